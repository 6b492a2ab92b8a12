package com.baidu.webkit.sdk;

import android.content.Context;

/** Stands in for the host web kernel's web view: the system web view. */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
