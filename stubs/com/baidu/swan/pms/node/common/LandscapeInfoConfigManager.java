package com.baidu.swan.pms.node.common;

/**
 * Stands in for the package service's landscape info config node (server-sent): with no server
 * config, the expire time is 0 s, so cached landscape data counts as expired at once.
 */
public final class LandscapeInfoConfigManager {

    private static final LandscapeInfoConfigManager INSTANCE = new LandscapeInfoConfigManager();

    private LandscapeInfoConfigManager() {
    }

    public static LandscapeInfoConfigManager getInstance() {
        return INSTANCE;
    }

    public long getLandscapeInfoExpireTime() {
        return 0L;
    }
}
