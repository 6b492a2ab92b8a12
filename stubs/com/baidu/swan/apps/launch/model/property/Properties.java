package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

/**
 * Stand-in for the Swan runtime's typed property set: named values kept in a Bundle, each put
 * returning the concrete set for chaining.
 */
public abstract class Properties<SelfT extends Properties<SelfT>> {

    private final Bundle mBundle = new Bundle();

    /** "{prefix}.{name}": a key scoped by its owner. */
    public static String joinPrefix(String prefix, String name) {
        return prefix + "." + name;
    }

    public abstract SelfT self();

    public Bundle toBundle() {
        return new Bundle(mBundle);
    }

    public boolean containsKey(String key) {
        return mBundle.containsKey(key);
    }

    public SelfT putString(String key, String value) {
        mBundle.putString(key, value);
        return self();
    }

    public String getString(String key) {
        return mBundle.getString(key);
    }

    public SelfT putInt(String key, int value) {
        mBundle.putInt(key, value);
        return self();
    }

    public int getInt(String key) {
        return mBundle.getInt(key);
    }

    public SelfT putLong(String key, long value) {
        mBundle.putLong(key, value);
        return self();
    }

    public long getLong(String key) {
        return mBundle.getLong(key);
    }

    public long getLong(String key, long defaultValue) {
        return mBundle.getLong(key, defaultValue);
    }

    /** Puts every value of the bundle. */
    public SelfT putAll(Bundle bundle) {
        if (bundle != null) {
            mBundle.putAll(bundle);
        }
        return self();
    }

    public SelfT putFloat(String key, float value) {
        mBundle.putFloat(key, value);
        return self();
    }

    public float getFloat(String key) {
        return mBundle.getFloat(key);
    }

    public SelfT putBundle(String key, Bundle value) {
        mBundle.putBundle(key, value);
        return self();
    }

    public Bundle getBundle(String key) {
        return mBundle.getBundle(key);
    }
}
