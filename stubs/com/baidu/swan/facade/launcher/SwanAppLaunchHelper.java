package com.baidu.swan.facade.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.unitedscheme.SchemeConfig;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;

import java.util.List;

/**
 * Stands in for the Swan facade's launcher: takes a "{head}://swan/{appId}[/page][?query]" scheme
 * or a mini-program short link ("https://mbd.baidu.com/ma/s/{key}", which the runtime resolves) and
 * hands it to the runtime stand-in (Swan). Schemes of another head or host are not the runtime's and
 * are dropped, as the scheme router drops them.
 */
public final class SwanAppLaunchHelper {

    private static final String TAG = "SwanAppLaunchHelper";
    private static final String HOST_SWAN = "swan";
    public static final String KEY_PAGE = "page";
    private static final String HOST_SHORT_LINK = "mbd.baidu.com";
    private static final String PATH_SHORT_LINK = "/ma/s/";

    private SwanAppLaunchHelper() {
    }

    public static void launch(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        Uri uri = Uri.parse(scheme);
        if (TextUtils.equals(uri.getHost(), HOST_SHORT_LINK) && uri.getPath() != null && uri.getPath().startsWith(PATH_SHORT_LINK)) {
            // A mini-program short link: the runtime resolves it to its app, so no app id is known here.
            Bundle data = new Bundle();
            data.putString(SwanApp.KEY_LAUNCH_SCHEME, scheme);
            HostLaunch.prepare(data);
            Swan.get().updateSwanApp(data, "event_on_launch");
            return;
        }
        if (!TextUtils.equals(uri.getScheme(), SchemeConfig.getSchemeHead())
                || !TextUtils.equals(uri.getHost(), HOST_SWAN)) {
            Log.w(TAG, "not a swan scheme: " + scheme);
            return;
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            Log.w(TAG, "no app id: " + scheme);
            return;
        }
        Bundle data = new Bundle();
        data.putString(SwanApp.KEY_APP_ID, segments.get(0));
        data.putString(SwanApp.KEY_LAUNCH_SCHEME, scheme);
        data.putString(KEY_PAGE, TextUtils.join("/", segments.subList(1, segments.size())));
        HostLaunch.prepare(data);
        Swan.get().updateSwanApp(data, "event_on_launch");
    }
}
