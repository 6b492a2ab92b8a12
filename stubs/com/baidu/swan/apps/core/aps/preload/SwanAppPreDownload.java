package com.baidu.swan.apps.core.aps.preload;

import android.text.TextUtils;

import com.baidu.swan.pms.database.PMSDB;

/**
 * Stands in for the Swan runtime's package pre-download: no package server is reachable, so an
 * app already in the package database is ready and any other fails.
 */
public final class SwanAppPreDownload {

    public static final int ERROR_NOT_INSTALLED = 2101;

    private SwanAppPreDownload() {
    }

    public static void preDownloadMainAndSubPackage(String appId, String appPath, String from, DownloadCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            callback.swanAppIdInvalid();
        } else if (PMSDB.getInstance().querySwanApp(appId) != null) {
            callback.preDownloadSuccess();
        } else {
            callback.preDownloadFailed(ERROR_NOT_INSTALLED);
        }
    }

    public interface DownloadCallback {
        void swanAppIdInvalid();

        void preDownloadSuccess();

        void preDownloadFailed(int code);
    }
}
