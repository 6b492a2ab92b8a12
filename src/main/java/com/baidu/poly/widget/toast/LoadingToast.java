/*
 * Shows a LoadingToastView inside a caller's ViewGroup and takes it away again. showLoading builds
 * the view and sets its text. attachLoading then moves the view out of any earlier parent, adds it
 * with the given params and turns loading on. Unless delayMillis is -1, a ToastHideRunnable is
 * posted on the parent to call hideLoading after that delay.
 */
package com.baidu.poly.widget.toast;

import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 定制化loading的Toast
 *
 */
public class LoadingToast {

    /**
     * 展示loading样式Card
     *
     * @param parent       父View
     * @param layoutParams 待展示的LayoutParams
     * @param message      loading时的提示信息
     * @param delayMillis  若不为-1，则自动隐藏
     * @return 展示的Loading
     */
    public static LoadingToastView showLoading(ViewGroup parent,
                                               ViewGroup.LayoutParams layoutParams, String message, long delayMillis) {
        // With no parent, null is returned; it can go straight to hideLoading, which ignores null.
        if (parent == null) {
            return null;
        }
        final LoadingToastView loadingView = new LoadingToastView(parent.getContext());
        // A null or empty message keeps whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(message)) {
            loadingView.setText(message);
        }
        attachLoading(parent, layoutParams, loadingView, delayMillis);
        return loadingView;
    }

    private static void attachLoading(ViewGroup parent,
                                      ViewGroup.LayoutParams layoutParams, LoadingToastView loadingView, long delayMillis) {
        // Detaching first avoids adding a view that already has a parent, which ViewGroup.addView
        // rejects.
        if (loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        parent.addView(loadingView, layoutParams);
        // setLoading rewrites the width and height of the params passed to addView to
        // MATCH_PARENT, so the caller's sizes do not survive.
        loadingView.setLoading(true);
        // Only -1 means stay until hideLoading is called; any other value, 0 included, schedules
        // an automatic hide.
        if (delayMillis != -1) {
            parent.postDelayed(new ToastHideRunnable(loadingView), delayMillis);
        }
    }

    /**
     * 关闭Loading展示
     *
     * @param loadingView 待关闭的Loading
     */
    public static void hideLoading(LoadingToastView loadingView) {
        if (loadingView == null) {
            return;
        }
        if (loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            // Loading is switched off only when the view was attached; a view with no ViewGroup
            // parent is left untouched.
            loadingView.setLoading(false);
        }
    }

}
