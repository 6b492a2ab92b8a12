package com.baidu.swan.apps.database.history;

import android.database.Cursor;

import com.baidu.swan.api.interfaces.ISwanAppHistory;
import com.baidu.swan.apps.ioc.SwanAppRuntime;

/** Stands in for the Swan runtime's history store helper: asks the host's history service. */
public final class SwanAppHistoryHelper {

    private SwanAppHistoryHelper() {
    }

    /** The host's history rows, newest first, or null when the host keeps none. */
    public static Cursor queryAllHistoryOrderByTime() {
        ISwanAppHistory history = SwanAppRuntime.get(ISwanAppHistory.class);
        return history == null ? null : history.queryAllHistoryOrderByTime();
    }
}
