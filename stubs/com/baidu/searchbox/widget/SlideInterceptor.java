package com.baidu.searchbox.widget;

import android.view.MotionEvent;

/** Stands in for the host widget library's slide interceptor: whether a touch may slide the page away. */
public interface SlideInterceptor {
    boolean isSlidable(MotionEvent ev);
}
