package com.baidu.swan.apps.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Swan runtime's shared-preferences helper: one named file, each put applied.
 */
public final class SwanAppSpHelper {

    private final SharedPreferences mSp;

    private SwanAppSpHelper(SharedPreferences sp) {
        mSp = sp;
    }

    /** The named store, or null before the runtime has a context. */
    public static SwanAppSpHelper getInstance(String name) {
        Context context = AppRuntime.getAppContext();
        return context == null ? null
                : new SwanAppSpHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }
}
