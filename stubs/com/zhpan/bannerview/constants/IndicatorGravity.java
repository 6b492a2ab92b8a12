// Stand-in for BannerViewPager's com.zhpan.bannerview.constants.IndicatorGravity (indicator placement constants).
package com.zhpan.bannerview.constants;

public interface IndicatorGravity {
    int CENTER = 0;
    int START = 2;
    int END = 4;
}
