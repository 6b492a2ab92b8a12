// Stand-in for the cashier SDK's local flags: the last identity-verification result.
package com.baidu.poly.storage;

public final class LocalStorage {
    private static volatile boolean sVerifyResult;

    private LocalStorage() {
    }

    public static void setVerifyResult(boolean passed) {
        sVerifyResult = passed;
    }
}
