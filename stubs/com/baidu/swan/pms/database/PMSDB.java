package com.baidu.swan.pms.database;

import com.baidu.swan.pms.model.PMSPlugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Swan package manager's database: the installed plugins, by name and version
 * code, and the installed mini-programs, by app id, kept for the process.
 */
public final class PMSDB {

    private static final PMSDB INSTANCE = new PMSDB();

    private final Map<String, PMSPlugin> mPlugins = new ConcurrentHashMap<>();
    private final Map<String, com.baidu.swan.pms.model.PMSAppInfo> mApps = new ConcurrentHashMap<>();

    private PMSDB() {
    }

    public static PMSDB getInstance() {
        return INSTANCE;
    }

    private static String key(String name, long versionCode) {
        return name + "@" + versionCode;
    }

    public void updatePlugin(PMSPlugin plugin) {
        mPlugins.put(key(plugin.bundleId, plugin.versionCode), plugin);
    }

    public PMSPlugin queryPlugin(String name, long versionCode) {
        return mPlugins.get(key(name, versionCode));
    }

    public void updateSwanApp(com.baidu.swan.pms.model.PMSAppInfo info) {
        mApps.put(info.appId, info);
    }

    public com.baidu.swan.pms.model.PMSAppInfo querySwanApp(String appId) {
        return appId == null ? null : mApps.get(appId);
    }

    /** The installed mini-programs by app id. */
    public Map<String, com.baidu.swan.pms.model.PMSAppInfo> querySwanApp() {
        return new java.util.HashMap<>(mApps);
    }
}
