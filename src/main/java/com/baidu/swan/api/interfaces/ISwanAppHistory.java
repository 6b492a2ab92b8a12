package com.baidu.swan.api.interfaces;

import android.database.Cursor;
import android.net.Uri;

/**
 * SwanApp历史记录
 *
 */
public interface ISwanAppHistory {

    /**
     * Column names of the history data
     */
    interface Columns {

        /**
         * SwanApp ID column based on server ID
         */
        String APP_ID = "app_id";

        /**
         * App name column
         */
        String APP_NAME = "app_name";

        /**
         * Server type column
         */
        String APP_TYPE = "app_type";

        /**
         * 小程序图标 column
         */
        String APP_ICON = "app_icon";

        /**
         * column when the Swan app was last viewed
         */
        String VISIT_TIME = "visit_time";

        /**
         * SwanFrame type column：SwanApp/SwanGame
         */
        String APP_FRAME_TYPE = "frame_type";
    }

    /**
     * Maximum number of historical data stored in a query
     */
    int MAX_HISTORY_COUNT = 200;

    /**
     * The default implementation returns Uri.EMPTY, never null, from both Uri builders, so test
     * for an empty Uri.
     */
    Uri buildBaseSwanHistoryUri(int authority, String baseUri);

    Uri buildCompleteSwanHistoryUri(int authority);

    /**
     * Both queries may return null, as the default implementation does, so check before reading or
     * closing the cursor.
     */
    Cursor querySwanHistoryByTitle(String keyword);

    Cursor queryAllHistoryOrderByTime();

    void updateHistoryDataFromServerAsync();
}
