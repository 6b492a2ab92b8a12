package com.baidu.swan.cloud.business;

/**
 * R file for swan app cloud business.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951949;

        private string() {
        }
    }

}
