// Stand-in for the cashier SDK's wallet parameters (a Bundle the risk flow reads and marks).
package com.baidu.poly.wallet;

import android.os.Bundle;

public class WalletParams {
    public Bundle bundle;

    public WalletParams(Bundle bundle) {
        this.bundle = bundle;
    }
}
