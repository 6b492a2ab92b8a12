package com.baidu.swan.apps.util;

/** Stands in for the Swan runtime's record of why the app was last hidden. */
public final class SwanOnHideIdentify {

    private static final SwanOnHideIdentify INSTANCE = new SwanOnHideIdentify();
    private volatile String mReason;

    private SwanOnHideIdentify() {
    }

    public static SwanOnHideIdentify getInstance() {
        return INSTANCE;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public String getReason() {
        return mReason;
    }

    public void reset() {
        mReason = null;
    }
}
