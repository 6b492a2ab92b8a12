package com.baidu.swan.apps.scheme.actions.realnameinfo;

import org.json.JSONObject;

/**
 * Stand-in for the Swan real-name helper: keeps the last real-name result the JS side sent.
 */
public final class SwanRealNameInfoHelper {

    public static final SwanRealNameInfoHelper INSTANCE = new SwanRealNameInfoHelper();

    private volatile JSONObject mData;

    private SwanRealNameInfoHelper() {
    }

    public void setData(JSONObject data) {
        mData = data;
    }

    public JSONObject getData() {
        return mData;
    }
}
