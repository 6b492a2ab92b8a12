/*
 * Shows a web page in a WebView. The URL comes from the "url" extra that createIntent sets, and
 * nothing loads when it is empty. JavaScript and DOM storage are on, while form data, password
 * saving and file access are off. Back, whether by key or by the back icon, steps back through the
 * WebView history and closes the activity when there is none. Results for request code 101 go to
 * PolyWebChromeClient.
 */
package com.baidu.poly.widget.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.poly.R;
import com.baidu.poly.webview.PolyWebChromeClient;

/**
 * webview Activity
 */
public class PolyWebViewActivity extends Activity implements View.OnClickListener {

    private WebView webView;
    /**
     * Kept so onActivityResult can hand results back to it.
     */
    private PolyWebChromeClient webChromeClient;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poly_web_view);
        initView();
    }

    private void initView() {
        // 返回
        findViewById(R.id.poly_back_icon).setOnClickListener(this);
        // The WebView must be set up before loadUrlFromIntent uses it.
        initWebView();
        loadUrlFromIntent();
    }

    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    private void initWebView() {
        // 初始化 webview
        webView = (WebView) findViewById(R.id.poly_web_view);
        WebSettings webSetting = webView.getSettings();
        // Enabling JavaScript is wrapped so that a failure only prints its stack trace and setup
        // goes on.
        try {
            webSetting.setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webSetting.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);
        webSetting.setAllowFileAccess(false);
        // These two setters exist from Jelly Bean (API 16), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webChromeClient = new PolyWebChromeClient(this);
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * 创建Intent，不要自己启动Activity
     */
    public static Intent createIntent(final Context context, final String url) {
        Intent intent = new Intent(context, PolyWebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key is consumed here, returning true, so that history navigation happens before
        // the activity closes.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * webview 返回上一层或者关闭
     */
    private void goBack() {
        // With no history left, the activity finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (R.id.poly_back_icon == id) {
            goBack();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 101 are passed to the chrome client, which owns the pending
        // file request.
        if (101 == requestCode && null != webChromeClient) {
            webChromeClient.handleFileResult(data);
        }
    }
}
