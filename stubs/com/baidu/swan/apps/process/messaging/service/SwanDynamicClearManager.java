package com.baidu.swan.apps.process.messaging.service;

import com.baidu.searchbox.common.runtime.AppRuntime;

import java.io.File;

/**
 * Stand-in for the Swan dynamic-library cleaner: removes a library's older version directories
 * under files/swan_dynamic/{lib}, keeping the newest.
 */
public final class SwanDynamicClearManager {

    private static final SwanDynamicClearManager INSTANCE = new SwanDynamicClearManager();

    private SwanDynamicClearManager() {
    }

    public static SwanDynamicClearManager get() {
        return INSTANCE;
    }

    public void deleteOldPlugin(String libName) {
        if (AppRuntime.getAppContext() == null) {
            return;
        }
        File dir = new File(new File(AppRuntime.getAppContext().getFilesDir(), "swan_dynamic"), libName);
        File[] versions = dir.listFiles();
        if (versions == null || versions.length < 2) {
            return;
        }
        File newest = versions[0];
        for (File v : versions) {
            if (v.lastModified() > newest.lastModified()) {
                newest = v;
            }
        }
        for (File v : versions) {
            if (v != newest) {
                delete(v);
            }
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
