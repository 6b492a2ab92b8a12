package com.baidu.swan.apps.runtime.config;

/** Stands in for the Swan runtime's page window config: whether the page enables lite-view prefetch. */
public class WindowConfig {
    public boolean enableLiteViewPrefetch;
    public boolean enablePullRefresh;
    public boolean disableEmbeddedPullGesture;
}
