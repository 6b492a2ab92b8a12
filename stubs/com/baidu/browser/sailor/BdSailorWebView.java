package com.baidu.browser.sailor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host web kernel's web view, only its resource memory cache: the files handed
 * to it are kept by path (with whether to keep them across pages). No kernel renders them here.
 */
public class BdSailorWebView {

    private static final Map<String, Boolean> WEB_CACHE = new LinkedHashMap<>();

    public static void addToWebCache(String path, boolean keep) {
        if (path != null) {
            synchronized (WEB_CACHE) {
                WEB_CACHE.put(path, keep);
            }
        }
    }

    public static boolean isInWebCache(String path) {
        synchronized (WEB_CACHE) {
            return WEB_CACHE.containsKey(path);
        }
    }
}
