// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
