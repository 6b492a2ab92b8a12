package com.baidu.swan.apps.core.listener;

/** Stands in for the Swan runtime's web view widget listener (used as a type only). */
public interface ISwanAppWebViewWidgetListener {
}
