package com.baidu.android.bdutil.cuid.sdk;

import com.baidu.swan.cuid.impl.CuidImpl;

/**
 * Stand-in for the Baidu CUID SDK's entry: the host's implementation (CuidImpl), made once.
 */
public final class AppCuidManager {

    private static volatile IAppCuidManager sInstance;

    private AppCuidManager() {
    }

    public static IAppCuidManager getInstance() {
        if (sInstance == null) {
            synchronized (AppCuidManager.class) {
                if (sInstance == null) {
                    sInstance = new CuidImpl();
                }
            }
        }
        return sInstance;
    }
}
