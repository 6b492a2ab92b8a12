package com.baidu.swan.pms.callback;

import com.baidu.swan.pms.model.PMSPackage;
import com.baidu.swan.pms.network.download.opti.PmsDownloadCallback;

/**
 * Stand-in for the Swan package manager's download callback of one package kind (a download
 * callback the package manager can run).
 */
public abstract class IDownStreamCallback<T extends PMSPackage> extends PmsDownloadCallback<T> {
}
