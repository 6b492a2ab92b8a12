package com.baidu.swan.apps.media.chooser.menu;

import android.app.Activity;

import com.baidu.swan.apps.console.SwanAppLog;

/**
 * Stands in for the Swan runtime's image menu actions (5 share, 6 save, 7 load, 8 wallpaper): the
 * engine's image pipeline that does them is not here, so the choice is logged.
 */
public final class PicturePreviewContextMenu {

    private PicturePreviewContextMenu() {
    }

    public static void handleImageMenuClick(int id, Activity activity, String imgUrl) {
        SwanAppLog.i("PicturePreviewContextMenu", "image menu " + id + " for " + imgUrl);
    }
}
