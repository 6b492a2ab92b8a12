package com.baidu.swan.apps.system.vibrate.utils;

import android.content.Context;
import android.os.Vibrator;

import com.baidu.swan.apps.ioc.SwanAppRuntime;

/** Stands in for the Swan runtime's vibration helper: a short buzz through the system vibrator. */
public final class SwanAppVibrateManager {

    private static final SwanAppVibrateManager INSTANCE = new SwanAppVibrateManager();
    private static final long SHORT_MS = 15;

    private SwanAppVibrateManager() {
    }

    public static SwanAppVibrateManager getInstance() {
        return INSTANCE;
    }

    public void vibrateShort() {
        Vibrator vibrator = (Vibrator) SwanAppRuntime.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(SHORT_MS);
        }
    }
}
