package com.umeng.socialize.core;

public final class R {
    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131232001;
        public static final int umeng_socialize_btn_bg = 2131232002;
        public static final int umeng_socialize_copy = 2131232003;
        public static final int umeng_socialize_copyurl = 2131232004;
        public static final int umeng_socialize_delete = 2131232005;
        public static final int umeng_socialize_edit_bg = 2131232006;
        public static final int umeng_socialize_menu_default = 2131232008;
        public static final int umeng_socialize_more = 2131232009;
        public static final int umeng_socialize_share_music = 2131232010;
        public static final int umeng_socialize_share_video = 2131232011;
        public static final int umeng_socialize_share_web = 2131232012;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131364172;
        public static final int root = 2131364327;
        public static final int socialize_image_view = 2131364490;
        public static final int socialize_text_view = 2131364491;
        public static final int umeng_back = 2131365219;
        public static final int umeng_del = 2131365220;
        public static final int umeng_image_edge = 2131365221;
        public static final int umeng_share_btn = 2131365222;
        public static final int umeng_share_icon = 2131365223;
        public static final int umeng_socialize_follow = 2131365224;
        public static final int umeng_socialize_follow_check = 2131365225;
        public static final int umeng_socialize_share_bottom_area = 2131365226;
        public static final int umeng_socialize_share_edittext = 2131365227;
        public static final int umeng_socialize_share_titlebar = 2131365228;
        public static final int umeng_socialize_share_word_num = 2131365229;
        public static final int umeng_socialize_titlebar = 2131365230;
        public static final int umeng_title = 2131365231;
        public static final int umeng_web_title = 2131365232;
        public static final int webView = 2131365335;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131559188;
        public static final int umeng_socialize_oauth_dialog = 2131559277;
        public static final int umeng_socialize_share = 2131559278;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951949;
        public static final int umeng_socialize_sharetodouban = 2131953522;
        public static final int umeng_socialize_sharetolinkin = 2131953523;
        public static final int umeng_socialize_sharetorenren = 2131953524;
        public static final int umeng_socialize_sharetosina = 2131953525;
        public static final int umeng_socialize_sharetotencent = 2131953526;
        public static final int umeng_socialize_sharetotwitter = 2131953527;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2132017925;
        public static final int umeng_socialize_popup_dialog = 2132018407;

        private style() {
        }
    }

    private R() {
    }
}
