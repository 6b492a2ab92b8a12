/*
 * Any package that is not a PMSPlugin gets a null download callback, and plugins get null too
 * unless a subclass overrides getPluginCallback.
 */
package com.baidu.swan.apps.core.pms;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.pms.callback.IDownStreamCallback;
import com.baidu.swan.pms.callback.PMSCallback;
import com.baidu.swan.pms.model.PMSError;
import com.baidu.swan.pms.model.PMSPackage;
import com.baidu.swan.pms.model.PMSPlugin;
import com.baidu.swan.pms.network.download.opti.PmsDownloadCallback;
import com.baidu.swan.pms.utils.PMSPkgCountSet;

/**
 * Stand-in for the Swan runtime's package-fetch callback: logs the fetch events and hands plugin
 * packages to its plugin download callback.
 */
public abstract class SwanPMSBaseCallback extends PMSCallback {

    public abstract String getLogTag();

    public IDownStreamCallback<PMSPlugin> getPluginCallback() {
        return null;
    }

    public void onFetchSuccess() {
        SwanAppLog.i(getLogTag(), "onFetchSuccess");
    }

    public void onFetchError(PMSError error) {
        SwanAppLog.w(getLogTag(), "onFetchError " + error);
    }

    public void onNoPackage() {
        SwanAppLog.i(getLogTag(), "onNoPackage");
    }

    public void onPrepareDownload(PMSPkgCountSet countSet) {
        SwanAppLog.i(getLogTag(), "onPrepareDownload " + (countSet == null ? 0 : countSet.getTotalCount()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends PMSPackage> PmsDownloadCallback<T> getDownloadCallback(T pkg) {
        return pkg instanceof PMSPlugin ? (PmsDownloadCallback<T>) getPluginCallback() : null;
    }
}
