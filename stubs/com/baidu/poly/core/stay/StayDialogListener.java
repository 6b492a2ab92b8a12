// Stand-in for the cashier SDK's "stay" (retention) dialog listener.
package com.baidu.poly.core.stay;

public interface StayDialogListener {
    void onStayConfirm();

    void onStayExit();
}
