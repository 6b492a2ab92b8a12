package com.baidu.swan.apps.core.listener;

/** Stands in for the Swan runtime's web view widget change listener (used as a type only). */
public interface IWebViewWidgetChangeListener {
}
