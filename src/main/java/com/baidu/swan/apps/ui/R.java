package com.baidu.swan.apps.ui;

/**
 * Class to manage resource values
 *
 */
@SuppressWarnings("all")
public final class R {
    private R() {
    }

    /**
     * Resource type for animation
     */
    public static final class anim {
        public static final int aiapps_slide_in_from_right = 2130772008;
        public static final int aiapps_hold = 2130772003;
        public static final int aiapps_loading_progress = 2130772004;
        public static final int aiapps_action_sheet_enter = 2130771993;
        public static final int aiapps_action_sheet_exit = 2130771994;
        public static final int aiapps_update_loading_progressbar_anim = 2130772014;

        private anim() {
        }
    }

    /**
     * Resource type for attr
     */
    public static final class attr {
        public static final int auto_start = 2130968669;
        public static final int base_alpha = 2130968709;
        public static final int dropoff = 2130969132;
        public static final int duration = 2130969134;
        public static final int fixed_height = 2130969229;
        public static final int fixed_width = 2130969230;
        public static final int intensity = 2130969361;
        public static final int relative_height = 2130969907;
        public static final int relative_width = 2130969908;
        public static final int repeat_count = 2130969909;
        public static final int repeat_delay = 2130969910;
        public static final int swan_angle = 2130970175;
        public static final int swan_repeat_mode = 2130970177;
        public static final int swan_shimmer_shape = 2130970182;
        public static final int tilt = 2130970323;
        public static final int swan_round_corner_radius = 2130970181;
        public static final int swan_round_border_width = 2130970180;
        public static final int swan_round_border_color = 2130970179;
        public static final int swan_round_background = 2130970178;

        private attr() {
        }
    }

    /**
     * Resource type for color
     */
    public static final class color {
        public static final int GC7 = 2131099701;
        public static final int aiapps_keyboard_item_background_pressed = 2131099803;
        public static final int aiapps_night_mode_cover_layer = 2131099814;
        public static final int aiapps_loading_text_color = 2131099808;
        public static final int aiapps_picture_loading_text_color = 2131099816;
        public static final int aiapps_picture_pullrefresh_last_update_time_color = 2131099817;
        public static final int aiapps_refresh_result_bg_color = 2131099827;
        public static final int aiapps_pull_loading_refresh_anim_color = 2131099825;
        public static final int aiapps_pull_refresh_result_text_color = 2131099826;
        public static final int aiapps_dialog_title_text_color = 2131099778;
        public static final int aiapps_dialog_gray = 2131099775;
        public static final int aiapps_dialog_title_night_text_color = 2131099777;
        public static final int aiapps_dialog_btn_text_color = 2131099774;
        public static final int aiapps_dialog_immersion_status_bar_color = 2131099776;
        public static final int aiapps_statusbar_immersion_bg = 2131099835;
        public static final int aiapps_statusbar_immersion_bg_below_lollipop = 2131099836;
        public static final int swan_app_auth_refuse_text_selector = 2131100964;
        public static final int aiapps_auth_dialog_scopes = 2131099766;
        public static final int aiapps_modal_button_press_bg = 2131099811;
        public static final int aiapps_box_dialog_message_text_color = 2131099768;
        public static final int swan_app_auth_icon_border = 2131100963;
        public static final int swan_app_color_4E6FF2 = 2131100971;
        public static final int swan_app_color_4E6EF2 = 2131100970;
        public static final int aiapps_pull_loading_bg = 2131099824;
        public static final int aiapps_pull_load_footer_image_color = 2131099823;

        private color() {
        }
    }

    /**
     * Resource type for dimen
     */
    public static final class dimen {
        public static final int aiapps_dialog_title_size = 2131165356;
        public static final int aiapps_dialog_text_padding = 2131165353;
        public static final int aiapps_dialog_landscape_default_width = 2131165348;
        public static final int aiapps_dialog_root_layout_padding = 2131165351;
        public static final int aiapps_dialog_new_round_corner = 2131165350;
        public static final int aiapps_dialog_content_margin_top = 2131165344;
        public static final int aiapps_dialog_message_margin_bottom = 2131165349;
        public static final int aiapps_dialog_btns_height = 2131165342;
        public static final int aiapps_dialog_title_height_no_content = 2131165355;
        public static final int aiapps_dialog_title_height = 2131165354;
        public static final int aiapps_dialog_landscape_content_default_height = 2131165347;
        public static final int aiapps_toast_view_text_size = 2131165438;
        public static final int aiapps_toast_dimen_16dp = 2131165431;
        public static final int swan_app_landscape_device_default_dialog_width = 2131166286;
        public static final int swan_app_dimens_21dp = 2131166281;

        public static final int swan_button_radius = 2131166315;
        public static final int swan_button_stroke_width = 2131166316;
        public static final int swan_button_text_size = 2131166317;
        public static final int aiapps_picture_pull_to_refresh_height_height = 2131165407;
        public static final int aiapps_picture_pull_to_refresh_footer_height = 2131165406;
        public static final int aiapps_picture_pull_to_refresh_last_update_time_text_size = 2131165408;
        public static final int aiapps_picture_pull_to_refresh_loading_text_size = 2131165410;
        public static final int aiapps_picture_pull_to_refresh_last_update_time_top_margin = 2131165409;

        public static final int swan_loading_view_height = 2131166354;

        public static final int swanapp_auth_scope_detail = 2131166438;
        public static final int swanapp_scope_button_padding = 2131166468;
        public static final int swanapp_scope_detail_line_spacing = 2131166469;
        public static final int swanapp_scope_icon_corner = 2131166471;
        public static final int swanapp_scope_icon_size = 2131166472;
        public static final int swanapp_scope_app_name = 2131166467;
        public static final int swanapp_scope_permission_name = 2131166474;
        public static final int swanapp_scope_swan_app_action_text = 2131166475;
        public static final int swanapp_scope_user_info_icon_size = 2131166477;
        public static final int swanapp_scope_user_info_icon_corner = 2131166476;
        public static final int swanapp_scope_multi_agreement_text_size = 2131166473;

        private dimen() {
        }
    }

    /**
     * Resource type for drawable
     */
    public static final class drawable {

        public static final int aiapps_action_sheet_bg = 2131230911;
        public static final int aiapp_login_and_phonenum_autho_selector = 2131230824;

        public static final int aiapps_dialog_bg_white = 2131230937;
        public static final int aiapp_alertdialog_button_day_bg_all_selector = 2131230818;
        public static final int aiapp_alertdialog_button_day_bg_left_selector = 2131230819;
        public static final int aiapp_alertdialog_button_day_bg_right_selector = 2131230820;
        public static final int aiapp_alertdialog_button_day_bg_selector = 2131230821;

        public static final int aiapp_loading_progress = 2131230823;

        public static final int aiapps_default_grey_icon = 2131230933;
        public static final int aiapps_default_icon = 2131230934;
        public static final int aiapps_default_ptr_rotate = 2131230936;
        public static final int aiapps_dialog_btn_bg_day_all = 2131230940;
        public static final int aiapps_dialog_btn_bg_day_left = 2131230941;
        public static final int aiapps_dialog_btn_bg_day_right = 2131230942;
        public static final int aiapps_dialog_btn_bg_pressed_day = 2131230943;
        public static final int aiapps_dialog_multi_auth_dot = 2131230944;
        public static final int aiapps_entry_guide_nightmode_mask = 2131230951;

        public static final int aiapps_loading_bg = 2131230985;
        public static final int aiapps_loading_progress = 2131230988;
        public static final int aiapps_loading_progress_animation = 2131230989;
        public static final int aiapps_multi_custom_layout_bg = 2131231003;

        public static final int aiapps_pull_refresh_arrow_down = 2131231023;
        public static final int aiapps_pull_refresh_icon = 2131231024;
        public static final int aiapps_pull_refresh_loading = 2131231025;
        public static final int aiapps_pull_refresh_success_tip_bg = 2131231026;
        public static final int aiapps_pull_refresh_success_tip_icon = 2131231027;
        public static final int aiapps_scroll_bar_thumb_vertical = 2131231031;
        public static final int aiapps_transparent_drawable = 2131231042;
        public static final int aiapps_xsearch_msg_pull_arrow_down = 2131231046;
        public static final int swan_app_auth_neg_button_normal = 2131231723;
        public static final int swan_app_auth_neg_button_pressed = 2131231724;
        public static final int aiapps_auth_dialog_detail_bg = 2131230915;
        public static final int swan_app_auth_negative_bg_selector = 2131231725;
        public static final int swan_app_auth_pos_button_unable = 2131231728;
        public static final int swan_app_auth_pos_button_normal = 2131231726;
        public static final int swan_app_auth_pos_button_pressed = 2131231727;

        public static final int swan_app_auth_positive_bg_selector = 2131231729;
        public static final int swan_app_auth_question_mark_pressed = 2131231730;

        public static final int aiapps_black_shimmer_loading = 2131230922;
        public static final int aiapps_white_shimmer_loading = 2131231043;

        public static final int swanapp_hover_dialog_tip_bg = 2131231883;
        public static final int swanapp_hover_dialog_tip_selector = 2131231884;
        public static final int swanapp_phone_autho_checked = 2131231893;
        public static final int swanapp_phone_autho_unchecked = 2131231894;
        public static final int swan_app_user_portrait_pressed = 2131231804;

        public static final int swanapp_scope_selected = 2131231917;
        public static final int swanapp_scope_unselected = 2131231918;

        private drawable() {
        }
    }

    /**
     * Resource type for id
     */
    public static final class id {
        public static final int aiapps_na_root_view_tag = 2131362135;

        public static final int dialog_root = 2131362656;
        public static final int dialog_message = 2131362651;

        public static final int dialog_custom_content = 2131362649;
        public static final int dialog_icon = 2131362650;
        public static final int dialog_title = 2131362657;

        public static final int negative_button = 2131363932;
        public static final int neutral_button = 2131363936;
        public static final int positive_button = 2131364140;
        public static final int know_it_layout = 2131363394;
        public static final int searchbox_alert_dialog = 2131364421;

        //Pull to Refresh
        public static final int pull_to_refresh_header_background = 2131364194;
        public static final int pull_to_refresh_header_content = 2131364195;
        public static final int pull_to_refresh_header_text = 2131364198;
        public static final int pull_to_refresh_header_hint_textview = 2131364196;
        public static final int pull_to_refresh_header_arrow = 2131364193;
        public static final int pull_to_refresh_header_progressbar = 2131364197;
        public static final int pull_to_refresh_header_time = 2131364199;

        // Neutral pull to Refresh
        public static final int neutral_refresh_anim_view = 2131363937;
        public static final int refreshing_anim_view = 2131364278;

        public static final int pull_to_refresh_last_update_time_text = 2131364200;

        public static final int pull_to_load_footer_content = 2131364190;

        public static final int pull_to_load_footer_hint_textview = 2131364191;

        public static final int pull_to_load_footer_progressbar = 2131364192;

        public static final int nightmode_mask = 2131363945;

        public static final int auth_layout = 2131362243;
        public static final int auth_custom_layout = 2131362239;
        public static final int user_icon = 2131365241;
        public static final int user_name = 2131365243;
        public static final int user_phone_number = 2131365246;
        public static final int refresh_over_tip = 2131364276;
        public static final int auth_scope_detail_layout = 2131362247;
        public static final int auth_know_it = 2131362242;
        public static final int auth_scope_detail = 2131362246;

        public static final int auth_negative_button = 2131362244;
        public static final int auth_positive_button = 2131362245;
        public static final int auth_divider1 = 2131362240;

        public static final int userInfo_explain = 2131365240;
        public static final int user_phone_explain = 2131365245;
        public static final int user_shared_service_agreement = 2131365247;
        public static final int agreement_layout_first = 2131362079;
        public static final int agreement_layout_second = 2131362081;
        public static final int agreement_layout_third = 2131362082;
        public static final int agreement_layout_forth = 2131362080;
        public static final int agreement_first = 2131362076;
        public static final int agreement_forth = 2131362077;
        public static final int agreement_second = 2131362083;
        public static final int agreement_third = 2131362084;
        public static final int message_scrollview = 2131363856;
        public static final int message = 2131363852;
        public static final int multi_auth_custom_layout = 2131363904;
        public static final int permission_detail_layout = 2131364028;
        public static final int permission_function = 2131364029;
        public static final int permission_detail = 2131364027;
        public static final int permission_name = 2131364030;
        public static final int phonenum_autho_shared_switch = 2131364032;

        public static final int hover_dialog_tip = 2131363014;
        public static final int hover_dialog_not_tips = 2131363013;
        public static final int hover_dialog_title = 2131363015;

        public static final int top_divider = 2131364807;
        public static final int divider4 = 2131362669;
        public static final int multi_auth_agreement_layout = 2131363903;
        public static final int title_panel = 2131364772;
        public static final int btn_panel = 2131362374;
        public static final int dialog_customPanel = 2131362648;
        public static final int dialog_message_content = 2131362652;
        public static final int divider2 = 2131362667;
        public static final int divider3 = 2131362668;
        public static final int loading_bar = 2131363605;
        public static final int root_container = 2131364328;
        public static final int swan_app_icon = 2131364571;
        public static final int swan_app_name = 2131364575;

        public static final int swan_app_info_layout = 2131364573;
        public static final int swan_app_action_text = 2131364565;
        public static final int auth_divider2 = 2131362241;

        public static final int cw_0 = 2131362611;
        public static final int cw_180 = 2131362612;
        public static final int linear = 2131363529;
        public static final int radial = 2131364235;
        public static final int restart = 2131364292;
        public static final int reverse = 2131364293;
        public static final int cw_270 = 2131362613;
        public static final int cw_90 = 2131362614;

        private id() {
        }
    }

    /**
     * Resource type for integer
     */
    public static final class integer {
        public static final int aiapps_common_slide_anim_duration = 2131427330;

        private integer() {
        }
    }

    /**
     * Resource type for layout
     */
    public static final class layout {
        public static final int swan_app_auth_dialog_content_common = 2131559197;
        public static final int swan_app_auth_hover_dialog = 2131559198;
        public static final int swan_app_auth_level2_custom = 2131559201;
        public static final int swan_app_auth_level1_userinfo_custom = 2131559200;
        public static final int swan_app_auth_level1_mobile_custom = 2131559199;
        public static final int swan_app_auth_scope_detail = 2131559202;
        public static final int aiapps_alert_dialog = 2131558493;
        public static final int aiapps_loading_layout = 2131558522;
        public static final int aiapps_common_pull_to_refresh_header = 2131558499;
        public static final int aiapps_neutral_pull_to_refresh_header = 2131558525;

        public static final int aiapps_pull_to_refresh_header = 2131558531;
        public static final int aiapps_pull_to_refresh_header2 = 2131558532;
        public static final int aiapps_pull_to_refresh_header_big_bg = 2131558533;

        public static final int aiapps_pull_to_load_footer = 2131558530;

        private layout() {
        }
    }

    /**
     * Resource type for string
     */
    public static final class string {
        public static final int app_name = 2131951949;
        public static final int swan_app_activity_not_found = 2131953155;

        public static final int aiapps_pull_to_refresh_header_hint_normal = 2131951867;
        public static final int aiapps_pull_to_refresh_header_hint_ready = 2131951868;
        public static final int aiapps_pull_to_refresh_header_hint_loading = 2131951866;
        public static final int aiapps_pull_to_refresh_header_last_time = 2131951869;
        public static final int aiapps_pull_to_refresh_header_no_more_msg = 2131951870;
        public static final int aiapps_pull_to_refresh_header_updateing = 2131951871;
        public static final int aiapps_pull_to_refresh_header_hint_go_home = 2131951865;
        public static final int aiapps_pull_down_refresh_success = 2131951864;

        //scheme 码错误提示文案
        public static final int aiapps_scheme_err_message_file_not_exist = 2131951874;
        public static final int aiapps_scheme_err_message_file_path_invalid = 2131951875;
        public static final int aiapps_scheme_err_message_ab_switch_off = 2131951872;
        public static final int aiapps_scheme_err_message_file_io_exception = 2131951873;
        public static final int aiapps_scheme_err_message_file_too_large = 2131951876;
        public static final int aiapps_scheme_err_message_files_delete_fail = 2131951877;

        public static final int aiapps_loading = 2131951848;
        public static final int aiapps_confirm_text = 2131951775;
        public static final int aiapps_confirm = 2131951773;
        public static final int aiapps_cancel = 2131951763;

        public static final int swanapp_hover_dialog_not_tip = 2131953329;
        public static final int swanapp_hover_dialog_not_tip_checked = 2131953330;

        public static final int aiapps_open_failed_detail_format = 2131951855;
        public static final int aiapps_check_action_text = 2131951769;
        public static final int swanapp_auth_dialog_phone_explain = 2131953296;
        public static final int swanapp_auth_dialog_userinfo_explain = 2131953297;
        public static final int aiapps_auth_dialog_btn_neg = 2131951756;
        public static final int aiapps_auth_dialog_btn_pos = 2131951757;
        public static final int swanapp_auth_switch_tip = 2131953298;
        public static final int swanapp_hover_dialog_auth = 2131953327;
        public static final int swanapp_hover_dialog_not_auth = 2131953328;
        public static final int swanapp_hover_dialog_title = 2131953332;
        public static final int swanapp_hover_dialog_tip = 2131953331;
        public static final int swanapp_service_check = 2131953389;
        public static final int swanapp_apply = 2131953295;
        public static final int swanapp_phonenum_checkbox_tip = 2131953357;
        public static final int swanapp_multi_auth_agreement_desc = 2131953347;
        public static final int swanapp_perm_hover_dialog_title = 2131953356;
        public static final int swanapp_perm_hover_dialog_tip = 2131953355;
        public static final int swanapp_service_agreement_tip = 2131953387;
        public static final int swanapp_service_agreement_space = 2131953386;
        public static final int swanapp_service_agreement_comma = 2131953385;
        public static final int swanapp_service_agreement_break = 2131953384;
        public static final int swanapp_service_agreement_user = 2131953388;
        public static final int swanapp_service_privacy_aggrement = 2131953390;

        private string() {
        }
    }

    /**
     * Resource type for style
     */
    public static final class style {

        public static final int SwanAppNoTitleDialog = 2132017681;

        public static final int action_sheet_animation = 2132018379;

        private style() {
        }
    }

    /**
     * Resource type for styleable
     */
    public static final class styleable {
        public static final int SwanAppRoundedImageView_android_scaleType = 0;
        public static final int SwanAppRoundedImageView_swan_round_background = 1;
        public static final int SwanAppRoundedImageView_swan_round_border_color = 2;
        public static final int SwanAppRoundedImageView_swan_round_border_width = 3;
        public static final int SwanAppRoundedImageView_swan_round_corner_radius = 4;

        public static final int com_baidu_swan_ShimmerFrameLayout_auto_start = 0;
        public static final int com_baidu_swan_ShimmerFrameLayout_base_alpha = 1;
        public static final int com_baidu_swan_ShimmerFrameLayout_dropoff = 2;
        public static final int com_baidu_swan_ShimmerFrameLayout_duration = 3;
        public static final int com_baidu_swan_ShimmerFrameLayout_fixed_height = 4;
        public static final int com_baidu_swan_ShimmerFrameLayout_fixed_width = 5;
        public static final int com_baidu_swan_ShimmerFrameLayout_intensity = 6;
        public static final int com_baidu_swan_ShimmerFrameLayout_relative_height = 7;
        public static final int com_baidu_swan_ShimmerFrameLayout_relative_width = 8;
        public static final int com_baidu_swan_ShimmerFrameLayout_repeat_count = 9;
        public static final int com_baidu_swan_ShimmerFrameLayout_repeat_delay = 10;
        public static final int com_baidu_swan_ShimmerFrameLayout_swan_angle = 11;
        public static final int com_baidu_swan_ShimmerFrameLayout_swan_repeat_mode = 12;
        public static final int com_baidu_swan_ShimmerFrameLayout_swan_shimmer_shape = 13;
        public static final int com_baidu_swan_ShimmerFrameLayout_tilt = 14;
        // The first entry is android:scaleType.
        public static final int[] SwanAppRoundedImageView = {
                0x0101011d, R.attr.swan_round_background, R.attr.swan_round_border_color, R.attr.swan_round_border_width,
                R.attr.swan_round_corner_radius};

        public static final int[] com_baidu_swan_ShimmerFrameLayout = {
                R.attr.auto_start, R.attr.base_alpha, R.attr.dropoff, R.attr.duration, R.attr.fixed_height, R.attr.fixed_width,
                R.attr.intensity, R.attr.relative_height, R.attr.relative_width, R.attr.repeat_count, R.attr.repeat_delay,
                R.attr.swan_angle, R.attr.swan_repeat_mode, R.attr.swan_shimmer_shape, R.attr.tilt};

        private styleable() {
        }
    }
}
