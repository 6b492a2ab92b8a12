package com.baidu.swan.trace;

public final class R {

    public static final class id {
        public static final int switch_thread = 2131364632;
        public static final int trace_info = 2131364813;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_trace_info = 2131558472;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951949;
        public static final int trace_btn_switch_thread = 2131953514;
        public static final int trace_tip_info = 2131953515;

        private string() {
        }
    }

    private R() {
    }
}
