package com.baidu.searchbox.http.request;

import com.baidu.searchbox.http.HttpManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for the Baidu HTTP library's POST of a string with a media type.
 */
public final class PostStringRequest {

    private PostStringRequest() {
    }

    public static class PostStringRequestBuilder extends HttpRequestBuilder<PostStringRequestBuilder> {

        private MediaType mMediaType;
        private String mContent = "";

        public PostStringRequestBuilder(HttpManager manager) {
            super(manager, "POST");
        }

        public PostStringRequestBuilder mediaType(MediaType mediaType) {
            mMediaType = mediaType;
            body = RequestBody.create(mMediaType, mContent);
            return this;
        }

        public PostStringRequestBuilder content(String content) {
            mContent = content == null ? "" : content;
            body = RequestBody.create(mMediaType, mContent);
            return this;
        }
    }
}
