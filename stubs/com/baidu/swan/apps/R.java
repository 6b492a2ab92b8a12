package com.baidu.swan.apps;

/**
 * Stands in for the R class of the Swan runtime library (no AAR of it exists): the resources it names
 * live in the app's res/, so each id is the app's generated one, as a library R's would be.
 */
public final class R {

    private R() {
    }

    public static final class anim {
        public static final int aiapps_slide_out_to_right = cn.com.ralriren.zhoukou.R.anim.aiapps_slide_out_to_right;
        public static final int swanapp_floating_layer_in_anim = cn.com.ralriren.zhoukou.R.anim.swanapp_floating_layer_in_anim;
        public static final int swanapp_floating_layer_out_anim = cn.com.ralriren.zhoukou.R.anim.swanapp_floating_layer_out_anim;
    }

    public static final class color {
        public static final int swan_app_half_screen_line_dark = cn.com.ralriren.zhoukou.R.color.swan_app_half_screen_line_dark;
        public static final int swan_app_half_screen_line_white = cn.com.ralriren.zhoukou.R.color.swan_app_half_screen_line_white;
        public static final int swan_app_half_screen_line_stoke = cn.com.ralriren.zhoukou.R.color.swan_app_half_screen_line_stoke;
        public static final int swan_app_share_bar = cn.com.ralriren.zhoukou.R.color.swan_app_share_bar;
        public static final int swan_app_share_guide_text = cn.com.ralriren.zhoukou.R.color.swan_app_share_guide_text;
    }

    public static final class dimen {
        public static final int aiapps_normal_base_action_bar_height = cn.com.ralriren.zhoukou.R.dimen.aiapps_normal_base_action_bar_height;
        public static final int swan_app_landscape_device_banner_bottom_margin = cn.com.ralriren.zhoukou.R.dimen.swan_app_landscape_device_banner_bottom_margin;
        public static final int swan_app_landscape_device_iamge_corner_ratio = cn.com.ralriren.zhoukou.R.dimen.swan_app_landscape_device_iamge_corner_ratio;
        public static final int swan_app_landscape_device_list_top_margin = cn.com.ralriren.zhoukou.R.dimen.swan_app_landscape_device_list_top_margin;
        public static final int swan_half_screen_evalute_height = cn.com.ralriren.zhoukou.R.dimen.swan_half_screen_evalute_height;
    }

    public static final class drawable {
        public static final int swan_app_share_logo = cn.com.ralriren.zhoukou.R.drawable.swan_app_share_logo;
        public static final int swanapp_activity_landscape_banner_placeholder = cn.com.ralriren.zhoukou.R.drawable.swanapp_activity_landscape_banner_placeholder;
        public static final int swanapp_activity_landscape_history_select_bg = cn.com.ralriren.zhoukou.R.drawable.swanapp_activity_landscape_history_select_bg;
        public static final int swanapp_baijiahao_default_avatar = cn.com.ralriren.zhoukou.R.drawable.swanapp_baijiahao_default_avatar;
    }

    public static final class id {
        public static final int swan_app_half_screen_line_view = cn.com.ralriren.zhoukou.R.id.swan_app_half_screen_line_view;
        public static final int swan_app_embed_view = cn.com.ralriren.zhoukou.R.id.swan_app_embed_view;
        public static final int swan_app_half_activity_mask = cn.com.ralriren.zhoukou.R.id.swan_app_half_activity_mask;
        public static final int swan_app_half_screen_container = cn.com.ralriren.zhoukou.R.id.swan_app_half_screen_container;
        public static final int ai_apps_title_bar = cn.com.ralriren.zhoukou.R.id.ai_apps_title_bar;
        public static final int ai_apps_title_bar_root = cn.com.ralriren.zhoukou.R.id.ai_apps_title_bar_root;
        public static final int aiapps_webView_container = cn.com.ralriren.zhoukou.R.id.aiapps_webView_container;
        public static final int baijiahao_avatar = cn.com.ralriren.zhoukou.R.id.baijiahao_avatar;
        public static final int baijiahao_name = cn.com.ralriren.zhoukou.R.id.baijiahao_name;
        public static final int baijiahao_v_icon = cn.com.ralriren.zhoukou.R.id.baijiahao_v_icon;
        public static final int bajiahao_auth_info = cn.com.ralriren.zhoukou.R.id.bajiahao_auth_info;
        public static final int btn_follow_baijiaho = cn.com.ralriren.zhoukou.R.id.btn_follow_baijiaho;
        public static final int btn_guide_bajiahao_follow_status = cn.com.ralriren.zhoukou.R.id.btn_guide_bajiahao_follow_status;
        public static final int close_baijiahao_dialog = cn.com.ralriren.zhoukou.R.id.close_baijiahao_dialog;
        public static final int fans_count_num = cn.com.ralriren.zhoukou.R.id.fans_count_num;
        public static final int guide_baijiahao_auth_info = cn.com.ralriren.zhoukou.R.id.guide_baijiahao_auth_info;
        public static final int guide_baijiahao_avatar = cn.com.ralriren.zhoukou.R.id.guide_baijiahao_avatar;
        public static final int guide_baijiahao_name = cn.com.ralriren.zhoukou.R.id.guide_baijiahao_name;
        public static final int guide_baijiahao_v_icon = cn.com.ralriren.zhoukou.R.id.guide_baijiahao_v_icon;
        public static final int history_item_aiapps_icon = cn.com.ralriren.zhoukou.R.id.history_item_aiapps_icon;
        public static final int history_item_aiapps_name = cn.com.ralriren.zhoukou.R.id.history_item_aiapps_name;
        public static final int history_item_content_root = cn.com.ralriren.zhoukou.R.id.history_item_content_root;
        public static final int iv_close_baijiahao_guide = cn.com.ralriren.zhoukou.R.id.iv_close_baijiahao_guide;
        public static final int landscape_left_layout = cn.com.ralriren.zhoukou.R.id.landscape_left_layout;
        public static final int landscape_left_recycler_view = cn.com.ralriren.zhoukou.R.id.landscape_left_recycler_view;
        public static final int landscape_left_title_layout = cn.com.ralriren.zhoukou.R.id.landscape_left_title_layout;
        public static final int landscape_mask_view_left = cn.com.ralriren.zhoukou.R.id.landscape_mask_view_left;
        public static final int landscape_mask_view_right = cn.com.ralriren.zhoukou.R.id.landscape_mask_view_right;
        public static final int landscape_right_banner_layout = cn.com.ralriren.zhoukou.R.id.landscape_right_banner_layout;
        public static final int landscape_right_info_agreement = cn.com.ralriren.zhoukou.R.id.landscape_right_info_agreement;
        public static final int landscape_right_info_agreement_layout = cn.com.ralriren.zhoukou.R.id.landscape_right_info_agreement_layout;
        public static final int landscape_right_info_category = cn.com.ralriren.zhoukou.R.id.landscape_right_info_category;
        public static final int landscape_right_info_detail = cn.com.ralriren.zhoukou.R.id.landscape_right_info_detail;
        public static final int landscape_right_info_icon = cn.com.ralriren.zhoukou.R.id.landscape_right_info_icon;
        public static final int landscape_right_info_name = cn.com.ralriren.zhoukou.R.id.landscape_right_info_name;
        public static final int landscape_right_info_subject = cn.com.ralriren.zhoukou.R.id.landscape_right_info_subject;
        public static final int landscape_right_info_view = cn.com.ralriren.zhoukou.R.id.landscape_right_info_view;
        public static final int landscape_right_layout = cn.com.ralriren.zhoukou.R.id.landscape_right_layout;
        public static final int landscape_right_scroll_view = cn.com.ralriren.zhoukou.R.id.landscape_right_scroll_view;
        public static final int landscape_right_title_layout = cn.com.ralriren.zhoukou.R.id.landscape_right_title_layout;
        public static final int like_count_num = cn.com.ralriren.zhoukou.R.id.like_count_num;
        public static final int ll_baijiahao_info = cn.com.ralriren.zhoukou.R.id.ll_baijiahao_info;
        public static final int ll_baijiahao_like_and_fans_count = cn.com.ralriren.zhoukou.R.id.ll_baijiahao_like_and_fans_count;
        public static final int ll_bajiahao_guide = cn.com.ralriren.zhoukou.R.id.ll_bajiahao_guide;
        public static final int swanapp_activity_landscape_info = cn.com.ralriren.zhoukou.R.id.swanapp_activity_landscape_info;
    }

    public static final class layout {
        public static final int swanapp_half_screen_activity = cn.com.ralriren.zhoukou.R.layout.swanapp_half_screen_activity;
        public static final int swan_app_light_frame_fragment = cn.com.ralriren.zhoukou.R.layout.swan_app_light_frame_fragment;
        public static final int swan_app_baijiahao_dialog = cn.com.ralriren.zhoukou.R.layout.swan_app_baijiahao_dialog;
        public static final int swan_app_baijiahao_guide = cn.com.ralriren.zhoukou.R.layout.swan_app_baijiahao_guide;
        public static final int swanapp_activity_landscape_info = cn.com.ralriren.zhoukou.R.layout.swanapp_activity_landscape_info;
        public static final int swanapp_activity_landscape_info_history_item = cn.com.ralriren.zhoukou.R.layout.swanapp_activity_landscape_info_history_item;
    }

    public static final class string {
        public static final int aiapps_debug_params_empty = cn.com.ralriren.zhoukou.R.string.aiapps_debug_params_empty;
        public static final int swan_app_landscape_device_debug_config_success = cn.com.ralriren.zhoukou.R.string.swan_app_landscape_device_debug_config_success;
        public static final int swan_app_service_agreement = cn.com.ralriren.zhoukou.R.string.swan_app_service_agreement;
        public static final int swan_app_share_guide_content = cn.com.ralriren.zhoukou.R.string.swan_app_share_guide_content;
        public static final int swanapp_tip_package_unavailable = cn.com.ralriren.zhoukou.R.string.swanapp_tip_package_unavailable;
    }

    public static final class style {
        public static final int swan_app_follow_baijiahao_dialog = cn.com.ralriren.zhoukou.R.style.swan_app_follow_baijiahao_dialog;
    }
}
