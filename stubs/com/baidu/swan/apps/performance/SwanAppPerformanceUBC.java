package com.baidu.swan.apps.performance;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the Swan runtime's performance statistics: flows by name, made on demand; nothing is uploaded. */
public final class SwanAppPerformanceUBC {

    private static final Map<String, HybridUbcFlow> SESSIONS = new HashMap<>();

    private SwanAppPerformanceUBC() {
    }

    public static synchronized HybridUbcFlow getSession(String name) {
        return SESSIONS.get(name);
    }

    public static synchronized HybridUbcFlow requireSession(String name) {
        HybridUbcFlow flow = SESSIONS.get(name);
        if (flow == null) {
            flow = new HybridUbcFlow(name);
            SESSIONS.put(name, flow);
        }
        return flow;
    }

    /** Ends the startup flow: it is taken out and returned. */
    public static synchronized HybridUbcFlow recordPerformanceEnd() {
        return SESSIONS.remove("startup");
    }

    /** Whether pages render in the kernel (T7) web view: there is no kernel here. */
    public static boolean isT7WebView() {
        return false;
    }

    public static void stopTimer() {
    }
}
