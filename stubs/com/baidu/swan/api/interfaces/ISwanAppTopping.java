package com.baidu.swan.api.interfaces;

import android.database.Cursor;
import android.net.Uri;

import com.baidu.swan.apps.toppingdata.SwanToppingItemData;

/**
 * Stand-in for the Swan API's pinned-apps service interface (the host implements it:
 * DefaultToppingImpl).
 */
public interface ISwanAppTopping {
    void updateToppingDataFromServerAsync();

    SwanToppingItemData obtainToppingItemFromCursor(Cursor cursor);

    Uri buildSwanToppingDataUri();
}
