// Stand-in for the cashier SDK's pay-flow timing statistics (kept in memory; nothing is sent).
package com.baidu.poly.statistics;

import java.util.ArrayList;
import java.util.List;

public final class PayStatistics {
    private static final List<String> MARKS = new ArrayList<>();
    private static long sStart;

    private PayStatistics() {
    }

    public static synchronized void record(String name, long time) {
        sStart = time;
        MARKS.clear();
    }

    public static synchronized void markStep(String step) {
        MARKS.add("step:" + step);
    }

    public static synchronized void markEvent(String event) {
        MARKS.add("event:" + event);
    }

    public static synchronized void commit() {
        MARKS.clear();
    }
}
