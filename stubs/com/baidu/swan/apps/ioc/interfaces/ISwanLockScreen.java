package com.baidu.swan.apps.ioc.interfaces;

import android.app.Activity;
import android.content.Context;

import com.baidu.swan.apps.util.typedbox.TypedCallback;

/** Stands in for the Swan runtime's lock-screen service interface. */
public interface ISwanLockScreen {
    boolean isLocked(Context context);

    boolean setupShowActivityWhenLockedIfNecessary(Activity activity);

    boolean clearShowActivityWhenLockedIfNecessary(Activity activity);

    void unLock(Activity activity, TypedCallback<Boolean> callback);
}
