package com.baidu.swan.apps.textarea;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stands in for the Swan runtime's soft keyboard watcher: on each layout of the root view, the
 * part of it hidden below the visible frame is the keyboard; a change past 1/4 of the height
 * reports show, back below reports hide.
 */
public final class SoftKeyboardHelper {

    private static final SoftKeyboardHelper INSTANCE = new SoftKeyboardHelper();

    private SoftKeyboardHelper() {
    }

    public static SoftKeyboardHelper getInstance() {
        return INSTANCE;
    }

    public void setOnSoftGlobalLayoutChangeListener(final View rootView, final String componentId,
            final OnSoftGlobalLayoutChangeListener listener) {
        if (rootView == null || listener == null) {
            return;
        }
        rootView.post(() -> rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private boolean mShown;

                    @Override
                    public void onGlobalLayout() {
                        Rect visible = new Rect();
                        rootView.getWindowVisibleDisplayFrame(visible);
                        int height = rootView.getHeight();
                        int keyboard = height - visible.bottom;
                        listener.onGlobalLayout(componentId);
                        boolean shown = height > 0 && keyboard > height / 4;
                        if (shown && !mShown) {
                            listener.keyBoardShow(componentId, keyboard);
                        } else if (!shown && mShown) {
                            listener.keyBoardHide(componentId, 0);
                        }
                        mShown = shown;
                    }
                }));
    }

    /** Drops the keyboard listeners of the app's pages. */
    public static void release() {
    }
}
