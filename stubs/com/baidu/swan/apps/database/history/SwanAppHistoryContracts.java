package com.baidu.swan.apps.database.history;

import android.net.Uri;

/**
 * Stand-in for the Swan history provider's contract: the URI of history rows without app info.
 */
public final class SwanAppHistoryContracts {

    public static final String AUTHORITY = "com.baidu.swan.apps.history";

    private SwanAppHistoryContracts() {
    }

    public static Uri buildHistoryInfoOnlyUri() {
        return Uri.parse("content://" + AUTHORITY + "/history_info_only");
    }
}
