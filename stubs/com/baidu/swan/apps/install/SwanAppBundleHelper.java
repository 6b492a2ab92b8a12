package com.baidu.swan.apps.install;

import com.baidu.searchbox.common.runtime.AppRuntime;

import java.io.File;

/** Stands in for the Swan runtime's package bundle helper: where a released package is unzipped. */
public final class SwanAppBundleHelper {

    private SwanAppBundleHelper() {
    }

    public static final class ReleaseBundleHelper {

        private ReleaseBundleHelper() {
        }

        /** {files}/aiapps_folder/{appId}/{version}/ */
        public static File getUnzipFolder(String appId, String version) {
            return new File(new File(new File(AppRuntime.getAppContext().getFilesDir(), "aiapps_folder"), appId), version);
        }
    }
}
