// Stand-in for the cashier SDK's R class: its resource names, with the ids of the app's
// resources of the same names (the cashier's layouts, drawables, anims and values live in res/).
package com.baidu.poly;

public final class R {
    public static final class anim {
        public static final int loading_rotate = cn.com.ralriren.zhoukou.R.anim.loading_rotate;
        public static final int slide_in_bottom = cn.com.ralriren.zhoukou.R.anim.slide_in_bottom;
        public static final int slide_out_bottom = cn.com.ralriren.zhoukou.R.anim.slide_out_bottom;
    }

    public static final class color {
        public static final int poly_title_count_down_color = cn.com.ralriren.zhoukou.R.color.poly_title_count_down_color;
        public static final int title_color = cn.com.ralriren.zhoukou.R.color.title_color;
    }

    public static final class drawable {
        public static final int cashersdk_conpon_item_background_left = cn.com.ralriren.zhoukou.R.drawable.cashersdk_conpon_item_background_left;
        public static final int cashersdk_conpon_item_background_right = cn.com.ralriren.zhoukou.R.drawable.cashersdk_conpon_item_background_right;
        public static final int channel_checked = cn.com.ralriren.zhoukou.R.drawable.channel_checked;
        public static final int coupon_item_line = cn.com.ralriren.zhoukou.R.drawable.coupon_item_line;
        public static final int discount_coupon_background_vip_tag = cn.com.ralriren.zhoukou.R.drawable.discount_coupon_background_vip_tag;
        public static final int poly_sdk_conpon_item_background_vip_left = cn.com.ralriren.zhoukou.R.drawable.poly_sdk_conpon_item_background_vip_left;
        public static final int poly_sdk_conpon_item_background_vip_right = cn.com.ralriren.zhoukou.R.drawable.poly_sdk_conpon_item_background_vip_right;
        public static final int poly_sdk_coupon_item_vip_line = cn.com.ralriren.zhoukou.R.drawable.poly_sdk_coupon_item_vip_line;
        public static final int unchecked = cn.com.ralriren.zhoukou.R.drawable.unchecked;
    }

    public static final class id {
        public static final int agree_no_pwd_pay_btn = cn.com.ralriren.zhoukou.R.id.agree_no_pwd_pay_btn;
        public static final int cashersdk_tv_coupon_price = cn.com.ralriren.zhoukou.R.id.cashersdk_tv_coupon_price;
        public static final int channel_list_view = cn.com.ralriren.zhoukou.R.id.channel_list_view;
        public static final int coupon_duvip_explain_item = cn.com.ralriren.zhoukou.R.id.coupon_duvip_explain_item;
        public static final int coupon_item_ll = cn.com.ralriren.zhoukou.R.id.coupon_item_ll;
        public static final int coupon_no_use_item_ll = cn.com.ralriren.zhoukou.R.id.coupon_no_use_item_ll;
        public static final int coupon_no_use_title = cn.com.ralriren.zhoukou.R.id.coupon_no_use_title;
        public static final int coupon_subtitle = cn.com.ralriren.zhoukou.R.id.coupon_subtitle;
        public static final int coupon_tag = cn.com.ralriren.zhoukou.R.id.coupon_tag;
        public static final int coupon_title = cn.com.ralriren.zhoukou.R.id.coupon_title;
        public static final int fl_right_content = cn.com.ralriren.zhoukou.R.id.fl_right_content;
        public static final int ll_left_content = cn.com.ralriren.zhoukou.R.id.ll_left_content;
        public static final int poly_apply_sign_success_view = cn.com.ralriren.zhoukou.R.id.poly_apply_sign_success_view;
        public static final int poly_apply_sign_title = cn.com.ralriren.zhoukou.R.id.poly_apply_sign_title;
        public static final int poly_apply_sign_view = cn.com.ralriren.zhoukou.R.id.poly_apply_sign_view;
        public static final int poly_back_icon = cn.com.ralriren.zhoukou.R.id.poly_back_icon;
        public static final int poly_bg = cn.com.ralriren.zhoukou.R.id.poly_bg;
        public static final int poly_channel_board = cn.com.ralriren.zhoukou.R.id.poly_channel_board;
        public static final int poly_channel_pop_view = cn.com.ralriren.zhoukou.R.id.poly_channel_pop_view;
        public static final int poly_content_view = cn.com.ralriren.zhoukou.R.id.poly_content_view;
        public static final int poly_guide_agree_no_pwd_close = cn.com.ralriren.zhoukou.R.id.poly_guide_agree_no_pwd_close;
        public static final int poly_market_view = cn.com.ralriren.zhoukou.R.id.poly_market_view;
        public static final int poly_notice_dialog_tips = cn.com.ralriren.zhoukou.R.id.poly_notice_dialog_tips;
        public static final int poly_notice_known_single_btn = cn.com.ralriren.zhoukou.R.id.poly_notice_known_single_btn;
        public static final int poly_random_market_subtitle = cn.com.ralriren.zhoukou.R.id.poly_random_market_subtitle;
        public static final int poly_random_market_title = cn.com.ralriren.zhoukou.R.id.poly_random_market_title;
        public static final int poly_sdk_no_pwd_img_tip = cn.com.ralriren.zhoukou.R.id.poly_sdk_no_pwd_img_tip;
        public static final int poly_sdk_no_pwd_tip_detail = cn.com.ralriren.zhoukou.R.id.poly_sdk_no_pwd_tip_detail;
        public static final int poly_sdk_toast_msg_icon = cn.com.ralriren.zhoukou.R.id.poly_sdk_toast_msg_icon;
        public static final int poly_sdk_toast_msg_tv = cn.com.ralriren.zhoukou.R.id.poly_sdk_toast_msg_tv;
        public static final int poly_sign_bg_view = cn.com.ralriren.zhoukou.R.id.poly_sign_bg_view;
        public static final int poly_sign_button = cn.com.ralriren.zhoukou.R.id.poly_sign_button;
        public static final int poly_sign_channel_desc_view = cn.com.ralriren.zhoukou.R.id.poly_sign_channel_desc_view;
        public static final int poly_sign_close_button = cn.com.ralriren.zhoukou.R.id.poly_sign_close_button;
        public static final int poly_sign_item_image = cn.com.ralriren.zhoukou.R.id.poly_sign_item_image;
        public static final int poly_sign_item_name = cn.com.ralriren.zhoukou.R.id.poly_sign_item_name;
        public static final int poly_sign_item_select_view = cn.com.ralriren.zhoukou.R.id.poly_sign_item_select_view;
        public static final int poly_sign_loading = cn.com.ralriren.zhoukou.R.id.poly_sign_loading;
        public static final int poly_sign_mid_content = cn.com.ralriren.zhoukou.R.id.poly_sign_mid_content;
        public static final int poly_sign_price_layout = cn.com.ralriren.zhoukou.R.id.poly_sign_price_layout;
        public static final int poly_sign_price_text = cn.com.ralriren.zhoukou.R.id.poly_sign_price_text;
        public static final int poly_sign_tip_content = cn.com.ralriren.zhoukou.R.id.poly_sign_tip_content;
        public static final int poly_sign_title_text = cn.com.ralriren.zhoukou.R.id.poly_sign_title_text;
        public static final int poly_sing_tip_text = cn.com.ralriren.zhoukou.R.id.poly_sing_tip_text;
        public static final int poly_web_view = cn.com.ralriren.zhoukou.R.id.poly_web_view;
        public static final int pop_button = cn.com.ralriren.zhoukou.R.id.pop_button;
        public static final int pop_tips = cn.com.ralriren.zhoukou.R.id.pop_tips;
        public static final int pop_title = cn.com.ralriren.zhoukou.R.id.pop_title;
        public static final int select_icon = cn.com.ralriren.zhoukou.R.id.select_icon;
        public static final int select_no_use_icon = cn.com.ralriren.zhoukou.R.id.select_no_use_icon;
        public static final int subtitle = cn.com.ralriren.zhoukou.R.id.subtitle;
        public static final int switch_button = cn.com.ralriren.zhoukou.R.id.switch_button;
        public static final int title = cn.com.ralriren.zhoukou.R.id.title;
        public static final int toast_loading_view = cn.com.ralriren.zhoukou.R.id.toast_loading_view;
        public static final int toast_text_view = cn.com.ralriren.zhoukou.R.id.toast_text_view;
        public static final int view_line = cn.com.ralriren.zhoukou.R.id.view_line;
    }

    public static final class layout {
        public static final int activity_poly_web_view = cn.com.ralriren.zhoukou.R.layout.activity_poly_web_view;
        public static final int coupon_list_item = cn.com.ralriren.zhoukou.R.layout.coupon_list_item;
        public static final int default_pop_window = cn.com.ralriren.zhoukou.R.layout.default_pop_window;
        public static final int hostmarket_item = cn.com.ralriren.zhoukou.R.layout.hostmarket_item;
        public static final int layout_poly_sdk_common_toast = cn.com.ralriren.zhoukou.R.layout.layout_poly_sdk_common_toast;
        public static final int layout_poly_sdk_simple_toast = cn.com.ralriren.zhoukou.R.layout.layout_poly_sdk_simple_toast;
        public static final int poly_activity_apply_sign_ability = cn.com.ralriren.zhoukou.R.layout.poly_activity_apply_sign_ability;
        public static final int poly_view_apply_sign = cn.com.ralriren.zhoukou.R.layout.poly_view_apply_sign;
        public static final int poly_view_apply_sign_success = cn.com.ralriren.zhoukou.R.layout.poly_view_apply_sign_success;
        public static final int poly_view_auto_sign_channel_item = cn.com.ralriren.zhoukou.R.layout.poly_view_auto_sign_channel_item;
        public static final int poly_view_auto_sign_channel_list = cn.com.ralriren.zhoukou.R.layout.poly_view_auto_sign_channel_list;
        public static final int poly_view_market = cn.com.ralriren.zhoukou.R.layout.poly_view_market;
        public static final int poly_view_random_marekt = cn.com.ralriren.zhoukou.R.layout.poly_view_random_marekt;
        public static final int view_toast_loading = cn.com.ralriren.zhoukou.R.layout.view_toast_loading;
    }

    public static final class string {
        public static final int host_market_calculate_error = cn.com.ralriren.zhoukou.R.string.host_market_calculate_error;
        public static final int poly_error_tips = cn.com.ralriren.zhoukou.R.string.poly_error_tips;
    }

    public static final class style {
        public static final int CashierSDK_CommonDialog = cn.com.ralriren.zhoukou.R.style.CashierSDK_CommonDialog;
    }
}
