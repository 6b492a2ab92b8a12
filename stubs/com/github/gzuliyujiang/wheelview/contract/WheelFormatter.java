// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.WheelFormatter (an item's text).
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
