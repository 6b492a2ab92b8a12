package com.baidu.swan.apps.util;

import android.app.Application;
import android.content.pm.PackageManager;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * Stand-in for the Swan runtime's utilities: the host app's version name, main-thread posting.
 */
public final class SwanAppUtils {

    private SwanAppUtils() {
    }

    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    public static android.os.Handler getHandler() {
        return MAIN;
    }

    public static void postOnUi(Runnable task) {
        MAIN.post(task);
    }

    /** The page param of the top mini-program page; an empty one when no page shows. */
    public static com.baidu.swan.apps.model.SwanAppPageParam getCurSwanAppPageParam() {
        com.baidu.swan.apps.core.fragment.SwanAppFragment fragment =
                com.baidu.swan.apps.lifecycle.SwanAppController.getInstance().getTopSwanAppFragment();
        return fragment == null ? new com.baidu.swan.apps.model.SwanAppPageParam() : fragment.getCurSwanAppPageParams();
    }

    /** Runs now on the main thread, else posts there. */
    public static void runOnUiThread(Runnable task) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /**
     * The app's icon from the image cache; the stand-in has no icon cache (no engine loads
     * icons), so null, and callers keep their default icon.
     */
    public static android.graphics.Bitmap getAppIconByFresco(com.baidu.swan.apps.launch.model.SwanAppLaunchInfo<?> info,
            String callerContext, boolean fromCache) {
        return null;
    }

    /** The icon from the memory cache at once, else null, and the listener gets it once downloaded. */
    public static android.graphics.Bitmap getAppIconByFresco(String url, String callerContext, boolean fromCache,
            SwanAppFrescoImageUtils.DownloadSwanAppIconListener listener) {
        android.net.Uri uri = getUri(url);
        if (SwanAppFrescoImageUtils.isLoadedInMemory(uri)) {
            return SwanAppFrescoImageUtils.getBitmapFromCache(uri, null);
        }
        SwanAppFrescoImageUtils.loadImageByFresco(url, listener);
        return null;
    }

    public static android.net.Uri getUri(String url) {
        return android.text.TextUtils.isEmpty(url) ? null : android.net.Uri.parse(url);
    }

    public static void postOnUi(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static String getVersionName() {
        Application app = AppRuntime.getApplication();
        if (app == null) {
            return "";
        }
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The tel: uri of a telephone url; null for any other url. */
    public static android.net.Uri getTelephoneUri(String url) {
        if (url == null || !url.startsWith("tel:")) {
            return null;
        }
        return android.net.Uri.parse(url);
    }

    /** A new launch session id. */
    public static String generateSessionId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Whether the host is the search box app itself: it is not. */
    public static boolean isBaiduBoxApp() {
        return false;
    }

    /** "{baseUrl}{page}.html[?params]", the url of a page in the app's package. */
    public static String buildPageUrl(String baseUrl, String page, String params) {
        String url = (baseUrl == null ? "" : baseUrl) + (page == null ? "" : page) + ".html";
        return params == null || params.isEmpty() ? url : url + "?" + params;
    }
}
