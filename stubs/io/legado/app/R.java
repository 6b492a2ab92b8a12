// Stand-in for the reader's R class: the names its 7 bindings use, with the ids of the app's
// resources of the same names (their layouts are in res/layout).
package io.legado.app;

public final class R {
    public static final class layout {
        public static final int activity_main_module = cn.com.ralriren.zhoukou.R.layout.activity_main_module;
        public static final int activity_web_view = cn.com.ralriren.zhoukou.R.layout.activity_web_view;
        public static final int dialog_book_group_edit = cn.com.ralriren.zhoukou.R.layout.dialog_book_group_edit;
        public static final int dialog_change_source = cn.com.ralriren.zhoukou.R.layout.dialog_change_source;
        public static final int dialog_confirm = cn.com.ralriren.zhoukou.R.layout.dialog_confirm;
        public static final int dialog_direct_link_upload_config = cn.com.ralriren.zhoukou.R.layout.dialog_direct_link_upload_config;
        public static final int dialog_login = cn.com.ralriren.zhoukou.R.layout.dialog_login;
    }

    public static final class id {
        public static final int bottom_navigation_view = cn.com.ralriren.zhoukou.R.id.bottom_navigation_view;
        public static final int btn_cancel = cn.com.ralriren.zhoukou.R.id.btn_cancel;
        public static final int btn_delete = cn.com.ralriren.zhoukou.R.id.btn_delete;
        public static final int btn_ok = cn.com.ralriren.zhoukou.R.id.btn_ok;
        public static final int custom_web_view = cn.com.ralriren.zhoukou.R.id.custom_web_view;
        public static final int dialog_confirm_cancle = cn.com.ralriren.zhoukou.R.id.dialog_confirm_cancle;
        public static final int dialog_confirm_sure = cn.com.ralriren.zhoukou.R.id.dialog_confirm_sure;
        public static final int dialog_confirm_title = cn.com.ralriren.zhoukou.R.id.dialog_confirm_title;
        public static final int edit_download_url_rule = cn.com.ralriren.zhoukou.R.id.edit_download_url_rule;
        public static final int edit_summary = cn.com.ralriren.zhoukou.R.id.edit_summary;
        public static final int edit_upload_url = cn.com.ralriren.zhoukou.R.id.edit_upload_url;
        public static final int exit = cn.com.ralriren.zhoukou.R.id.exit;
        public static final int flexbox = cn.com.ralriren.zhoukou.R.id.flexbox;
        public static final int iv_cover = cn.com.ralriren.zhoukou.R.id.iv_cover;
        public static final int ll_view = cn.com.ralriren.zhoukou.R.id.ll_view;
        public static final int recycler_view = cn.com.ralriren.zhoukou.R.id.recycler_view;
        public static final int refresh_progress_bar = cn.com.ralriren.zhoukou.R.id.refresh_progress_bar;
        public static final int tie_group_name = cn.com.ralriren.zhoukou.R.id.tie_group_name;
        public static final int til_group_name = cn.com.ralriren.zhoukou.R.id.til_group_name;
        public static final int title_bar = cn.com.ralriren.zhoukou.R.id.title_bar;
        public static final int tool_bar = cn.com.ralriren.zhoukou.R.id.tool_bar;
        public static final int tv_cancel = cn.com.ralriren.zhoukou.R.id.tv_cancel;
        public static final int tv_footer_left = cn.com.ralriren.zhoukou.R.id.tv_footer_left;
        public static final int tv_ok = cn.com.ralriren.zhoukou.R.id.tv_ok;
        public static final int view_pager_main = cn.com.ralriren.zhoukou.R.id.view_pager_main;
        public static final int web_view = cn.com.ralriren.zhoukou.R.id.web_view;
    }
}
