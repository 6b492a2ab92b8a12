// Stand-in for the web-view kernel SDK's network task: a URL, request headers and, once run, its
// connection.
package com.baidu.webkit.net;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public class BdNetTask {
    private BdNet mNet;
    private String mUrl;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    HttpURLConnection mConnection;

    public void setNet(BdNet net) {
        mNet = net;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void addHeaders(String name, String value) {
        mHeaders.put(name, value);
    }

    public HttpURLConnection getConnection() {
        return mConnection;
    }
}
