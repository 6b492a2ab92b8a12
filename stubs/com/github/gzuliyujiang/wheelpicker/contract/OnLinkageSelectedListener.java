// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
