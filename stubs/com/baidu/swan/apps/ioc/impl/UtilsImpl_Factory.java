package com.baidu.swan.apps.ioc.impl;

import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.utils.IUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Swan runtime's generated factory of its IUtils: switches from the AB test
 * service, delayed serial tasks, file log to the console log.
 */
public final class UtilsImpl_Factory {

    private static final ScheduledExecutorService DELAY = Executors.newSingleThreadScheduledExecutor();

    private static final IUtils INSTANCE = new IUtils() {
        @Override
        public int getIntSwitch(String key, int defaultValue) {
            return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(key, defaultValue);
        }

        @Override
        public long getLongSwitch(String key, long defaultValue) {
            return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(key, defaultValue);
        }

        @Override
        public boolean getBooleanSwitch(String key, boolean defaultValue) {
            return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(key, defaultValue);
        }

        @Override
        public void delayPostOnSerial(Runnable command, String taskName, long delay, TimeUnit unit) {
            DELAY.schedule(() -> ExecutorUtilsExt.postOnSerial(command, taskName), delay, unit);
        }

        @Override
        public void logToFile(String tag, String message) {
            SwanAppLog.logToFile(tag, message);
        }

        @Override
        public void logToFile(String tag, String message, Throwable throwable) {
            SwanAppLog.logToFile(tag, message + " " + throwable);
        }
    };

    private UtilsImpl_Factory() {
    }

    public static IUtils get() {
        return INSTANCE;
    }
}
