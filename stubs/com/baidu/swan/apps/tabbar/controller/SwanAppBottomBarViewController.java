package com.baidu.swan.apps.tabbar.controller;

import android.view.View;

/** Stands in for the Swan runtime's tab bar controller: the bar view, closed or opened. */
public class SwanAppBottomBarViewController {

    private final View mBottomTabLayout;

    public SwanAppBottomBarViewController(View bottomTabLayout) {
        mBottomTabLayout = bottomTabLayout;
    }

    public int getBottomBarHeight() {
        return mBottomTabLayout == null ? 0 : mBottomTabLayout.getHeight();
    }

    public View getBottomTabLayout() {
        return mBottomTabLayout;
    }

    /** Hides the bar; true when it was showing. */
    public boolean closeBottomBar(boolean animate) {
        if (mBottomTabLayout == null || mBottomTabLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        mBottomTabLayout.setVisibility(View.GONE);
        return true;
    }

    public boolean openBottomBar(boolean animate) {
        if (mBottomTabLayout == null || mBottomTabLayout.getVisibility() == View.VISIBLE) {
            return false;
        }
        mBottomTabLayout.setVisibility(View.VISIBLE);
        return true;
    }
}
