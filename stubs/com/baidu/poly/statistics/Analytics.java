// Stand-in for the cashier SDK's statistics (no upload service; a plain stand-in): events are
// recorded per flow in memory; flush and upload clear them.
package com.baidu.poly.statistics;

import java.util.ArrayList;
import java.util.List;

public final class Analytics {
    private static final List<StatEvent> EVENTS = new ArrayList<>();

    private Analytics() {
    }

    public static synchronized void record(StatEvent event) {
        EVENTS.add(event);
    }

    public static synchronized void report(StatEvent event) {
        EVENTS.add(event);
    }

    public static synchronized void flush(String type) {
        EVENTS.clear();
    }

    public static synchronized void upload(String type) {
        EVENTS.clear();
    }
}
