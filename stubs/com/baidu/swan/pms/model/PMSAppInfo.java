package com.baidu.swan.pms.model;

/** Stands in for the package manager's record of an installed mini-program: id, version, last launch. */
public class PMSAppInfo {
    public String appId;
    public long versionCode;
    public long lastLaunchTime;
    /** 0 a mini-program, 1 a mini-game. */
    public int appCategory;
    public boolean supportLite;
    public boolean supportLitePrefetch;

    public long getLastLaunchTime() {
        return lastLaunchTime;
    }

    /** The package server's status of the app (6: web mode only). */
    public int appStatus;
}
