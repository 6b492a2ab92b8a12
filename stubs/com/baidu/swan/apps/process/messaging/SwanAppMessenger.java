package com.baidu.swan.apps.process.messaging;

import com.baidu.swan.apps.console.SwanAppLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's cross-process messenger: no client process runs here, so the
 * messages are kept (and logged) instead of delivered.
 */
public final class SwanAppMessenger {

    private static final SwanAppMessenger INSTANCE = new SwanAppMessenger();
    private final List<SwanMsgCooker> mSent = new ArrayList<>();

    private SwanAppMessenger() {
    }

    public static SwanAppMessenger get() {
        return INSTANCE;
    }

    public synchronized void send(SwanMsgCooker cooker) {
        mSent.add(cooker);
        SwanAppLog.i("SwanAppMessenger", "message " + cooker.what + " to " + cooker.targets.size() + " targets");
    }

    public synchronized List<SwanMsgCooker> getSent() {
        return new ArrayList<>(mSent);
    }
}
