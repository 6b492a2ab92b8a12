package com.baidu.swan.apps.adaptation.interfaces;

import android.content.Context;

import com.baidu.swan.apps.core.container.NgWebView;
import com.baidu.swan.apps.core.container.view.SwanAppSelectPopView;

import org.json.JSONObject;

/** Stands in for the Swan runtime's host hook for web view text selection and image long-press. */
public interface ISwanAppWebViewExt {
    void onSearchSelection(String selection, Context context);

    void onSelectionWindowShow(NgWebView webView, int selToolX, int selToolY, int touchRawX, int touchRawY,
            String source, boolean copySupport);

    void onCopySelection(String selection, Context context);

    void onCustomItemClick(SwanAppSelectPopView.PopViewCustomItem item, String selection, Context context,
            JSONObject tryFindClosable);

    void onCancelSelection(NgWebView webView);

    void showImagePopMenu(NgWebView webView, String imgUrl);
}
