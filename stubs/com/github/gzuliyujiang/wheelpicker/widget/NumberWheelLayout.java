// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout (a wheel of numbers).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends OptionWheelLayout {
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        super(context);
    }

    @Override
    protected void onSelected(int position) {
        super.onSelected(position);
        if (onNumberSelectedListener != null) {
            onNumberSelectedListener.onNumberSelected(position, (Number) getWheelView().getCurrentItem());
        }
    }

    /** Integers from min to max (inclusive) by step. */
    public void setRange(int min, int max, int step) {
        List<Integer> data = new ArrayList<>();
        for (int i = min; i <= max; i += step) {
            data.add(i);
        }
        setData(data);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }
}
