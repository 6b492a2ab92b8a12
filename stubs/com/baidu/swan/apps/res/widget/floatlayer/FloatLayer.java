package com.baidu.swan.apps.res.widget.floatlayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stands in for the Swan runtime's float layer: a frame over a parent view that holds one floating view at a time. */
public class FloatLayer {

    private final ViewGroup mParent;
    private FrameLayout mLayer;

    public FloatLayer(ViewGroup parent, int topMargin) {
        mParent = parent;
    }

    public void show(View view) {
        if (mParent == null || view == null) {
            return;
        }
        reset();
        mLayer = new FrameLayout(mParent.getContext());
        mLayer.addView(view);
        mParent.addView(mLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the floating view away. */
    public void reset() {
        if (mLayer != null && mParent != null) {
            mParent.removeView(mLayer);
        }
        mLayer = null;
    }
}
