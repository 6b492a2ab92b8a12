package com.baidu.swan.apps.ioc.impl;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import com.baidu.swan.apps.ioc.interfaces.ISwanLockScreen;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * Stands in for the Swan runtime's default lock-screen service: the keyguard's state, show-when-
 * locked on the activity, and the keyguard's dismiss request for unlocking.
 */
public class DefaultSwanLockScreen implements ISwanLockScreen {

    @Override
    public boolean isLocked(Context context) {
        KeyguardManager km = context == null ? null : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    @Override
    public boolean setupShowActivityWhenLockedIfNecessary(Activity activity) {
        activity.setShowWhenLocked(true);
        return true;
    }

    @Override
    public boolean clearShowActivityWhenLockedIfNecessary(Activity activity) {
        activity.setShowWhenLocked(false);
        return true;
    }

    @Override
    public void unLock(Activity activity, final TypedCallback<Boolean> callback) {
        KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (km == null || !km.isKeyguardLocked()) {
            callback.onCallback(true);
            return;
        }
        km.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissSucceeded() {
                callback.onCallback(true);
            }

            @Override
            public void onDismissError() {
                callback.onCallback(false);
            }

            @Override
            public void onDismissCancelled() {
                callback.onCallback(false);
            }
        });
    }
}
