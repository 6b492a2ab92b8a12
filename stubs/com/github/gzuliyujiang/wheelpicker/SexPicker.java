// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.SexPicker (男 / 女, optionally 保密).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SexPicker extends OptionPicker {

    public SexPicker(Activity activity) {
        super(activity);
        setIncludeSecrecy(true);
    }

    public void setIncludeSecrecy(boolean includeSecrecy) {
        List<String> data = new ArrayList<>();
        data.add("男");
        data.add("女");
        if (includeSecrecy) {
            data.add("保密");
        }
        setData(data);
    }
}
