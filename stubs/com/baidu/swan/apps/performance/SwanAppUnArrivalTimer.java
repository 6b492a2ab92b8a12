package com.baidu.swan.apps.performance;

/** Stands in for the Swan runtime's timer of a launch that has not arrived: it times the app's stays in the background. */
public class SwanAppUnArrivalTimer {

    private long mBackgroundSince;
    private long mBackgroundTotal;

    public synchronized void handleAppBackground() {
        mBackgroundSince = System.currentTimeMillis();
    }

    public synchronized void handleAppForgeGround() {
        if (mBackgroundSince > 0) {
            mBackgroundTotal += System.currentTimeMillis() - mBackgroundSince;
            mBackgroundSince = 0;
        }
    }

    public synchronized long getBackgroundTotal() {
        return mBackgroundTotal;
    }
}
