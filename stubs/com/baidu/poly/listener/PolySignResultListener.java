// Stand-in for the cashier SDK's sign result listener.
package com.baidu.poly.listener;

import org.json.JSONObject;

public interface PolySignResultListener {
    void onResult(int resultCode, int subCode, String resultDesc, JSONObject extra);
}
