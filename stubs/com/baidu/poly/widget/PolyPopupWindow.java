// Stand-in for the cashier SDK's popup window: a PopupWindow with its own dismiss listener type.
package com.baidu.poly.widget;

import android.view.View;
import android.widget.PopupWindow;

public class PolyPopupWindow extends PopupWindow {
    public interface OnDismissListener {
        void onDismiss();
    }

    public PolyPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener == null ? null : listener::onDismiss);
    }
}
