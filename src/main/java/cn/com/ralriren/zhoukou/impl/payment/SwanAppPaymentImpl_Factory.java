/*
 * Hands out a single SwanAppPaymentImpl, created lazily by the first synchronized get() call and
 * reused by all later calls.
 */
package cn.com.ralriren.zhoukou.impl.payment;

public class SwanAppPaymentImpl_Factory {

    private static volatile SwanAppPaymentImpl ourInstance = null;

    private SwanAppPaymentImpl_Factory() {

    }

    public static synchronized SwanAppPaymentImpl get() {
        if (ourInstance == null) {
            ourInstance = new SwanAppPaymentImpl();
        }
        return ourInstance;
    }

}
