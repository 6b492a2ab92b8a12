package com.baidu.swan.cookiesync.utils;

/**
 * Stand-in for the Swan cookie-sync config: the host cookies copied into the runtime's store.
 */
public final class OEMConfig {

    public static final String[] sNameSetCookieToSwan = {"BDUSS", "BAIDUID"};

    private OEMConfig() {
    }
}
