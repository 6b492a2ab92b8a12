package com.baidu.swan.game.ad;

/**
 * Stands in for the R class of the Swan game-ad library (no AAR of it exists): the resources it names
 * live in the app's res/, so each id is the app's generated one, as a library R's would be.
 */
public final class R {

    private R() {
    }

    public static final class anim {
        public static final int ng_game_ad_close = cn.com.ralriren.zhoukou.R.anim.ng_game_ad_close;
        public static final int ad_pop_view_fade_in = cn.com.ralriren.zhoukou.R.anim.ad_pop_view_fade_in;
        public static final int ad_pop_view_fade_out = cn.com.ralriren.zhoukou.R.anim.ad_pop_view_fade_out;
    }

    public static final class color {
        public static final int feed_ad_vertical_webview_invisivle_bg_color = cn.com.ralriren.zhoukou.R.color.feed_ad_vertical_webview_invisivle_bg_color;
        public static final int feed_ad_vertical_webview_visivle_bg_color = cn.com.ralriren.zhoukou.R.color.feed_ad_vertical_webview_visivle_bg_color;
    }

    public static final class drawable {
        public static final int ad_vertical_video_detail_close_btn = cn.com.ralriren.zhoukou.R.drawable.ad_vertical_video_detail_close_btn;
        public static final int ad_immersive_video_bg = cn.com.ralriren.zhoukou.R.drawable.ad_immersive_video_bg;
        public static final int ad_video_corner_img_default = cn.com.ralriren.zhoukou.R.drawable.ad_video_corner_img_default;
    }

    public static final class id {
        public static final int ad_video_img = cn.com.ralriren.zhoukou.R.id.ad_video_img;
        public static final int ad_author_avatar = cn.com.ralriren.zhoukou.R.id.ad_author_avatar;
        public static final int ad_author_avatar_txt = cn.com.ralriren.zhoukou.R.id.ad_author_avatar_txt;
        public static final int ad_author_container = cn.com.ralriren.zhoukou.R.id.ad_author_container;
        public static final int ad_author_name = cn.com.ralriren.zhoukou.R.id.ad_author_name;
        public static final int ad_crius_container_view = cn.com.ralriren.zhoukou.R.id.ad_crius_container_view;
        public static final int ad_crius_root_view = cn.com.ralriren.zhoukou.R.id.ad_crius_root_view;
        public static final int ad_max_banner_appname = cn.com.ralriren.zhoukou.R.id.ad_max_banner_appname;
        public static final int ad_max_banner_icon = cn.com.ralriren.zhoukou.R.id.ad_max_banner_icon;
        public static final int ad_max_banner_title = cn.com.ralriren.zhoukou.R.id.ad_max_banner_title;
        public static final int ad_panel_constant_bg = cn.com.ralriren.zhoukou.R.id.ad_panel_constant_bg;
        public static final int ad_video_btn_placeholder = cn.com.ralriren.zhoukou.R.id.ad_video_btn_placeholder;
        public static final int ad_video_enhance_btn = cn.com.ralriren.zhoukou.R.id.ad_video_enhance_btn;
        public static final int ad_video_info = cn.com.ralriren.zhoukou.R.id.ad_video_info;
        public static final int ad_video_title = cn.com.ralriren.zhoukou.R.id.ad_video_title;
    }

    public static final class layout {
        public static final int swan_ad_video_detail_forground_view = cn.com.ralriren.zhoukou.R.layout.swan_ad_video_detail_forground_view;
        public static final int swan_ad_crius_pop_view = cn.com.ralriren.zhoukou.R.layout.swan_ad_crius_pop_view;
        public static final int swan_ad_video_over_info_vertical = cn.com.ralriren.zhoukou.R.layout.swan_ad_video_over_info_vertical;
    }
}
