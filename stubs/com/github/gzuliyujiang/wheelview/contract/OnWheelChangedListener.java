// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Only selection is reported here, while the library's listener also has scroll and scroll-state
 * callbacks.
 */
public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
