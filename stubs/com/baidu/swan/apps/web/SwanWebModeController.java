package com.baidu.swan.apps.web;

/** Stands in for the Swan runtime's web mode controller: whether the web mode start was warm. */
public final class SwanWebModeController {

    private static final SwanWebModeController INSTANCE = new SwanWebModeController();
    private volatile boolean mWarm;

    private SwanWebModeController() {
    }

    public static SwanWebModeController getInstance() {
        return INSTANCE;
    }

    public void setWarm(boolean warm) {
        mWarm = warm;
    }

    public boolean isWarm() {
        return mWarm;
    }
}
