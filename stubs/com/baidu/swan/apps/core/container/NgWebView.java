package com.baidu.swan.apps.core.container;

import android.content.Context;
import android.view.View;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's kernel web view: no kernel renders here, so it shows a plain
 * view and keeps the urls it was asked to load as its history; its resource cache goes to the
 * kernel's shared cache.
 */
public class NgWebView implements ISwanAppWebView {

    private static int sNextId;

    private final View mView;
    private final String mId;
    private final List<String> mHistory = new ArrayList<>();
    private boolean mDestroyed;

    public NgWebView() {
        this(null);
    }

    public NgWebView(Context context) {
        mView = context == null ? null : new View(context);
        synchronized (NgWebView.class) {
            mId = String.valueOf(sNextId++);
        }
    }

    @Override
    public View getCurrentWebView() {
        return mView;
    }

    @Override
    public int getWebViewScrollY() {
        return 0;
    }

    /** The selection pop window is the kernel's; none exists here. */
    public void updateAndShowPopupWindow(int touchRawX, int touchRawY, int selToolX, int selToolY, String source,
            boolean show) {
    }

    public void doSelectionCancel() {
    }

    @Override
    public View covertToView() {
        return mView;
    }

    public void addToWebCache(String path, boolean keep, String businessId, int topN) {
        BdSailorWebView.addToWebCache(path, keep);
    }

    public synchronized void loadUrl(String url) {
        if (!mDestroyed && url != null) {
            mHistory.add(url);
        }
    }

    /** The url last loaded, or null. */
    public synchronized String getUrl() {
        return mHistory.isEmpty() ? null : mHistory.get(mHistory.size() - 1);
    }

    @Override
    public synchronized boolean canGoBack() {
        return mHistory.size() > 1;
    }

    @Override
    public synchronized void goBack() {
        if (canGoBack()) {
            mHistory.remove(mHistory.size() - 1);
        }
    }

    public synchronized void destroy() {
        mDestroyed = true;
        mHistory.clear();
    }

    public synchronized boolean isDestroyed() {
        return mDestroyed;
    }

    @Override
    public boolean isWebView() {
        return true;
    }

    @Override
    public String getContainerId() {
        return mId;
    }

    @Override
    public void onJSLoaded() {
    }
}
