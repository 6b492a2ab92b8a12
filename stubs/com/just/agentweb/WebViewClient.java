// Stand-in for AgentWeb's com.just.agentweb.WebViewClient (the WebViewClient an AgentWeb takes).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
