package com.baidu.swan.apps.action.invoice;

import org.json.JSONObject;

/**
 * Stand-in for the Swan runtime's invoice choice callback.
 */
public interface ChooseInvoiceListener {
    void onSuccess(JSONObject invoice);

    void onFail(String errMsg);

    void onCancel();
}
