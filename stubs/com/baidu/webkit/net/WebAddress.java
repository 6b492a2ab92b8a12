package com.baidu.webkit.net;

import android.net.Uri;

/**
 * Stand-in for the Baidu web kernel's parsed web address (scheme, host, port, path); a string
 * with no host is rejected with IllegalArgumentException.
 */
public class WebAddress {

    private final String mScheme;
    private final String mHost;
    private final int mPort;
    private final String mPath;

    public WebAddress(String address) {
        Uri uri = Uri.parse(address == null ? "" : address.trim());
        if (uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new IllegalArgumentException("bad address: " + address);
        }
        mScheme = uri.getScheme() == null ? "http" : uri.getScheme();
        mHost = uri.getHost().toLowerCase();
        mPort = uri.getPort();
        String path = uri.getPath();
        mPath = path == null || path.isEmpty() ? "/" : path;
    }

    public String getScheme() {
        return mScheme;
    }

    public String getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }

    public String getPath() {
        return mPath;
    }
}
