package com.baidu.swan.apps.core.prehandle;

/** Stands in for the Swan runtime's launch event controller: whether the launch event reached the JS side (no JS runs). */
public final class LaunchEventController {

    private static final LaunchEventController INSTANCE = new LaunchEventController();
    private volatile boolean mDispatched;

    private LaunchEventController() {
    }

    public static LaunchEventController getInstance() {
        return INSTANCE;
    }

    public boolean hasDispatchedEvent() {
        return mDispatched;
    }

    public void setDispatchedEvent(boolean dispatched) {
        mDispatched = dispatched;
    }
}
