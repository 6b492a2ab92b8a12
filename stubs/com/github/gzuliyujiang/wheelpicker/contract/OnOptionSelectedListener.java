// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
