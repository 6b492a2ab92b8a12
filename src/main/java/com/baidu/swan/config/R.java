package com.baidu.swan.config;

/**
 * R file for SwanConfig
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951949;
        public static final int swan_launch_failed_default_dialog_msg = 2131953245;
        public static final int swan_launch_failed_default_toast_msg = 2131953246;

        private string() {
        }
    }

}
