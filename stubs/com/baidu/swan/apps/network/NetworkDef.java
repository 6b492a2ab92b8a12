package com.baidu.swan.apps.network;

import okhttp3.MediaType;

/**
 * Stand-in for the Swan network definitions: content types.
 */
public final class NetworkDef {

    private NetworkDef() {
    }

    public static final class ContentType {
        public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        private ContentType() {
        }
    }
}
