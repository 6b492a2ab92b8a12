package com.baidu.browser.sailor;

/** Stands in for the host web kernel's extended client: the kernel's paint events, each doing nothing unless overridden. */
public class BdSailorWebViewClientExt {

    public void onFirstPaintDidExt(BdSailorWebView webView, String url) {
    }

    public void onFirstScreenPaintFinishedExt(BdSailorWebView webView, String url) {
    }

    public void onFirstContentfulPaintExt(BdSailorWebView webView, String url) {
    }

    public void onFirstTextPaintExt(BdSailorWebView webView, String url) {
    }

    public void onFirstImagePaintExt(BdSailorWebView webView, String url) {
    }
}
