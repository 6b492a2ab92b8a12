/*
 * Stands in for the favorites feature while doing no real work. Every app reports as not favored,
 * and the data URI is Uri.EMPTY. Loader lifecycle and mutating methods do nothing, so they need no
 * call order. The methods that take a callback answer it right away on the caller's thread with a
 * failure or false result, so no caller waits for a reply that never comes.
 */
package com.baidu.swan.api.impl;

import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.baidu.swan.api.interfaces.ISwanAppFavorite;
import com.baidu.swan.apps.favordata.SwanFavorItemData;

/**
 * 默认的收藏显示实现
 *
 */
public class DefaultFavoriteImpl implements ISwanAppFavorite {
    @Override
    public boolean isSwanAppInFavor(String appId) {
        // Always false whatever appId holds, including null.
        return false;
    }

    @Override
    public void installFavorDataManager() {
    }

    @Override
    public void markSwanAppAsOldFavor(String targetAppId) {
    }

    @Override
    public void updateFavorDataFromServerAsync() {
    }

    @Override
    public void moveFavorSwanAppToFirst(String targetAppId) {
    }

    @Override
    public Uri buildFavorDataUri() {
        return Uri.EMPTY;
    }

    @Override
    public void createFavorDataLoader(final FragmentActivity activity) {
    }

    @Override
    public void startFavorDataLoader(final LoaderCallback callback) {
        // createFavorDataLoader built nothing, so the load fails at once; a null callback is
        // skipped.
        if (callback != null) {
            callback.onLoadFail();
        }
    }

    @Override
    public void destroyFavorDataLoader() {
    }

    @Override
    public SwanFavorItemData obtainFavorItemFromCursor(final Cursor cursor) {
        // The cursor is never read; a new empty item comes back, not null.
        return new SwanFavorItemData();
    }

    @Override
    public void addFavorSwanApp(final String appId, final FavorResultCallback callback) {
        // false reports that the app was not added; a null callback gets no answer.
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Override
    public void cancelFavorSwanApp(final String appId) {

    }

    @Override
    public void cancelFavorSwanApp(final String appId, final FavorResultCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
