package com.baidu.swan.pms.node.common;

/**
 * Stands in for the package service's memory monitor config node (server-sent): with no server
 * config, monitoring is off and the values are empty, so callers use their defaults.
 */
public final class MemoryMonitorManager {

    private static final MemoryMonitorManager INSTANCE = new MemoryMonitorManager();

    private MemoryMonitorManager() {
    }

    public static MemoryMonitorManager getInstance() {
        return INSTANCE;
    }

    public boolean isMonitorEnable() {
        return false;
    }

    public String getLaunchInterval() {
        return "";
    }

    public String getRuntimeInterval() {
        return "";
    }

    public String getLaunchLimit() {
        return "";
    }

    public String getRuntimeLimit() {
        return "";
    }
}
