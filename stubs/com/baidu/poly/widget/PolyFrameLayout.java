// Stand-in for the cashier SDK's frame layout.
package com.baidu.poly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyFrameLayout extends FrameLayout {
    public PolyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
