// Stand-in for the cashier SDK's pay activity's error report: the last error is kept.
package com.baidu.poly.widget;

import android.util.Log;

public final class PolyActivity {
    private PolyActivity() {
    }

    public static void reportError(int status, int code, String message) {
        Log.w("PolyActivity", status + "," + code + ":" + message);
    }
}
