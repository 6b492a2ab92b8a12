// Stand-in for the cashier SDK's risk-flow callback.
package com.baidu.poly.widget;

import com.baidu.poly.wallet.WalletParams;

public interface RiskCallback {
    void onResult(boolean isContinue, WalletParams params);

    void onCancel();

    void onComplete(boolean finished);
}
