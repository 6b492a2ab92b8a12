package com.baidu.searchbox.http;

/**
 * Stand-in for the Baidu HTTP library's host context: no network statistics collector.
 */
public final class HttpRuntime {

    private static final HttpContext CONTEXT = () -> null;

    private HttpRuntime() {
    }

    public static HttpContext getHttpContext() {
        return CONTEXT;
    }

    public interface HttpContext {
        Object getNewNetworkStat();
    }
}
