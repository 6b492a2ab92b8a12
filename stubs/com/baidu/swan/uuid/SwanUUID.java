package com.baidu.swan.uuid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Swan UUID library: a random UUID made once per install and kept.
 */
public final class SwanUUID {

    private static final String SP_NAME = "swan_uuid";
    private static final String KEY = "uuid";

    private final Context mContext;

    private SwanUUID(Context context) {
        mContext = context;
    }

    public static SwanUUID of(Context context) {
        return new SwanUUID(context);
    }

    public synchronized String getUuid() {
        if (mContext == null) {
            return "";
        }
        SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY, uuid).apply();
        }
        return uuid;
    }
}
