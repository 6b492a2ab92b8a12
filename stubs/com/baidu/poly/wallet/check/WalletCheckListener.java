// Stand-in for the cashier SDK's sign-status listener.
package com.baidu.poly.wallet.check;

public interface WalletCheckListener {
    void onSigned();

    void onUnsigned();
}
