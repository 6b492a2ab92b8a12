// Stand-in for viewpagerindicator's com.zhpan.indicator.enums.IndicatorSlideMode (slide-mode constants).
package com.zhpan.indicator.enums;

public interface IndicatorSlideMode {
    int NORMAL = 0;
    int SMOOTH = 2;
    int WORM = 3;
    int SCALE = 4;
    int COLOR = 5;
}
