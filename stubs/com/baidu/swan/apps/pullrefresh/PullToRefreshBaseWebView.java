package com.baidu.swan.apps.pullrefresh;

/** Stands in for the Swan runtime's pull-to-refresh web view (used as a type only). */
public class PullToRefreshBaseWebView {
}
