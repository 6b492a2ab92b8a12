package com.baidu.swan.apps.adaptation.webview.impl;

/** Stands in for the Swan runtime's web view paint timing record (used as a type only). */
public class WebViewPaintTiming {
}
