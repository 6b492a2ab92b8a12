// Stand-in for the web-view kernel's crash dumper (native; a plain stand-in).
package com.baidu.webkit.sdk.dumper;

import android.content.Context;

public final class ZwDebug {
    private ZwDebug() {
    }

    public static void init(Context context) {
    }
}
