package com.baidu.swan.apps.display;

import android.util.Pair;

import com.baidu.swan.apps.event.message.SwanAppCommonMessage;
import com.baidu.swan.apps.lifecycle.SwanAppController;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the Swan runtime's display change event: the app's window size before and after a change, for the JS side. */
public class SwanDisplayChangeEvent {

    public final int width;
    public final int height;

    public SwanDisplayChangeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The window size now. */
    public static SwanDisplayChangeEvent buildDisplayChangeEvent() {
        Pair<Integer, Integer> size = SwanAppController.getInstance().getCurScreenSize();
        return new SwanDisplayChangeEvent(size.first, size.second);
    }

    /** The "displayChange" message from the last size to the current one. */
    public static SwanAppCommonMessage createDisplayChangeMessage(SwanDisplayChangeEvent last,
            SwanDisplayChangeEvent current) {
        Map<String, String> params = new HashMap<>();
        if (last != null) {
            params.put("lastWidth", String.valueOf(last.width));
            params.put("lastHeight", String.valueOf(last.height));
        }
        if (current != null) {
            params.put("width", String.valueOf(current.width));
            params.put("height", String.valueOf(current.height));
        }
        return new SwanAppCommonMessage("displayChange", params);
    }
}
