package com.baidu.swan.apps.permission;

import android.app.Activity;
import android.util.SparseArray;

/**
 * Stands in for the Swan runtime's permission requester: asks the activity for the permissions
 * and hands the result for that request code to its callback.
 */
public final class SwanAppPermission {

    private static final SwanAppPermission INSTANCE = new SwanAppPermission();

    private final SparseArray<PermissionCallback> mCallbacks = new SparseArray<>();

    private SwanAppPermission() {
    }

    public static SwanAppPermission getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissions(Activity activity, int requestCode, String[] permissions,
            PermissionCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        mCallbacks.put(requestCode, callback);
        activity.requestPermissions(permissions, requestCode);
    }

    /** From the activity's onRequestPermissionsResult. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (this) {
            callback = mCallbacks.get(requestCode);
            mCallbacks.remove(requestCode);
        }
        if (callback != null) {
            callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public interface PermissionCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
