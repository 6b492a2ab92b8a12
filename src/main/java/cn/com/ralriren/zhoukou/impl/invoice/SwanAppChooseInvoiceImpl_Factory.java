/*
 * Keeps one lazily created SwanAppChooseInvoiceImpl, built on the first synchronized get() call
 * and returned unchanged by every call after it.
 */
package cn.com.ralriren.zhoukou.impl.invoice;

public class SwanAppChooseInvoiceImpl_Factory {

    private static volatile SwanAppChooseInvoiceImpl ourInstance = null;

    private SwanAppChooseInvoiceImpl_Factory() {

    }

    public static synchronized SwanAppChooseInvoiceImpl get() {
        if (ourInstance == null) {
            ourInstance = new SwanAppChooseInvoiceImpl();
        }
        return ourInstance;
    }

}
