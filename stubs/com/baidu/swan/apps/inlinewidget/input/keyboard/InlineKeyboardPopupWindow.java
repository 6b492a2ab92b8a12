package com.baidu.swan.apps.inlinewidget.input.keyboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stands in for the Swan runtime's custom (number / id card) keyboard: a popup at the bottom of
 * the activity. The keys themselves are the engine's and are not drawn here.
 */
public class InlineKeyboardPopupWindow {

    private final Activity mActivity;
    private final int mKeyboardType;
    private final IKeyboardListener mListener;
    private PopupWindow mWindow;

    public InlineKeyboardPopupWindow(Activity activity, int keyboardType, IKeyboardListener listener) {
        mActivity = activity;
        mKeyboardType = keyboardType;
        mListener = listener;
    }

    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        FrameLayout content = new FrameLayout(mActivity);
        content.setMinimumHeight((int) (240 * mActivity.getResources().getDisplayMetrics().density));
        mWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View anchor = mActivity.getWindow().getDecorView();
        mWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
            mWindow = null;
        }
    }

    /** Stands in for the keyboard's input listener (no member is called by the host code). */
    public interface IKeyboardListener {
    }
}
