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
    }

    public static final class dimen {
        public static final int swan_app_landscape_device_banner_bottom_margin = cn.com.ralriren.zhoukou.R.dimen.swan_app_landscape_device_banner_bottom_margin;
        public static final int swan_app_landscape_device_iamge_corner_ratio = cn.com.ralriren.zhoukou.R.dimen.swan_app_landscape_device_iamge_corner_ratio;
        public static final int swan_app_landscape_device_list_top_margin = cn.com.ralriren.zhoukou.R.dimen.swan_app_landscape_device_list_top_margin;
        public static final int swan_half_screen_evalute_height = cn.com.ralriren.zhoukou.R.dimen.swan_half_screen_evalute_height;
    }

    public static final class drawable {
        public static final int swanapp_activity_landscape_banner_placeholder = cn.com.ralriren.zhoukou.R.drawable.swanapp_activity_landscape_banner_placeholder;
        public static final int swanapp_activity_landscape_history_select_bg = cn.com.ralriren.zhoukou.R.drawable.swanapp_activity_landscape_history_select_bg;
    }

    public static final class id {
        public static final int history_item_aiapps_icon = cn.com.ralriren.zhoukou.R.id.history_item_aiapps_icon;
        public static final int history_item_aiapps_name = cn.com.ralriren.zhoukou.R.id.history_item_aiapps_name;
        public static final int history_item_content_root = cn.com.ralriren.zhoukou.R.id.history_item_content_root;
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
        public static final int swanapp_activity_landscape_info = cn.com.ralriren.zhoukou.R.id.swanapp_activity_landscape_info;
    }

    public static final class layout {
        public static final int swanapp_activity_landscape_info = cn.com.ralriren.zhoukou.R.layout.swanapp_activity_landscape_info;
        public static final int swanapp_activity_landscape_info_history_item = cn.com.ralriren.zhoukou.R.layout.swanapp_activity_landscape_info_history_item;
    }

    public static final class string {
        public static final int aiapps_debug_params_empty = cn.com.ralriren.zhoukou.R.string.aiapps_debug_params_empty;
        public static final int swan_app_landscape_device_debug_config_success = cn.com.ralriren.zhoukou.R.string.swan_app_landscape_device_debug_config_success;
        public static final int swan_app_service_agreement = cn.com.ralriren.zhoukou.R.string.swan_app_service_agreement;
    }
}
