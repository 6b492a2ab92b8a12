package com.baidu.swan.facade;

/**
 * Stands in for the R class of the Swan facade library (no AAR of it exists): the resources it names
 * live in the app's res/, so each id is the app's generated one, as a library R's would be.
 */
public final class R {

    private R() {
    }

    public static final class string {
        public static final int swan_app_img_menu_load_image = cn.com.ralriren.zhoukou.R.string.swan_app_img_menu_load_image;
        public static final int swan_app_img_menu_save_image = cn.com.ralriren.zhoukou.R.string.swan_app_img_menu_save_image;
        public static final int swan_app_img_menu_set_wallpaper = cn.com.ralriren.zhoukou.R.string.swan_app_img_menu_set_wallpaper;
        public static final int swan_app_img_menu_share_image = cn.com.ralriren.zhoukou.R.string.swan_app_img_menu_share_image;
        public static final int swan_app_select_copy_item = cn.com.ralriren.zhoukou.R.string.swan_app_select_copy_item;
    }
}
