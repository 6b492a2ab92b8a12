package com.baidu.swan.api.interfaces;

import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.baidu.swan.apps.favordata.SwanFavorItemData;

/**
 * Stand-in for the Swan API's favourites service interface (the host implements it:
 * DefaultFavoriteImpl).
 */
public interface ISwanAppFavorite {
    boolean isSwanAppInFavor(String appId);

    void installFavorDataManager();

    void markSwanAppAsOldFavor(String targetAppId);

    void updateFavorDataFromServerAsync();

    void moveFavorSwanAppToFirst(String targetAppId);

    Uri buildFavorDataUri();

    void createFavorDataLoader(FragmentActivity activity);

    void startFavorDataLoader(LoaderCallback callback);

    void destroyFavorDataLoader();

    SwanFavorItemData obtainFavorItemFromCursor(Cursor cursor);

    void addFavorSwanApp(String appId, FavorResultCallback callback);

    void cancelFavorSwanApp(String appId);

    void cancelFavorSwanApp(String appId, FavorResultCallback callback);

    interface LoaderCallback {
        void onLoadFail();
    }

    interface FavorResultCallback {
        void onResult(boolean success);
    }
}
