// Stand-in for JPush/JCore's cn.jiguang.api.utils.JCollectionAuth (SDK not served): keeps the
// data-collection consent the app grants or withdraws.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth = false;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
