// Stand-in for the cashier SDK's password-free sign result listener.
package com.baidu.poly.listener;

import org.json.JSONObject;

public interface PolyAutoSignResultListener {
    void onResult(int resultCode, int subCode, String resultDesc, JSONObject extra);
}
