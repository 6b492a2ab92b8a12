package com.baidu.swan.apps.framework;

import com.baidu.swan.apps.runtime.SwanApp;

/** Stands in for the Swan runtime's frame factory: a frame for an app that has an id. */
public final class SwanAppFrameFactory {

    private SwanAppFrameFactory() {
    }

    public static SwanActivityFrame buildFramework(ISwanFrameContainer container, SwanApp app) {
        if (container == null || app == null || !app.available()) {
            return null;
        }
        return new SwanActivityFrame(container, app);
    }
}
