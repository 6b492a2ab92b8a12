/*
 * Pairs one download task's package with the error recorded for that task.
 */
package com.baidu.swan.pms.network.download.opti;

import com.baidu.swan.pms.model.PMSError;
import com.baidu.swan.pms.model.PMSPackage;

/**
 * 单个下载任务的参数
 */
final class PmsParam {

    PMSPackage mPkg;

    PMSError mError;

    PmsParam(PMSPackage pkg) {
        this.mPkg = pkg;
    }
}
