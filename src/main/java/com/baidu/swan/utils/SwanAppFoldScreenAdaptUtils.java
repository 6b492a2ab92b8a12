/*
 * Decides whether the current device is a foldable phone and computes a narrower content width for
 * such screens. isFoldableDevice reads the manufacturer and model from SwanDeviceInfo and tries
 * one check per manufacturer in turn. Each check uses a case-insensitive model whitelist, and some
 * add a system-feature or reflective device-type query. The width helpers scale a screen width by
 * FOLD_SCREEN_FIT_RATIO and clamp it to at least DEFAULT_SCREEN_WIDTH. isFoldDeviceFullScreen
 * treats a height/width ratio between 0.5 and 1.5 as the unfolded state.
 */
package com.baidu.swan.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.device.info.ioc.SwanDeviceInfo;
import com.baidu.swan.utils.heytap.HeytapUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * 折叠屏幕工具类
 * <p>
 * 在0.52倍基础之上，通过基准线计算界面绘制的适当尺寸
 */
@SuppressWarnings("PMD")
public class SwanAppFoldScreenAdaptUtils {
    /**
     * 适配折叠屏比例是0.52倍
     */
    public static final float FOLD_SCREEN_FIT_RATIO = 0.52f;
    /**
     * 折叠屏适配的最小宽度：【1148】
     */
    private static final int DEFAULT_SCREEN_WIDTH = 1148;
    /**
     * 判断折叠屏的基准线，高度/宽度需小于该值
     */
    private static final float JUDGE_FOLD_SCREEN = 1.5f;
    /**
     * 判断折叠屏的基准线，高度/宽度需大于该值
     */
    private static final float JUDGE_FOLD_SCREEN_MIN_RATIO = 0.5f;

    /**
     * Manufacturer names come from HeytapUtils constants and are compared with equalsIgnoreCase
     * against the reported manufacturer.
     */
    private static final String DEVICE_TYPE_HUA_WEI = HeytapUtils.STR_BY_BASE64_HUA_WEI_UPPER;
    private static final String DEVICE_TYPE_SAMSUNG = HeytapUtils.STR_BY_BASE64_SAMSUNG_UPPER;
    /**
     * 根据设备制造商确定为oppo类型手机
     */
    private static final String DEVICE_TYPE_OPPO = HeytapUtils.STR_BY_BASE64_OPPO_UPPER;
    /**
     * 根据设备制造商确定为vivo类型手机
     */
    private static final String DEVICE_TYPE_VIVO = HeytapUtils.STR_BY_BASE64_VIVO_UPPER;
    /**
     * 根据设备制造商确定为小米类型手机
     */
    private static final String DEVICE_TYPE_XIAO_MI = HeytapUtils.STR_BY_BASE64_XIAOMI_UPPER;
    /**
     * 根据设备制造商确定为荣耀类型手机
     */
    private static final String DEVICE_TYPE_HONOR = HeytapUtils.STR_BY_BASE64_HONOR_UPPER;
    /**
     * 华为折叠屏手机机型
     */
    private static final List<String> LIST_DEVICE_HUA_WEI_MODEL = Arrays.asList(
            "TAH-AN00",
            "TAH-N29",
            "TAH-AN00m",
            "TAH-N29m",
            "TET-AN00",
            "TET-AL00",
            "TET-AN10",
            "TET-AN50",
            "PAL-AL00",
            "PAL-LX9");
    /**
     * 三星折叠屏手机机型
     */
    private static final List<String> LIST_DEVICE_SAMSUNG_MODEL = Arrays.asList(
            "SM-F9000",
            "SM-W2020",
            "SM-F7000",
            "SM-F9160",
            "SM-W2021",
            "SM-F7070",
            "SM-F9260",
            "SM-W2022",
            "SM-F7110",
            "SM-F9360",
            "SM-W9023",
            "SM-F7210",
            "SM-F7023",
            "SM-f926u",
            "SM-f707u1",
            "SM-f711w",
            "SM-f700f",
            "SM-f707u",
            "SM-f700w",
            "SM-f900f",
            "SM-f700u1",
            "SM-f711b",
            "SM-f926u1",
            "SM-f711u1",
            "SM-f926n",
            "SM-f916u1",
            "SM-f711u",
            "SM-f916b",
            "SM-f916w",
            "SM-f926w",
            " SM-f926b",
            "SM-f711n",
            "SM-f707w",
            "SM-f907n",
            "SM-f707n",
            "SM-f907b",
            "SM-f916u",
            "SM-f707b",
            "SM-f900u1",
            "SM-f900u",
            "SM-f916n",
            "SM-f700u",
            "SM-f700n",
            "SM-f900w");
    /**
     * OPPO折叠屏手机机型
     */
    private static final List<String> LIST_DEVICE_OPPO_MODEL = Arrays.asList(
            "PEUM00"
    );
    /**
     * VIVO折叠屏手机机型
     */
    private static final List<String> LIST_DEVICE_VIVO_MODEL = Arrays.asList(
            "V2178A");
    /**
     * 小米折叠屏手机机型
     */
    private static final List<String> LIST_DEVICE_XIAOMI_MODEL = Arrays.asList(
            "m2011j18c"
    );
    /**
     * HONOR折叠屏手机机型
     */
    private static final List<String> LIST_DEVICE_HONOR_MODEL = Arrays.asList(
            "MGI-AN00",
            "DIA-AN00");

    /**
     * 是否折叠屏手机
     *
     * @return 是否折叠屏
     */
    public static boolean isFoldableDevice() {
        // The checks stop at the first match, so the PackageManager and reflection queries in
        // later checks run only when earlier checks fail.
        String manufacturer = SwanDeviceInfo.INSTANCE.getManufacturer();
        String model = SwanDeviceInfo.INSTANCE.getModel();
        if (isHuaweiFoldableDevice(manufacturer, model)) {
            return true;
        }

        if (isSamsungFoldableDevice(manufacturer, model)) {
            return true;
        }

        if (isOppoFoldableDevice(manufacturer, model)) {
            return true;
        }

        if (isVivoFoldableDevice(manufacturer, model)) {
            return true;
        }

        if (isXiaomiFoldableDevice(manufacturer, model)) {
            return true;
        }

        if (isHonorFoldableDevice(manufacturer, model)) {
            return true;
        }

        return false;
    }

    private static boolean isHuaweiFoldableDevice(String manufacturer, String model) {
        // A manufacturer match plus the system feature named by HeytapUtils is enough on its own,
        // without consulting the model list.
        if (DEVICE_TYPE_HUA_WEI.equalsIgnoreCase(manufacturer)
                && AppRuntime.getAppContext().getPackageManager().
                hasSystemFeature(HeytapUtils.STR_BY_BASE64_HUAWEI_FOLDABLE_DEVICE_TAG)) {
            return true;
        }

        // This is the fallback for devices without the feature flag. The model must equal a
        // whitelist entry ignoring case, so a partial model string does not match.
        if (DEVICE_TYPE_HUA_WEI.equalsIgnoreCase(manufacturer)) {
            for (String foldableModel : LIST_DEVICE_HUA_WEI_MODEL) {
                if (foldableModel.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static boolean isSamsungFoldableDevice(String manufacturer, String model) {
        if (DEVICE_TYPE_SAMSUNG.equalsIgnoreCase(manufacturer)) {
            for (String foldableModel : LIST_DEVICE_SAMSUNG_MODEL) {
                if (foldableModel.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static boolean isOppoFoldableDevice(String manufacturer, String model) {
        if (DEVICE_TYPE_OPPO.equalsIgnoreCase(manufacturer)) {
            for (String foldableModel : LIST_DEVICE_OPPO_MODEL) {
                if (foldableModel.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }

        // Reached after the whitelist misses, this feature check ignores the manufacturer, so any
        // device declaring either large-screen feature listed here counts as foldable.
        return AppRuntime.getAppContext().getPackageManager().
                hasSystemFeature("oplus.feature.largescreen") ||
                AppRuntime.getAppContext().getPackageManager().
                        hasSystemFeature("oplus.feature.largescreen.land");
    }

    private static boolean isVivoFoldableDevice(String manufacturer, String model) {
        if (DEVICE_TYPE_VIVO.equalsIgnoreCase(manufacturer)) {
            for (String foldableModel : LIST_DEVICE_VIVO_MODEL) {
                if (foldableModel.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }

        boolean res = false;
        try {
            // Looks up the static getDeviceType method by reflection. This runs for every
            // manufacturer once the whitelist misses.
            Class<?> clz = Class.forName("android.util.FtDeviceInfo");
            Method getStringMtd = clz.getMethod("getDeviceType");
            Object object = getStringMtd.invoke(null);
            res = TextUtils.equals("foldable", (String) object);
        } catch (Exception e) {
            res = false;
        }

        return res;
    }

    private static boolean isXiaomiFoldableDevice(String manufacturer, String model) {
        if (DEVICE_TYPE_XIAO_MI.equalsIgnoreCase(manufacturer)) {
            for (String foldableModel : LIST_DEVICE_XIAOMI_MODEL) {
                if (foldableModel.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same two-step shape as the DEVICE_TYPE_HUA_WEI check, using the HONOR feature tag and model
     * list.
     */
    private static boolean isHonorFoldableDevice(String manufacturer, String model) {
        if (DEVICE_TYPE_HONOR.equalsIgnoreCase(manufacturer)
                && AppRuntime.getAppContext().getPackageManager().
                hasSystemFeature(HeytapUtils.STR_BY_BASE64_HONOR_FOLDABLE_DEVICE_TAG)) {
            return true;
        }

        if (DEVICE_TYPE_HONOR.equalsIgnoreCase(manufacturer)) {
            for (String foldableModel : LIST_DEVICE_HONOR_MODEL) {
                if (foldableModel.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 主要针对折叠屏手机，通过高度/宽度比例来确定是否全屏（展开）
     *
     * @param activity 方便获取屏幕宽度
     * @return 是否全屏
     */
    public static boolean isFoldDeviceFullScreen(Activity activity) {
        // Reads the pixel size from the activity's default display on each call; nothing is
        // cached.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        double d_width = dm.widthPixels;
        double d_height = dm.heightPixels;
        boolean fullScreen = false;
        // A zero width or height leaves the result false and also avoids dividing by zero.
        if (d_width != 0 && d_height != 0) {
            // For example, 2200 x 2480 gives 1.127, inside (0.5, 1.5), so the result is true. A
            // 1080 x 2400 portrait screen gives 2.22 and stays false. Both bounds are exclusive.
            double ratio = d_height / d_width;
            if (ratio > JUDGE_FOLD_SCREEN_MIN_RATIO && ratio < JUDGE_FOLD_SCREEN) {
                fullScreen = true;
            }
        }
        return fullScreen;
    }

    public static double getScreenWidth(Activity activity) {
        // A null or inactive activity yields 0 instead of touching its window manager.
        if (!isActivityActive(activity)) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 按屏幕宽度的0.52倍生成折叠屏的宽度，不小于最小宽度
     *
     * @param activity
     * @return 宽度
     */
    public static int genFitWidth(Activity activity) {
        // For example, width 2480 gives 1289.6, truncated to 1289. Width 2200 gives 1144, which
        // the next line raises to 1148.
        double width = getScreenWidth(activity) * FOLD_SCREEN_FIT_RATIO;
        // An inactive activity reports width 0, so the result then falls back to
        // DEFAULT_SCREEN_WIDTH.
        width = width < DEFAULT_SCREEN_WIDTH ? DEFAULT_SCREEN_WIDTH : width;
        return (int) width;
    }

    /**
     * Checks for null first, then destroyed, then finishing.
     */
    public static boolean isActivityActive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Scales screenWidth only when maxWidth/screenWidth is below 1.5, then clamps the result to at
     * least 1148. The division is done in float because fitWidth is a float.
     */
    public static int getFitWidth(int screenWidth, int maxWidth) {
        // A zero width goes straight to the minimum width.
        if (screenWidth == 0) {
            return DEFAULT_SCREEN_WIDTH;
        }
        float fitWidth = screenWidth;
        // For example, screenWidth 2200 and maxWidth 2480 give 1.127, so the width becomes 1144.
        // screenWidth 1800 and maxWidth 3000 give 1.67, so the width stays 1800.
        if (maxWidth / fitWidth < JUDGE_FOLD_SCREEN) {
            fitWidth = screenWidth * FOLD_SCREEN_FIT_RATIO;
        }
        // The clamp applies in both branches, so a scaled 1144 and an unscaled 1080 both return
        // 1148.
        return fitWidth < DEFAULT_SCREEN_WIDTH ? DEFAULT_SCREEN_WIDTH : (int) fitWidth;
    }
}
