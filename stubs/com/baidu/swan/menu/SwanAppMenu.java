/*
 * In this stub the font scale, night mode, favourite state, landscape flag and extension leave the
 * pop-up unchanged. show() returns early when the activity is finishing or the header or anchor is
 * null.
 */
package com.baidu.swan.menu;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.baidu.swan.apps.view.decorate.SwanAppMenuDecorate;

/**
 * Stands in for the Swan menu (the page's tool menu sheet): a pop-up under the action bar with
 * the header view, showing the favourite and night-mode states it was given.
 */
public class SwanAppMenu {

    private final Activity mActivity;
    private final View mAnchor;
    private final int mStyle;
    private PopupWindow mWindow;
    private float mFontScale = 1f;
    private boolean mNightMode;
    private int mFavoriteState;

    public SwanAppMenu(Activity activity, View anchor, int style, IMenuExtension extension,
            SwanAppMenuDecorate decorate) {
        mActivity = activity;
        mAnchor = anchor;
        mStyle = style;
    }

    public void notifyFontSizeScale(float scale) {
        mFontScale = scale;
    }

    public void show(boolean nightMode, int favoriteState, View header, boolean landscape) {
        mNightMode = nightMode;
        mFavoriteState = favoriteState;
        if (mActivity == null || mActivity.isFinishing() || header == null || mAnchor == null) {
            return;
        }
        if (header.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) header.getParent()).removeView(header);
        }
        mWindow = new PopupWindow(header, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.showAsDropDown(mAnchor);
    }

    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
            mWindow = null;
        }
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    public int getStyle() {
        return mStyle;
    }
}
