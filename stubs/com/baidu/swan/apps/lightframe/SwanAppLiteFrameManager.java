package com.baidu.swan.apps.lightframe;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the Swan runtime's light frame manager: widgets prepared ahead for a page url, each taken once. */
public final class SwanAppLiteFrameManager {

    private static final SwanAppLiteFrameManager INSTANCE = new SwanAppLiteFrameManager();
    private final Map<String, SwanAppLightFrameWebWidget> mWidgets = new HashMap<>();

    private SwanAppLiteFrameManager() {
    }

    public static SwanAppLiteFrameManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putLightFrameWidget(String url, SwanAppLightFrameWebWidget widget) {
        mWidgets.put(url, widget);
    }

    /** The widget prepared for the url, taken out; null if none was. */
    public synchronized SwanAppLightFrameWebWidget obtainLightFrameWidget(String url) {
        return mWidgets.remove(url);
    }
}
