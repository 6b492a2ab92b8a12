// Stand-in for the web-view kernel SDK's timing statistics: stage times and download facts kept in
// memory (no upload).
package com.baidu.webkit.sdk.performance;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class ZeusPerformanceTiming {
    private static final Map<String, Long> STAGES = new HashMap<>();
    private static String sDownloadFailDetail;
    private static String sDownloadInfo;
    private static boolean sHasDexOpt;

    private ZeusPerformanceTiming() {
    }

    public enum Stage {
        Start,
        End
    }

    public static synchronized void record(Stage stage, String name) {
        STAGES.put(name + "_" + stage.name(), SystemClock.uptimeMillis());
    }

    public static synchronized void setDownloadFailDetail(String detail) {
        sDownloadFailDetail = detail;
    }

    public static synchronized void setZeusDownloadInfo(String info) {
        sDownloadInfo = info;
    }

    public static synchronized void setHasDexOpt(boolean hasDexOpt) {
        sHasDexOpt = hasDexOpt;
    }

    /** Statistics go nowhere here. */
    public static void recordDownloadInitStatistics() {
    }
}
