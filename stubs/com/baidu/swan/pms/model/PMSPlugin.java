package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's record of a plugin package, with its update time.
 */
public class PMSPlugin extends PMSPackage {

    public long updateTime;

    public long getCurtTime() {
        return System.currentTimeMillis();
    }
}
