package com.baidu.swan.pms.node.host;

/** Stands in for the package server's host node: the host's error page url (none is served). */
public final class HostNodeDataManager {

    private static final HostNodeDataManager INSTANCE = new HostNodeDataManager();

    private HostNodeDataManager() {
    }

    public static HostNodeDataManager getInstance() {
        return INSTANCE;
    }

    public String getHostErrorUrl() {
        return "";
    }
}
