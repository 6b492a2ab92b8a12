package com.baidu.swan.apps.storage;

import com.baidu.swan.apps.filemanage.SwanGameFilePaths;

/** Stands in for the Swan runtime's storage paths of an app: its temp dir and the scheme path of a file. */
public final class StorageUtil {

    private StorageUtil() {
    }

    private static SwanGameFilePaths paths(String appId) {
        return new SwanGameFilePaths("aiapps_folder/" + appId);
    }

    public static String getSwanAppTmpDirectory(String appId) {
        return paths(appId).getTmpDirPath();
    }

    public static String path2Scheme(String path, String appId) {
        return paths(appId).realToRelativePath(path);
    }
}
