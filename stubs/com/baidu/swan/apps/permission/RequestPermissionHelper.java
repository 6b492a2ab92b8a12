package com.baidu.swan.apps.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stands in for the Swan runtime's system permission helper: granted permissions succeed at once;
 * otherwise the activity is asked and the listener gets the answer.
 */
public final class RequestPermissionHelper {

    private RequestPermissionHelper() {
    }

    public static void handleSystemAuthorizedWithDialog(String permission, String[] permissions, int requestCode,
            Context context, final RequestPermissionListener listener) {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onAuthorizedSuccess(permission);
            return;
        }
        if (!(context instanceof Activity)) {
            listener.onAuthorizedFailed(10005, "system permission denied");
            return;
        }
        SwanAppPermission.getInstance().requestPermissions((Activity) context, requestCode, permissions,
                (code, perms, results) -> {
                    boolean granted = results.length > 0;
                    for (int r : results) {
                        granted &= r == PackageManager.PERMISSION_GRANTED;
                    }
                    if (granted) {
                        listener.onAuthorizedSuccess(permission);
                    } else {
                        listener.onAuthorizedFailed(10005, "system permission denied");
                    }
                });
    }
}
