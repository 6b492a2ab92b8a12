package com.baidu.swan.apps.web;

import android.net.Uri;
import android.text.TextUtils;

import com.baidu.swan.apps.runtime.Swan;

/** Stands in for the Swan runtime's web mode utilities: the web url of the app with its app key. */
public final class SwanWebModeUtils {

    private SwanWebModeUtils() {
    }

    public static String appendWebUrlQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("appkey", Swan.get().getAppId()).build().toString();
    }
}
