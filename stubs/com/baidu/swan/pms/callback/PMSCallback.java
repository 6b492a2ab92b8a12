package com.baidu.swan.pms.callback;

import com.baidu.swan.pms.model.PMSPackage;
import com.baidu.swan.pms.network.download.opti.PmsDownloadCallback;

/**
 * Stand-in for the Swan package manager's caller callback: it hands out the download callback of
 * each package (null skips the package) and hears when a batch is done.
 */
public abstract class PMSCallback {

    public <T extends PMSPackage> PmsDownloadCallback<T> getDownloadCallback(T pkg) {
        return null;
    }

    public void onTotalPkgDownloadFinish() {
    }
}
