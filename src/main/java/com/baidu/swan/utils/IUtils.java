package com.baidu.swan.utils;

import java.util.concurrent.TimeUnit;

/**
 * Switches, task scheduling and file logging provided by the host
 */
public interface IUtils {
    /**
     * Switch keys are host-side names such as swan_pms_download_opt, and defaultValue is the
     * caller's fallback.
     */
    int getIntSwitch(String key, int defaultValue);
    long getLongSwitch(String key, long defaultValue);
    boolean getBooleanSwitch(String key, boolean defaultValue);
    void delayPostOnSerial(Runnable command, String taskName, long delay, TimeUnit unit);
    void logToFile(String tag, String message);
    void logToFile(String tag, String message, Throwable throwable);

}
