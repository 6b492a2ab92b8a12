package com.baidu.swan.apps.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Stands in for the Swan runtime's manifest checks: whether the host's manifest asks for a permission. */
public final class SwanAppManifestUtils {

    private SwanAppManifestUtils() {
    }

    public static boolean isPermissionRegisteredInManifest(Context context, String permission) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String p : info.requestedPermissions) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the host's own package is always there
        }
        return false;
    }
}
