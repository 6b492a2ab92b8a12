package com.baidu.swan.apps.core.container;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;

/** Stands in for the Swan runtime's kernel web view: its resource cache goes to the kernel's shared cache. */
public class NgWebView implements ISwanAppWebView {

    public void addToWebCache(String path, boolean keep, String businessId, int topN) {
        BdSailorWebView.addToWebCache(path, keep);
    }
}
