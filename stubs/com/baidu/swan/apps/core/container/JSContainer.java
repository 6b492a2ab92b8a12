package com.baidu.swan.apps.core.container;

/** Stands in for the Swan runtime's JS container: a master engine or a web view. */
public interface JSContainer {
    boolean isWebView();

    String getContainerId();

    void onJSLoaded();
}
