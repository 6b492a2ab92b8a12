package com.baidu.swan.apps.scheme.actions;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.baidu.swan.apps.ioc.SwanAppRuntime;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the Swan download-file action's save path: cache/swan_download/{hash of the URL},
 * with the extension of the given MIME type (else of the URL's file name).
 */
public final class DownloadFileAction {

    private DownloadFileAction() {
    }

    public static String getSaveFilePath(String url, Map<String, String> headers, String type) {
        if (SwanAppRuntime.getAppContext() == null || TextUtils.isEmpty(url)) {
            return null;
        }
        String ext = TextUtils.isEmpty(type) ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (TextUtils.isEmpty(ext)) {
            ext = MimeTypeMap.getFileExtensionFromUrl(url);
        }
        File dir = new File(SwanAppRuntime.getAppContext().getCacheDir(), "swan_download");
        String name = Integer.toHexString(url.hashCode()) + (TextUtils.isEmpty(ext) ? "" : "." + ext);
        return new File(dir, name).getAbsolutePath();
    }
}
