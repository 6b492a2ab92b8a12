package com.baidu.swan.apps.statistic;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.statistic.event.SwanAppUBCBaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's statistics entry: events are kept (id and JSON) and logged;
 * nothing is uploaded.
 */
public final class SwanAppUBCStatistic {

    private static final String TAG = "SwanAppUBCStatistic";
    private static final List<String> EVENTS = new ArrayList<>();

    private SwanAppUBCStatistic() {
    }

    /** "swan" for a mini-program, "swangame" for a mini-game (frame type 1). */
    public static String getUBCFrom(int frameType) {
        return frameType == 1 ? "swangame" : "swan";
    }

    public static void onEvent(String id, SwanAppUBCBaseEvent event) {
        if (event == null) {
            return;
        }
        String line = id + " " + event.toJSONObject();
        synchronized (EVENTS) {
            EVENTS.add(line);
        }
        SwanAppLog.i(TAG, line);
    }

    /** The events sent so far, "id json" each. */
    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void onEvent(com.baidu.swan.apps.statistic.event.SwanAppUBCEvent event) {
        onEvent("606", event);
    }

    public static void onStability(com.baidu.swan.apps.statistic.event.SwanAppStabilityEvent event) {
        onEvent("671", event);
    }

    /** The "_baiduboxapp" query's "ext" object of a launch scheme; an empty object when it has none. */
    public static org.json.JSONObject getExtFromLaunchScheme(String scheme) {
        if (scheme == null) {
            return new org.json.JSONObject();
        }
        try {
            String param = android.net.Uri.parse(scheme).getQueryParameter("_baiduboxapp");
            if (param == null) {
                return new org.json.JSONObject();
            }
            org.json.JSONObject ext = new org.json.JSONObject(param).optJSONObject("ext");
            return ext == null ? new org.json.JSONObject() : ext;
        } catch (org.json.JSONException | UnsupportedOperationException e) {
            return new org.json.JSONObject();
        }
    }
}
