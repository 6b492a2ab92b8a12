// Stand-in for the cashier SDK's membership offer provider (the host's).
package com.baidu.poly.widget.duvip;

public interface VipInfoProvider {
    String getVipTitle();

    long getVipCutMoney();
}
