package com.baidu.swan.apps.framework;

/** Stands in for the Swan runtime's frame life states, from inactive to resumed. */
public enum FrameLifeState {
    INACTIVATED,
    JUST_CREATED,
    JUST_STARTED,
    JUST_RESUMED;

    public boolean activated() {
        return this != INACTIVATED;
    }
}
