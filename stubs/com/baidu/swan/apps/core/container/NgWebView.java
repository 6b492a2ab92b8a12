package com.baidu.swan.apps.core.container;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;

/** Stands in for the Swan runtime's kernel web view: its resource cache goes to the kernel's shared cache. */
public class NgWebView implements ISwanAppWebView {

    /** No kernel view is created here. */
    @Override
    public android.view.View getCurrentWebView() {
        return null;
    }

    @Override
    public int getWebViewScrollY() {
        return 0;
    }

    /** The selection pop window and the view are the kernel's; none exists here. */
    public void updateAndShowPopupWindow(int touchRawX, int touchRawY, int selToolX, int selToolY, String source,
            boolean show) {
    }

    public void doSelectionCancel() {
    }

    public android.view.View covertToView() {
        return null;
    }

    public void addToWebCache(String path, boolean keep, String businessId, int topN) {
        BdSailorWebView.addToWebCache(path, keep);
    }
}
