package com.baidu.swan.utils;

public final class R {

    public static final class string {
        public static final int app_name = 2131951949;

        private string() {
        }
    }

    private R() {
    }
}
