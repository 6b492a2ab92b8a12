package com.baidu.swan.apps.adaptation.webview;

import android.view.View;

/** Stands in for the Swan runtime's web view: the kernel view it wraps and its scroll. */
public interface ISwanAppWebView {
    View getCurrentWebView();

    int getWebViewScrollY();
}
