/*
 * Caches mini-app resources ahead of page loads, behind an A/B switch that is read once when the
 * class loads. Each public entry point resolves an app directory and posts a fill task to the
 * elastic pool. The task walks three places in order: the app root (top level only), the skeleton
 * directory (recursively, every file), and the page's directory (recursively, filtered). Each file
 * is handed to the slave NgWebView on the UI thread when one exists, or else to the static
 * BdSailorWebView cache. Files are skipped at either step while a Swan app is running.
 */
package com.baidu.swan.apps.core.prefetch.image.res;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;
import com.baidu.swan.apps.core.container.NgWebView;
import com.baidu.swan.apps.core.prefetch.PrefetchEvent;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.install.SwanAppBundleHelper;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppThreadUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.apps.util.SwanAppUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

class SwanFileResPrefetchUtilNew {

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    private static final String TAG = "SwanFileResPrefetchUtilNew";

    private static final int WEB_VIEW_MEMORY_CACHE_ENABLED = 1;

    private static final int WEB_VIEW_MEMORY_CACHE_DISABLED = 0;

    private static final String WEB_VIEW_MEMORY_CACHE_AB_KEY = "swan_resource_add_to_cache";

    private static final String WEB_VIEW_AOT_AB_KEY = "webview_aot_cache_swan";

    private static final boolean WEB_VIEW_AOT_AB_ENABLED = true;

    private static final boolean WEB_VIEW_AOT_AB_DISABLED = false;

    private static final String JS_FILE_EXTENSION = ".js";
    private static final String CSS_FILE_EXTENSION = ".css";
    private static final String PNG_FILE_EXTENSION = ".png";
    private static final String JPG_FILE_EXTENSION = ".jpg";
    private static final String JPEG_FILE_EXTENSION = ".jpeg";
    private static final String WEBP_FILE_EXTENSION = ".webp";
    private static final String GIF_FILE_EXTENSION = ".gif";
    private static final String SWAN_JS_FILE_EXTENSION = ".swan.js";
    private static final String SJS_FILE_EXTENSION = "allRegisteredSJS.js";
    private static final String CSS_JS_FILE_EXTENSION = ".css.js";
    private static final String ALL_CSS_JS_FILE_EXTENSION = "allImportedCssContent.js";
    private static final String STYLE_POLYFILL_FILE_EXTENSION = "vh_style_polyfill.js";
    private static final String SKELETON_DIR = "skeleton";
    private static final String BUSINESS_ID = "appjs";
    private static final int TOP_N = 2;

    /**
     * Suffixes checked with endsWith, so ".css.js" and the two fixed file names also match as
     * whole-name endings. A plain ".js" such as "app.js" matches none of them.
     */
    private static final List<String> RES_FILES = Arrays.asList(SWAN_JS_FILE_EXTENSION, CSS_FILE_EXTENSION,
            SJS_FILE_EXTENSION, CSS_JS_FILE_EXTENSION, ALL_CSS_JS_FILE_EXTENSION, STYLE_POLYFILL_FILE_EXTENSION);

    /**
     * Image suffixes are cached but never marked to be kept; see tryAddToCache.
     */
    private static final List<String> PIC_FILES = Arrays.asList(PNG_FILE_EXTENSION, JPG_FILE_EXTENSION,
            JPEG_FILE_EXTENSION, WEBP_FILE_EXTENSION, GIF_FILE_EXTENSION);

    /**
     * Read once in the static block below, so a switch change takes effect only after the class is
     * loaded again. It also gates the legacy class's delegation.
     */
    static final boolean IS_CACHE_ON;

    static final boolean IS_AOT_ON;

    static {

        int swanWebViewCacheABTestVal = getIntSwitch(WEB_VIEW_MEMORY_CACHE_AB_KEY, WEB_VIEW_MEMORY_CACHE_DISABLED);

        // The cache is on only when the switch returns exactly 1. The default of 0 leaves it off
        // when the key is absent.
        IS_CACHE_ON = WEB_VIEW_MEMORY_CACHE_ENABLED == swanWebViewCacheABTestVal;

        boolean swanWebViewAotABTestVal = getBoolSwitch(WEB_VIEW_AOT_AB_KEY, WEB_VIEW_AOT_AB_DISABLED);

        IS_AOT_ON = WEB_VIEW_AOT_AB_ENABLED == swanWebViewAotABTestVal;

        if (DEBUG) {
            Log.d(TAG, "is slave webview cache on -" + IS_CACHE_ON);
            Log.d(TAG, "is slave webview aot on -" + IS_AOT_ON);
        }
    }

    private static int getIntSwitch(String key, int result) {
        int ret = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(key, result);
        if (DEBUG) {
            Log.d(TAG, "[" + key + " = " + ret + "]");
        }

        return ret;
    }

    private static boolean getBoolSwitch(String key, boolean defaultValue) {
        boolean ret = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(key, defaultValue);
        if (DEBUG) {
            Log.d(TAG, "[" + key + " = " + ret + "]");
        }

        return ret;
    }

    /**
     * Prefetch events ask for the cached files to be kept (shouldKeepCache true).
     */
    public static void addFileResToMemoryCache(final PrefetchEvent prefetchEvent) {
        addFileResToMemoryCache(prefetchEvent.appPath, prefetchEvent.pageUrl, true);
    }

    /**
     * Resolves the release bundle folder for the app and version, then caches without the keep
     * flag. An empty appId or a version of 0 or less does nothing.
     */
    public static void addFileResToMemoryCache(String appId, long appVersion, String pageUrl) {
        if (TextUtils.isEmpty(appId) || appVersion <= 0) {
            return;
        }

        File unzipDir = SwanAppBundleHelper.ReleaseBundleHelper.getUnzipFolder(appId, String.valueOf(appVersion));
        String appPath = unzipDir.getPath() + File.separator;

        if (DEBUG) {
            Log.d(TAG, "appId - " + appId);
            Log.d(TAG, "app version - " + appVersion);
            Log.d(TAG, "page url  - " + pageUrl);
            Log.d(TAG, "appPath  - " + appPath);
        }

        addFileResToMemoryCache(appPath, pageUrl, false);
    }

    /**
     * Checks on the caller's thread: the switch, a non-empty path, and an existing directory. All
     * file IO then runs on the elastic pool.
     */
    public static void addFileResToMemoryCache(final String appPath, final String pageUrl,
                                               final boolean shouldKeepCache) {
        if (!IS_CACHE_ON) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "appPath - " + appPath);
            Log.d(TAG, "pageUrl - " + pageUrl);
        }
        if (TextUtils.isEmpty(appPath)) {
            return;
        }

        File appPathDir = new File(appPath);
        if (!appPathDir.exists()) {
            return;
        }

        // 预加载js/css文件至内存中
        SwanAppThreadUtils.postOnElastic(getFillTask(appPath, pageUrl, shouldKeepCache), "addFileResToMemoryCacheNew",
                3);
    }

    /**
     * parseDisable controls recursion into subdirectories, and isResFile is passed on as
     * tryAddToCache's filter flag. The root pass uses false/true, the skeleton pass true/false,
     * and the page pass true/true.
     */
    private static void addFileResToMemoryCache(String fileResPath, boolean parseDisable, boolean isResFile,
                                                boolean shouldKeepCache) {
        if (TextUtils.isEmpty(fileResPath)) {
            return;
        }
        File file = new File(fileResPath);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            String[] fileNames = file.list();
            if (fileNames == null || fileNames.length == 0) {
                // A null list means an IO error or a non-directory, and it ends this level
                // quietly.
                return;
            }
            for (String fileName : fileNames) {
                if (TextUtils.isEmpty(fileName)) {
                    continue;
                }

                String targetFilePath = fileResPath + File.separator + fileName;
                File targetFile = new File(targetFilePath);

                if (DEBUG) {
                    Log.d(TAG, "filePath - " + targetFilePath);
                }

                if (targetFile.exists() && targetFile.isFile()) {
                    tryAddToCache(targetFilePath, isResFile, shouldKeepCache);
                } else if (parseDisable && targetFile.isDirectory()) {
                    addFileResToMemoryCache(targetFilePath, parseDisable, isResFile, shouldKeepCache);
                }
            }
        } else if (file.isFile()) {
            String targetFilePath = file.getAbsolutePath();
            if (TextUtils.isEmpty(targetFilePath)) {
                return;
            }

            if (DEBUG) {
                Log.d(TAG, "filePath - " + targetFilePath);
            }

            tryAddToCache(targetFilePath, isResFile, shouldKeepCache);
        }
    }

    /**
     * The three passes run in a fixed order inside one try block. An exception in one pass skips
     * the passes after it and is only logged in debug builds.
     */
    private static Runnable getFillTask(final String rootPath, final String pageUrl, final boolean shouldKeepCache) {
        return new Runnable() {
            @Override
            public void run() {
                /**
                 * 1.老文件请求规则: /xxx.js
                 * 2.如果文件不在同级目录下, 按新的文件请求规则(/pages/index/xxx.js)添加
                 * 3.添加skeleton目录下面的文件
                 */
                try {
                    if (DEBUG) {
                        Log.d(TAG, "rootPath - " + rootPath);
                    }

                    addFileResToMemoryCache(rootPath, false, true, shouldKeepCache);

                    // The skeleton directory is built from rootPath plus a trailing separator,
                    // then getSkeletonDir appends another separator and "skeleton".
                    String skeleton = getSkeletonDir(rootPath + File.separator);

                    if (DEBUG) {
                        Log.d(TAG, "skeletonPath - " + skeleton);
                    }

                    addFileResToMemoryCache(skeleton, true, false, shouldKeepCache);

                    String pagePath = getPageDir(rootPath, pageUrl);

                    if (DEBUG) {
                        Log.d(TAG, "pagePath - " + pagePath);
                    }

                    // getPageDir returns null for root-level pages, and the empty-path check then
                    // makes this pass a no-op.
                    addFileResToMemoryCache(pagePath, true, true, shouldKeepCache);
                } catch (Exception e) {
                    if (DEBUG) {
                        Log.w(TAG, e.getMessage());
                    }
                }
            }
        };
    }

    /**
     * Strips a single trailing separator, so "a/b/" becomes "a/b" and "a//" becomes "a/". Null and
     * empty input come back unchanged.
     */
    private static String removeSuffixIfNeed(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        if (path.endsWith(File.separator)) {
            return path.substring(0, path.length() - 1);
        }

        return path;
    }

    /**
     * When isJs is false (the skeleton pass), every file is added unfiltered and never kept.
     * Otherwise only RES_FILES or PIC_FILES suffixes pass. With shouldKeepCache true,
     * "index.swan.js" is kept, "logo.png" is added but not kept, and "app.js" is skipped.
     */
    private static void tryAddToCache(final String filePath, boolean isJs, boolean shouldKeepCache) {
        boolean shouldKeepRes;

        if (!isJs) {
            addToCache("file://" + filePath, false);
            if (DEBUG) {
                Log.d(TAG, "add to cache - file://" + filePath);
            }

            return;
        }

        if (isResFile(filePath) || isPicFile(filePath)) {
            // 只缓存指定的文件
            shouldKeepRes = shouldKeepCache && !isPicFile(filePath);

            addToCache("file://" + filePath, shouldKeepRes);

            if (DEBUG) {
                Log.d(TAG, "keep resource - " + shouldKeepRes);
                Log.d(TAG, "add to cache - file://" + filePath);
            }
        }
    }

    /**
     * An NgWebView from the core runtime's slave manager is preferred, and its add runs on the UI
     * thread. The static fallback runs on the calling worker thread, and only when no Swan app is
     * running.
     */
    private static void addToCache(String filePath, boolean shouldKeepCache) {
        // 调用 slave webView 的实例并添加到内存
        final ISwanAppSlaveManager<?> slaveManager = getSlaveWebView();
        if (slaveManager != null) {
            ISwanAppWebView curWebView = slaveManager.getWebView();
            if (curWebView instanceof NgWebView) {
                NgWebView webView = (NgWebView) curWebView;
                SwanAppUtils.runOnUiThread(getUITask(webView, filePath, shouldKeepCache));

                return;
            }
        }

        if (DEBUG) {
            Log.d(TAG, "slave webview instance not found, use static method instead");
        }

        if (!isSwanRunning()) {
            BdSailorWebView.addToWebCache(filePath, shouldKeepCache);
        }
    }

    private static Runnable getUITask(final NgWebView webView, final String filePath, final boolean shouldKeepCache) {
        return new Runnable() {
            @Override
            public void run() {
                // Checked again at run time because a Swan app may start between posting and
                // running this task.
                if (isSwanRunning()) {
                    // 防止在添加文件时 Swan 刚好启动
                    return;
                }

                // Adds the file with the business id "appjs" and TOP_N as the last argument.
                webView.addToWebCache(filePath, shouldKeepCache, BUSINESS_ID, TOP_N);
            }
        };
    }

    /**
     * A Swan app counts as running when it is available or its info already carries a non-empty
     * launch id. No current SwanApp means not running.
     */
    static boolean isSwanRunning() {
        SwanApp swan = SwanApp.getOrNull();

        if (swan == null) {
            return false;
        }

        return swan.available() || !TextUtils.isEmpty(swan.getInfo().getLaunchId());
    }

    private static ISwanAppSlaveManager<?> getSlaveWebView() {
        SwanAppCoreRuntime coreRuntime = SwanAppCoreRuntime.getInstance();
        // Null when the core runtime has no instance yet, which sends addToCache to the static
        // fallback.
        return coreRuntime == null ? null : coreRuntime.getSlaveManager();
    }

    /**
     * Trims the page URL to its parent directory with the leading separator removed. For example,
     * "/pages/index/index" becomes "pages/index/index", whose last separator is at index 11. The
     * method keeps "pages/index" and returns appPath + "/" + "pages/index". A page with no inner
     * separator, such as "/index", yields null.
     */
    private static String getPageDir(String appPath, String pageUrl) {
        String pagePath = SwanAppUrlUtils.delAllParamsFromUrl(pageUrl);

        if (TextUtils.isEmpty(pagePath)) {
            return null;
        }

        // The length check leaves a lone "/" intact. lastIndexOf then returns 0 for it, so the
        // result is null.
        if (pagePath.length() > 1 && pagePath.startsWith(File.separator)) {
            pagePath = pagePath.substring(1);
        }

        if (DEBUG) {
            Log.d(TAG, "appPath - " + appPath);
            Log.d(TAG, "pageUrl - " + pageUrl);
            Log.d(TAG, "pagePath - " + pagePath);
        }

        int lastSeparatorIndex = pagePath.lastIndexOf(File.separator);
        if (lastSeparatorIndex <= 0) {
            return null;
        }

        String pageDir = pagePath.substring(0, lastSeparatorIndex);

        return appPath + File.separator + pageDir;
    }

    private static String getSkeletonDir(String appPath) {
        return appPath + File.separator + SKELETON_DIR;
    }

    private static boolean isResFile(String filePath) {
        return isSpecifiedResFile(filePath, RES_FILES);
    }

    private static boolean isPicFile(String filePath) {
        return isSpecifiedResFile(filePath, PIC_FILES);
    }

    private static boolean isJsFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        if (filePath.endsWith(JS_FILE_EXTENSION)) {
            return true;
        }

        return false;
    }

    private static boolean needAOT(String filePath) {
        return isJsFile(filePath);
    }

    /**
     * Matches on the suffix of the whole path, so a directory part of the path has no effect on
     * the result.
     */
    private static boolean isSpecifiedResFile(String filePath, List<String> resFiles) {
        if (TextUtils.isEmpty(filePath) || resFiles == null) {
            return false;
        }

        for (String resFile : resFiles) {
            if (filePath.endsWith(resFile)) {
                return true;
            }
        }

        return false;
    }
}
