package com.baidu.swan.apps.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the Swan runtime's web pop window: a dialog with a title over a web view showing
 * the url, sized as set.
 */
public class SwanAppWebPopWindow {

    public enum CloseStyle {
        CLOSE_AT_LEFT,
        CLOSE_AT_RIGHT
    }

    private final Activity mActivity;
    private final String mUrl;
    private CharSequence mTitle;
    private int mMinHeight;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private CloseStyle mCloseStyle = CloseStyle.CLOSE_AT_LEFT;
    private Dialog mDialog;

    public SwanAppWebPopWindow(Activity activity, String url) {
        mActivity = activity;
        mUrl = url;
    }

    public SwanAppWebPopWindow setTitleText(CharSequence title) {
        mTitle = title;
        return this;
    }

    public SwanAppWebPopWindow setMinPopWindowHeight(int height) {
        mMinHeight = height;
        return this;
    }

    public SwanAppWebPopWindow setPopWindowWidth(int width) {
        mWidth = width;
        return this;
    }

    public void setCloseStyle(CloseStyle style) {
        mCloseStyle = style;
    }

    public void initViews() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumHeight(mMinHeight);
        TextView title = new TextView(mActivity);
        title.setText(mTitle);
        root.addView(title);
        WebView webView = new WebView(mActivity);
        webView.loadUrl(mUrl == null ? "about:blank" : mUrl);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mDialog = new Dialog(mActivity);
        mDialog.setContentView(root, new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        if (mDialog != null && !mActivity.isFinishing()) {
            mDialog.show();
        }
    }
}
