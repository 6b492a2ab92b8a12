/*
 * Empty topping source: the refresh does nothing, the URI is Uri.EMPTY, and each cursor read gives
 * a new blank item.
 */
package com.baidu.swan.api.impl;

import android.database.Cursor;
import android.net.Uri;

import com.baidu.swan.api.interfaces.ISwanAppTopping;
import com.baidu.swan.apps.toppingdata.SwanToppingItemData;

/**
 * 默认的置顶显示实现
 *
 */
public class DefaultToppingImpl implements ISwanAppTopping {
    @Override
    public void updateToppingDataFromServerAsync() {
    }

    @Override
    public SwanToppingItemData obtainToppingItemFromCursor(Cursor cursor) {
        // A new object on every call, so callers never share one instance.
        return new SwanToppingItemData();
    }

    @Override
    public Uri buildSwanToppingDataUri() {
        return Uri.EMPTY;
    }
}
