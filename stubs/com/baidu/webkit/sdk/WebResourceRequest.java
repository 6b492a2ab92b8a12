package com.baidu.webkit.sdk;

import android.net.Uri;

/** Stands in for the host web kernel's resource request: the url a page asks for. */
public class WebResourceRequest {

    private final Uri mUrl;

    public WebResourceRequest(Uri url) {
        mUrl = url;
    }

    public Uri getUrl() {
        return mUrl;
    }
}
