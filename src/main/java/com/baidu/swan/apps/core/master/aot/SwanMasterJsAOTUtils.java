/*
 * Compiles the JS files of an installed mini-app package into the V8 code cache of a master
 * engine. createJsAOTCaches finds the unzipped folder from the app id and version, points the
 * engine's code-cache setting at it, then posts a fill task to the elastic pool. The task compiles
 * the files at the top level of the package root without descending into folders, then compiles
 * everything under the page's folder recursively. Every file passes through tryAddToCache, which
 * stops when a mini app is running or the engine is not ready or is being destroyed. Only .js
 * files that match no excluded suffix are handed to createAOTCache as a pair of folder and file
 * name.
 */
package com.baidu.swan.apps.core.master.aot;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.cache.V8CodeCacheHelper;
import com.baidu.swan.apps.engine.AiBaseV8Engine;
import com.baidu.swan.apps.install.SwanAppBundleHelper;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppThreadUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.pms.model.PMSAppInfo;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 小程序Master进程AOT实现类，用于Master进程中JS代码AOT
 */
class SwanMasterJsAOTUtils {

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    private static final String TAG = "SwanMasterJsAOTUtils";

    private static final String ALL_CSS_JS_FILE_EXTENSION = "allImportedCssContent.js";

    private static final String CSS_JS_FILE_EXTENSION = ".css.js";

    private static final String SWAN_JS_FILE_EXTENSION = ".swan.js";

    private static final String STYLE_POLYFILL_FILE_EXTENSION = "vh_style_polyfill.js";

    private static final String SJS_FILE_EXTENSION = "allRegisteredSJS.js";

    private static final String JS_FILE_EXTENSION = ".js";

    /**
     * Matched by suffix against the full path. For example, "index.swan.js" ends in ".js" but also
     * matches ".swan.js", so it is skipped, while "app.js" is compiled.
     */
    private static final List<String> EXCLUDE_FILES = Arrays.asList(
            CSS_JS_FILE_EXTENSION,
            SWAN_JS_FILE_EXTENSION,
            SJS_FILE_EXTENSION,
            ALL_CSS_JS_FILE_EXTENSION,
            STYLE_POLYFILL_FILE_EXTENSION
    );

    /**
     * 创建后台AOT缓存
     *
     * @param v8Master 解析引擎
     * @param pms      小程序包信息
     * @param pageUrl  跳转页面名（可选）
     */
    public static void createJsAOTCaches(AiBaseV8Engine v8Master, PMSAppInfo pms, String pageUrl) {
        if (v8Master != null && pms != null) {
            String appId = pms.appId;
            long versionCode = pms.versionCode;
            // Packages with an empty id or a version that is not positive are ignored.
            if (!TextUtils.isEmpty(appId) && versionCode > 0) {
                createJsAOTCaches(v8Master, appId, versionCode, pageUrl);
            }
        }
    }

    /**
     * 创建后台AOT缓存
     *
     * @param v8Master    解析引擎
     * @param appId       小程序id
     * @param versionCode 小程序版本号
     * @param pageUrl     跳转页面名
     */
    public static void createJsAOTCaches(AiBaseV8Engine v8Master, String appId, long versionCode, String pageUrl) {
        if (v8Master == null) {
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            return;
        }

        if (versionCode <= 0) {
            return;
        }

        // The root path always ends with a separator.
        String rootPath = SwanAppBundleHelper.ReleaseBundleHelper
                .getUnzipFolder(appId, String.valueOf(versionCode)).getPath() + File.separator;

        if (DEBUG) {
            Log.d(TAG, "appId - " + appId);
            Log.d(TAG, "app version - " + versionCode);
            Log.d(TAG, "page url  - " + pageUrl);
            Log.d(TAG, "appPath  - " + rootPath);
        }

        // A package that is not unzipped on disk yields no setting change and no task.
        if (!new File(rootPath).exists()) {
            if (DEBUG) {
                Log.d(TAG, "appPath is not exist");
            }
            return;
        }
        // The cache setting is applied on the calling thread, before the fill task is posted.
        setAOTCacheDir(v8Master, rootPath);
        SwanAppThreadUtils.postOnElastic(getFillTask(v8Master, rootPath, pageUrl), TAG, 3);
    }

    private static void setAOTCacheDir(AiBaseV8Engine v8Master, String cacheDir) {
        if (DEBUG) {
            Log.d(TAG, "set aot dir - " + cacheDir);
        }
        v8Master.setCodeCacheSetting(V8CodeCacheHelper.buildCacheSetting("appjs", cacheDir));
    }

    private static Runnable getFillTask(final AiBaseV8Engine v8Engine, final String rootPath, final String pageUrl) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    if (DEBUG) {
                        Log.d(TAG, "rootPath - " + rootPath);
                    }
                    // The root is scanned without recursion; only the page's folder is walked
                    // recursively. A null page folder makes the second call return immediately,
                    // and any exception simply ends the task.
                    createAOTCache(v8Engine, rootPath, false);
                    String pagePath = getPageDir(rootPath, pageUrl);
                    if (DEBUG) {
                        Log.d(TAG, "pagePath - " + pagePath);
                    }
                    createAOTCache(v8Engine, pagePath, true);
                } catch (Exception e) {
                    if (DEBUG) {
                        Log.w(TAG, e.getMessage());
                    }
                }
            }
        };
    }

    /**
     * A directory path compiles its direct files, plus its subfolders when recursion is true; a
     * plain file path is compiled on its own.
     */
    private static void createAOTCache(AiBaseV8Engine engine, String path, boolean recursion) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);

        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) { // is directory
            // list() returns null for an unreadable directory, and that case is treated like an
            // empty one.
            String[] fileLists = file.list();
            if (fileLists == null || fileLists.length == 0) {
                return;
            }
            for (String fileName : fileLists) {

                if (TextUtils.isEmpty(fileName)) {
                    continue;
                }

                String filePath = path + File.separator + fileName;
                File childFile = new File(filePath);
                if (DEBUG) {
                    Log.d(TAG, "filePath - " + filePath);
                }

                // Entries that are neither files nor, with recursion on, directories are skipped.
                if (childFile.exists() && childFile.isFile()) { // is a file
                    tryAddToCache(engine, filePath);
                } else {
                    if (recursion && childFile.isDirectory()) {
                        createAOTCache(engine, filePath, recursion);
                    }
                }
            }
        } else if (file.isFile()) { // is a file

            String filePath = file.getAbsolutePath();

            if (TextUtils.isEmpty(filePath)) {
                return;
            }

            if (DEBUG) {
                Log.d(TAG, "filePath - " + filePath);
            }

            tryAddToCache(engine, filePath);
        }
    }

    private static void tryAddToCache(final AiBaseV8Engine engine, String filePath) {
        if (engine == null) {
            return;
        }

        // Checked for every file, so once a mini app starts, each remaining file in the walk
        // returns here.
        if (isSwanRunning()) {
            return;
        }

        V8Engine v8Engine = engine.getEngine();
        if (v8Engine == null || !v8Engine.isReady()) {
            if (DEBUG) {
                Log.d(TAG, "v8 is not init");
            }
            return;
        }

        if (engine.isFinishing() || engine.isDestroy() || engine.isDestroyed()) {
            if (DEBUG) {
                Log.d(TAG, "v8 is destroy");
            }
            return;
        }

        if (needAOT(filePath)) {
            Pair<String, String> pair = splitFilePath(filePath);
            if (pair != null) {
                engine.createAOTCache(pair.first, pair.second);
            }
            if (DEBUG) {
                Log.d(TAG, "aot to cache - " + filePath);
                Log.d(TAG, "v8 master id - " + engine.engineID);
            }
        }
    }

    static boolean isSwanRunning() {
        final SwanApp swanApp = SwanApp.getOrNull();
        if (swanApp != null) {
            // An app counts as running if it is available or already has a launch id.
            return swanApp.available() || !TextUtils.isEmpty(swanApp.getInfo().getLaunchId());
        }
        return false;
    }

    private static String getPageDir(String rootPath, String pageUrl) {

        String pagePath = SwanAppUrlUtils.delAllParamsFromUrl(pageUrl);
        if (TextUtils.isEmpty(pagePath)) {
            return null;
        }
        // A leading separator is stripped only when the path is longer than one character, so "/"
        // stays as it is.
        if (pagePath.length() > 1) {
            if (pagePath.startsWith(File.separator)) {
                pagePath = pagePath.substring(1);
            }
        }

        if (DEBUG) {
            Log.d(TAG, "appPath - " + rootPath);
            Log.d(TAG, "pageUrl - " + pageUrl);
            Log.d(TAG, "pagePath - " + pagePath);
        }

        // A result of "pages/home/index" has its last separator at 10, giving root + "/" +
        // "pages/home". A result of "index" has no separator and returns null, so only the root is
        // compiled.
        int pageStartIndex = pagePath.lastIndexOf(File.separator);
        if (pageStartIndex > 0) {
            String filePath = pagePath.substring(0, pageStartIndex);
            return rootPath + File.separator + filePath;
        }
        return null;
    }

    private static boolean needAOT(String fileName) {
        return isJsFile(fileName) && !isSpecifiedResFile(fileName, EXCLUDE_FILES);
    }

    private static boolean isJsFile(String fileName) {
        return !TextUtils.isEmpty(fileName) && fileName.endsWith(JS_FILE_EXTENSION);
    }

    /**
     * True as soon as any listed suffix ends the name; a null list or an empty name gives false.
     */
    private static boolean isSpecifiedResFile(String fileName, List<String> fileExts) {
        if (!TextUtils.isEmpty(fileName) && fileExts != null) {
            for (String fileExt : fileExts) {
                if (fileName.endsWith(fileExt)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * "/a/b/c.js" splits at its last separator into ("/a/b/", "c.js"), with the separator kept on
     * the folder. A path with no separator becomes ("", path).
     */
    private static Pair<String, String> splitFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            if (DEBUG) {
                Log.d(TAG, "filePath - " + path);
            }
            int index = path.lastIndexOf(File.separator);

            if (index == -1) {
                if (DEBUG) {
                    Log.d(TAG, "parent dir is empty");
                    Log.d(TAG, "file name - " + path);
                }
                return new Pair<>("", path);
            }

            String parentPath = path.substring(0, index + 1);
            String fileName = path.substring(index + 1);

            if (DEBUG) {
                Log.d(TAG, "parent dir - " + parentPath);
                Log.d(TAG, "file name - " + fileName);
            }
            return new Pair<>(parentPath, fileName);
        }
    }
}
