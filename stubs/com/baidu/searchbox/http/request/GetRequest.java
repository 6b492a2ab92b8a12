package com.baidu.searchbox.http.request;

import com.baidu.searchbox.http.HttpManager;

/**
 * Stand-in for the Baidu HTTP library's GET request.
 */
public final class GetRequest {

    private GetRequest() {
    }

    public static class GetRequestBuilder extends HttpRequestBuilder<GetRequestBuilder> {
        public GetRequestBuilder(HttpManager manager) {
            super(manager, "GET");
        }
    }
}
