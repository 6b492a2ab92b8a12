package com.baidu.swan.apps.storage.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Swan runtime's shared-preferences helper: one named file, each put applied (the editor is returned for further puts).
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

    /** The runtime's default store. */
    public static SwanAppSpHelper getInstance() {
        return getInstance("swan_app_sp");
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

    public SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor editor = mSp.edit().putString(key, value);
        editor.apply();
        return editor;
    }

    public SharedPreferences.Editor putLong(String key, long value) {
        SharedPreferences.Editor editor = mSp.edit().putLong(key, value);
        editor.apply();
        return editor;
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mSp.edit().putBoolean(key, value);
        editor.apply();
        return editor;
    }
}
