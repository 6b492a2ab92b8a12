package com.baidu.swan.apps.adaptation.webview;

/** Stands in for the Swan runtime's web view widget (used as a type only). */
public interface ISwanAppWebViewWidget {
}
