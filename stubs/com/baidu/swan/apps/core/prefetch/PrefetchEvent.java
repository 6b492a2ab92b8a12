package com.baidu.swan.apps.core.prefetch;

/** Stands in for the Swan runtime's prefetch event: the app's unzipped path and the page to prefetch. */
public class PrefetchEvent {
    public String appPath;
    public String pageUrl;
}
