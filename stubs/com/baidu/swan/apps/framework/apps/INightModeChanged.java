package com.baidu.swan.apps.framework.apps;

/** Stands in for the Swan runtime's night mode listener of a frame. */
public interface INightModeChanged {
    void onNightModeCoverChanged(boolean isNightMode, boolean isSendNightModeMsg);
}
