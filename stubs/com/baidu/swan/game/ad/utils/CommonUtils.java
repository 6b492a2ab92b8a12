package com.baidu.swan.game.ad.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.searchbox.common.runtime.AppRuntime;

/** Stands in for the game-ad SDK's utilities: dp to px, display size, device model, colours, uris. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * AppRuntime.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL.replace("_", "-");
    }

    /** "#AARRGGBB" from an opacity in [0, 1] and an "RRGGBB" colour. */
    public static String getOpacityColor(float opacity, String rgb) {
        int alpha = Math.round(Math.max(0f, Math.min(1f, opacity)) * 255);
        return String.format("#%02X%s", alpha, rgb);
    }

    public static Uri getUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
