package com.baidu.searchbox.unitedscheme;

import android.content.Context;

import com.baidu.swan.facade.launcher.SwanAppLaunchHelper;

/**
 * Stands in for the host's scheme router: a scheme is handed to the mini-program launcher, which
 * takes the swan schemes and drops the rest.
 */
public final class SchemeRouter {

    private SchemeRouter() {
    }

    public static boolean invoke(Context context, String scheme) {
        SwanAppLaunchHelper.launch(scheme);
        return true;
    }

    /** Invokes the scheme from the given source ("inside": from a running mini-program). */
    public static boolean invokeScheme(Context context, android.net.Uri scheme, String source) {
        return scheme != null && invoke(context, scheme.toString());
    }
}
