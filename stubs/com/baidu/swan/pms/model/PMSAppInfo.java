package com.baidu.swan.pms.model;

/** Stands in for the package manager's record of an installed mini-program: id, version, last launch. */
public class PMSAppInfo {
    public String appId;
    public long versionCode;
    public long lastLaunchTime;

    public long getLastLaunchTime() {
        return lastLaunchTime;
    }
}
