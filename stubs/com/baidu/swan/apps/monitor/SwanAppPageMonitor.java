package com.baidu.swan.apps.monitor;

/** Stands in for the Swan runtime's page monitor (white-screen checks): it tracks whether the app and its page are in front. */
public final class SwanAppPageMonitor {

    private static final SwanAppPageMonitor INSTANCE = new SwanAppPageMonitor();

    private volatile boolean mStarted;
    private volatile boolean mBackground;
    private volatile boolean mPageForeground;

    private SwanAppPageMonitor() {
    }

    public static SwanAppPageMonitor getInstance() {
        return INSTANCE;
    }

    public void start() {
        mStarted = true;
    }

    public void onForegroundChange(boolean background) {
        mBackground = background;
    }

    public void onPageForegroundChange(boolean foreground) {
        mPageForeground = foreground;
    }
}
