// Stand-in for the UBC statistics SDK's init settings: the application, debug and privacy switches.
package com.baidu.ubc.service;

import android.app.Application;

public final class UBCInitConfig {
    static Application sApplication;
    static boolean sDebug;
    static volatile boolean sAgreePrivacy;

    private UBCInitConfig() {
    }

    public static void init(Application application, boolean debug) {
        sApplication = application;
        sDebug = debug;
    }

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }
}
