// Stand-in for the cashier SDK's auth event reporter (statistics; a plain stand-in that keeps the last event).
package com.baidu.poly.core.auth;

import android.os.Bundle;

public final class AuthEventReporter {
    private static final AuthEventReporter INSTANCE = new AuthEventReporter();
    private String mLastType;

    public static AuthEventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String type, Bundle params) {
        mLastType = type;
    }
}
