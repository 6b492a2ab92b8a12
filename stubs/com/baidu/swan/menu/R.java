package com.baidu.swan.menu;

/**
 * Stands in for the R class of the Swan menu library (no AAR of it exists): the resources it names
 * live in the app's res/, so each id is the app's generated one, as a library R's would be.
 */
public final class R {

    private R() {
    }

    public static final class dimen {
        public static final int swanapp_menu_width_in_landscape_device = cn.com.ralriren.zhoukou.R.dimen.swanapp_menu_width_in_landscape_device;
    }
}
