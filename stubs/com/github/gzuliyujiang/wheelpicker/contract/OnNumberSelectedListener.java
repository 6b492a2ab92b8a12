// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
