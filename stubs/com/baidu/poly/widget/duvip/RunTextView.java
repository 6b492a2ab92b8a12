// Stand-in for the cashier SDK's price text (which animates the figure; here it is set at once).
package com.baidu.poly.widget.duvip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.poly.util.PriceFormatter;

public class RunTextView extends TextView {
    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowPrice(long cents) {
        setText(PriceFormatter.format(cents));
    }
}
