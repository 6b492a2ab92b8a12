package com.baidu.swan.utils.fontsize;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Swan UI library's resource helper: dimensions and drawables of the app context.
 */
public final class ResUtil {

    private ResUtil() {
    }

    public static Context getGlobalContext() {
        return AppRuntime.getAppContext();
    }

    public static float getDimenByResId(int resId) {
        return getGlobalContext().getResources().getDimension(resId);
    }

    public static Drawable getDrawableByResId(int resId) {
        return ContextCompat.getDrawable(getGlobalContext(), resId);
    }
}
