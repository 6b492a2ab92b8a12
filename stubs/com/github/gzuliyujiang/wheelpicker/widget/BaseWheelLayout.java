// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout: a row of wheels (each with
// an optional label after it) whose text styles are set together.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    protected final List<WheelView> wheelViews = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Adds a wheel (and its label, returned, when withLabel) to the row. */
    protected TextView addWheel(WheelView wheelView, boolean withLabel) {
        wheelViews.add(wheelView);
        addView(wheelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (!withLabel) {
            return null;
        }
        TextView label = new TextView(getContext());
        label.setTextColor(Color.parseColor("#303133"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return label;
    }

    private List<WheelView> allWheels() {
        List<WheelView> all = new ArrayList<>(wheelViews);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseWheelLayout) {
                all.addAll(((BaseWheelLayout) child).allWheels());
            }
        }
        return all;
    }

    public void setTextSize(float textSize) {
        for (WheelView wheelView : allWheels()) {
            wheelView.setTextSize(textSize);
        }
    }

    public void setSelectedTextSize(float textSize) {
        for (WheelView wheelView : allWheels()) {
            wheelView.setSelectedTextSize(textSize);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheelView : allWheels()) {
            wheelView.setSelectedTextBold(bold);
        }
    }
}
