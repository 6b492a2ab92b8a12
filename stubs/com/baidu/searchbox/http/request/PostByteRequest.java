package com.baidu.searchbox.http.request;

import com.baidu.searchbox.http.HttpManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for the Baidu HTTP library's POST of raw bytes with a media type.
 */
public final class PostByteRequest {

    private PostByteRequest() {
    }

    public static class PostByteRequestBuilder extends HttpRequestBuilder<PostByteRequestBuilder> {

        private MediaType mMediaType;
        private byte[] mContent = new byte[0];

        public PostByteRequestBuilder(HttpManager manager) {
            super(manager, "POST");
        }

        public PostByteRequestBuilder mediaType(String mediaType) {
            mMediaType = MediaType.parse(mediaType);
            body = RequestBody.create(mMediaType, mContent);
            return this;
        }

        public PostByteRequestBuilder mediaType(MediaType mediaType) {
            mMediaType = mediaType;
            body = RequestBody.create(mMediaType, mContent);
            return this;
        }

        public PostByteRequestBuilder content(byte[] content) {
            mContent = content == null ? new byte[0] : content;
            body = RequestBody.create(mMediaType, mContent);
            return this;
        }
    }
}
