package com.baidu.swan.menu;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Stands in for the Swan menu's cubic Bezier interpolator: the platform's path interpolator over the same curve. */
public class MenuCubicBezierInterpolator implements Interpolator {

    private final PathInterpolator mInterpolator;

    public MenuCubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        mInterpolator = new PathInterpolator(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        return mInterpolator.getInterpolation(input);
    }
}
