// Stand-in for the cashier SDK's switch: a platform Switch that can undo its last change.
package com.baidu.poly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void revertChecked() {
        setChecked(!isChecked());
    }
}
