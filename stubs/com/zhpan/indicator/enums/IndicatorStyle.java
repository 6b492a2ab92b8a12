// Stand-in for viewpagerindicator's com.zhpan.indicator.enums.IndicatorStyle (shape constants).
package com.zhpan.indicator.enums;

public interface IndicatorStyle {
    int CIRCLE = 0;
    int DASH = 2;
    int ROUND_RECT = 4;
}
