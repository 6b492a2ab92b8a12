// Stand-in for AgentWeb's com.just.agentweb.WebCreator (gives the WebView and the layout around it).
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
