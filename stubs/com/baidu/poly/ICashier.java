// Stand-in for the cashier SDK's ICashier (its pay-result listener).
package com.baidu.poly;

import org.json.JSONObject;

public interface ICashier {
    interface PayResultListener {
        void onResult(int resultCode, String resultDesc, JSONObject extra);
    }
}
