package com.baidu.swan.apps.database.favorite;

import android.net.Uri;

/**
 * Stand-in for the Swan favourites provider: its content URI (no provider is registered, so
 * queries on it answer null).
 */
public final class SwanAppFavoriteProviderImpl {

    public static final Uri CONTENT_URI = Uri.parse("content://com.baidu.swan.apps.favorite");

    private SwanAppFavoriteProviderImpl() {
    }
}
