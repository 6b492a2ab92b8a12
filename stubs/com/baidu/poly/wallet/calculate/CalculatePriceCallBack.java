// Stand-in for the cashier SDK's price calculation callback.
package com.baidu.poly.wallet.calculate;

public abstract class CalculatePriceCallBack {
    public static class Data {
        public int statusCode;
    }

    public abstract void onResult(Data data);
}
