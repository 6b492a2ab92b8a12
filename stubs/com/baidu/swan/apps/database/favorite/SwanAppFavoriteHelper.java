package com.baidu.swan.apps.database.favorite;

import android.database.Cursor;
import android.text.TextUtils;

import com.baidu.swan.apps.ioc.SwanAppRuntime;

/** Stands in for the Swan runtime's favourites helper: asks the favourites provider whether it holds an app. */
public final class SwanAppFavoriteHelper {

    private SwanAppFavoriteHelper() {
    }

    public static boolean isSwanAppInFavorite(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        try (Cursor cursor = SwanAppRuntime.getAppContext().getContentResolver().query(
                SwanAppFavoriteProviderImpl.CONTENT_URI, null, "app_id = ?", new String[]{appId}, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
