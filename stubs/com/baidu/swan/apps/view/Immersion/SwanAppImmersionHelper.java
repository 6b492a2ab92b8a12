package com.baidu.swan.apps.view.Immersion;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;

/** Stands in for the Swan runtime's immersion helper: the status bar colour and the page's action bar margin. */
public class SwanAppImmersionHelper {

    private int mStatusBarColor;

    public void setStatusBarColor(int color) {
        mStatusBarColor = color;
    }

    public int getStatusBarColor() {
        return mStatusBarColor;
    }

    /** Moves the page's action bar the given distance down. */
    public void setActionBarTopMargin(SwanAppBaseFragment fragment, int topMargin) {
        View bar = fragment == null ? null : fragment.getSwanAppActionBar();
        if (bar != null && bar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
            params.topMargin = topMargin;
            bar.setLayoutParams(params);
        }
    }
}
