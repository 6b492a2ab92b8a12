package com.baidu.swan.apps.ioc.interfaces;

import android.content.Context;

import com.baidu.swan.apps.action.invoice.ChooseInvoiceListener;

/**
 * Stand-in for the Swan runtime's invoice hook, which the host implements (SwanAppChooseInvoiceImpl).
 */
public interface ISwanAppChooseInvoice {
    void chooseInvoice(Context context, String appId, String appKey, ChooseInvoiceListener listener);
}
