package com.baidu.swan.apps.process.messaging.service;

import com.baidu.swan.apps.process.SwanAppProcessInfo;

/** Stands in for the Swan runtime's record of one client process: which, whether online and occupied. */
public class SwanClientPuppet {

    public final SwanAppProcessInfo mProcess;
    private boolean mOnline;
    private String mAppId;

    public SwanClientPuppet(SwanAppProcessInfo process) {
        mProcess = process;
    }

    public boolean isProcessOnline() {
        return mOnline;
    }

    public boolean hasAppOccupied() {
        return mAppId != null;
    }
}
