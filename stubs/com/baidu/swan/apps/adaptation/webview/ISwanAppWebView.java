package com.baidu.swan.apps.adaptation.webview;

import android.view.View;

import com.baidu.swan.apps.core.container.JSContainer;

/** Stands in for the Swan runtime's web view: a JS container over the kernel view it wraps, with its scroll and history. */
public interface ISwanAppWebView extends JSContainer {
    View getCurrentWebView();

    int getWebViewScrollY();

    View covertToView();

    boolean canGoBack();

    void goBack();
}
