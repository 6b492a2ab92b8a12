package com.baidu.swan.apps.core.listener;

/** Stands in for the Swan runtime's web view widget listener: page loading events. */
public interface ISwanAppWebViewWidgetListener {
    void onPageFinished(String url);

    boolean shouldOverrideUrlLoading(String url);
}
