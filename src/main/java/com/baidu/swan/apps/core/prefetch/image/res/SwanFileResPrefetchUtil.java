/*
 * Warms the WebView memory cache with a mini-app's script and stylesheet files before a page needs
 * them. When SwanFileResPrefetchUtilNew.IS_CACHE_ON is set, the whole job passes to that class.
 * Otherwise the launch switch and the app path are checked on the calling thread, and an IO task
 * caches the files in the app root and then in the page's own directory. Each file goes into the
 * static BdSailorWebView cache with the keep flag set.
 */
package com.baidu.swan.apps.core.prefetch.image.res;

import android.text.TextUtils;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.core.prefetch.PrefetchEvent;
import com.baidu.swan.apps.performance.data.SwanLaunchOpt;
import com.baidu.swan.apps.util.SwanAppExecutorUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;

import java.io.File;

/**
 * 静态资源预读文件预加载工具类
 */
public class SwanFileResPrefetchUtil {

    private static final String JS_FILE_EXTENSION = ".js";
    private static final String CSS_FILE_EXTENSION = ".css";

    /**
     * The new cache switch is checked first, so when it is on, SwanLaunchOpt.fileResMemoryCache()
     * is never consulted.
     */
    public static void addFileResToMemoryCache(final PrefetchEvent prefetchEvent) {
        if (SwanFileResPrefetchUtilNew.IS_CACHE_ON) {
            SwanFileResPrefetchUtilNew.addFileResToMemoryCache(prefetchEvent);

            return;
        }

        if (!SwanLaunchOpt.fileResMemoryCache()) {
            return;
        }

        final String appPath = prefetchEvent.appPath;
        if (TextUtils.isEmpty(appPath)) {
            return;
        }

        // A missing app directory ends the call before any IO task is posted.
        File appPathDir = new File(appPath);
        if (!appPathDir.exists()) {
            return;
        }

        // 预加载js/css文件至内存中
        SwanAppExecutorUtils.postOnIO(new Runnable() {
            @Override
            public void run() {
                // 老文件请求规则: /xxx.js
                addFileResToMemoryCache(appPath);
                // 如果文件不在同级目录下, 按新的文件请求规则(/pages/index/xxx.js)添加
                addFileResToMemoryCache(getPageDir(appPath, prefetchEvent.pageUrl));
            }
        }, "addFileResToMemoryCache");
    }

    /**
     * Caches one file, or the direct children of a directory, but only names ending in .js or
     * .css. Subdirectories are not walked.
     */
    private static void addFileResToMemoryCache(String fileResPath) {
        if (TextUtils.isEmpty(fileResPath)) {
            return;
        }
        File file = new File(fileResPath);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            String[] fileNames = file.list();
            // File.list() returns null on an IO error or when the path is not a directory, and
            // both cases end the call quietly.
            if (fileNames == null || fileNames.length == 0) {
                return;
            }
            for (String fileName : fileNames) {
                if (TextUtils.isEmpty(fileName)) {
                    continue;
                }
                String targetFilePath = fileResPath + File.separator + fileName;
                File targetFile = new File(targetFilePath);
                if (targetFile.exists() && targetFile.isFile()
                        && (targetFilePath.endsWith(CSS_FILE_EXTENSION) || targetFilePath.endsWith(JS_FILE_EXTENSION))) {
                    BdSailorWebView.addToWebCache("file://" + targetFilePath, true);
                }
            }
        } else if (file.isFile()) {
            String targetFilePath = file.getAbsolutePath();
            if (TextUtils.isEmpty(targetFilePath)) {
                return;
            }
            if (targetFilePath.endsWith(CSS_FILE_EXTENSION) || targetFilePath.endsWith(JS_FILE_EXTENSION)) {
                BdSailorWebView.addToWebCache("file://" + targetFilePath, true);
            }
        }
    }

    /**
     * Returns the page's parent directory under appPath, or null when the page sits at the root.
     * For example, "/pages/index/index" has its last separator at index 12. The method keeps
     * "/pages/index" and returns appPath + "/" + "/pages/index". A path such as "/index" has its
     * separator at index 0 and yields null.
     */
    private static String getPageDir(String appPath, String pageUrlPath) {
        String pagePath = SwanAppUrlUtils.delAllParamsFromUrl(pageUrlPath);
        if (TextUtils.isEmpty(pagePath)) {
            return null;
        }
        int lastSeparatorIndex = pagePath.lastIndexOf(File.separator);
        if (lastSeparatorIndex <= 0) {
            return null;
        }
        String pageDir = pagePath.substring(0, lastSeparatorIndex);
        return appPath + File.separator + pageDir;
    }
}
