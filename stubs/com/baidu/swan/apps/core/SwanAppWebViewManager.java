package com.baidu.swan.apps.core;

/** Stands in for the Swan runtime's web view manager; only its config type is named. */
public class SwanAppWebViewManager {

    /** Stands in for the web view manager's config: whether the view shows a light frame page. */
    public static class Config {
        public boolean isLiteMode;
    }
}
