/*
 * Implements ISwanAppChooseInvoice for invoice selection; chooseInvoice receives a context, app
 * id, app key and listener, and its body is empty.
 */
package cn.com.ralriren.zhoukou.impl.invoice;

import android.content.Context;

import com.baidu.swan.apps.action.invoice.ChooseInvoiceListener;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppChooseInvoice;

public class SwanAppChooseInvoiceImpl implements ISwanAppChooseInvoice {

    @Override
    public void chooseInvoice(Context context, String appId, String appKey, final ChooseInvoiceListener listener) {

    }
}
