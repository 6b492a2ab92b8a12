// Stand-in for the cashier SDK's sign-status query (a payment service; a plain stand-in): nothing is
// ever signed, so the answer is "unsigned".
package com.baidu.poly.wallet.check;

import android.os.Handler;
import android.os.Looper;

import com.baidu.poly.util.param.PolyParam;

public final class WalletChecker {
    private WalletChecker() {
    }

    public static void check(PolyParam param, WalletCheckListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onUnsigned);
    }
}
