// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
