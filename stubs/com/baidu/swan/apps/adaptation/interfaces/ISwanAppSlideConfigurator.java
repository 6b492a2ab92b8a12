package com.baidu.swan.apps.adaptation.interfaces;

import android.view.MotionEvent;

/** Stands in for the Swan runtime's slide configurator: whether a touch may slide the page away. */
public interface ISwanAppSlideConfigurator {
    boolean isSlidable(MotionEvent event);
}
