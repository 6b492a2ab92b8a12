package com.baidu.swan.apps.core.listener;

/** Stands in for the Swan runtime's default web view widget listener: every event is let through. */
public class DefaultWebViewWidgetListener implements ISwanAppWebViewWidgetListener {

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }
}
