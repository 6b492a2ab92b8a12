// Stand-in for the cashier SDK's app check: whether the Alipay app is installed.
package com.baidu.poly.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class InstallUtils {
    private InstallUtils() {
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
