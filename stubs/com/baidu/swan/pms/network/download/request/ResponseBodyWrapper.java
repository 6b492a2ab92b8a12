package com.baidu.swan.pms.network.download.request;

import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import okhttp3.ResponseBody;

/**
 * Stand-in for the Swan package manager's response body: its length and a byte channel on it.
 */
public class ResponseBodyWrapper {

    private final ResponseBody mBody;

    public ResponseBodyWrapper(ResponseBody body) {
        mBody = body;
    }

    public long contentLength() {
        return mBody.contentLength();
    }

    public ReadableByteChannel source() {
        return Channels.newChannel(mBody.byteStream());
    }
}
