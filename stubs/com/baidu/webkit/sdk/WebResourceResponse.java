package com.baidu.webkit.sdk;

import java.io.InputStream;

/** Stands in for the host web kernel's resource response: a mime type, an encoding and the data. */
public class WebResourceResponse {

    private final String mMimeType;
    private final String mEncoding;
    private final InputStream mData;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        mMimeType = mimeType;
        mEncoding = encoding;
        mData = data;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getEncoding() {
        return mEncoding;
    }

    public InputStream getData() {
        return mData;
    }
}
