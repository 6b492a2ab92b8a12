/*
 * Empty history source: both URI builders give Uri.EMPTY for any frame type, both queries give
 * null, and the refresh does nothing.
 */
package com.baidu.swan.api.impl;

import android.database.Cursor;
import android.net.Uri;

import com.baidu.swan.api.interfaces.ISwanAppHistory;

/**
 * 默认的历史记录显示实现
 *
 */
public class DefaultHistoryImpl implements ISwanAppHistory {

    @Override
    public Uri buildBaseSwanHistoryUri(int frameType, String baseUri) {
        return Uri.EMPTY;
    }

    @Override
    public Uri buildCompleteSwanHistoryUri(int frameType) {
        return Uri.EMPTY;
    }

    @Override
    public Cursor querySwanHistoryByTitle(String title) {
        // null rather than an empty cursor, so callers must check before reading or closing it.
        return null;
    }

    @Override
    public Cursor queryAllHistoryOrderByTime() {
        return null;
    }

    @Override
    public void updateHistoryDataFromServerAsync() {
    }
}
