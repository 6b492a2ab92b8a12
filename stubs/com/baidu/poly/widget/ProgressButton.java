// Stand-in for the cashier SDK's button with a loading state: a text, and a spinner while loading.
package com.baidu.poly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressButton extends FrameLayout {
    private final TextView mText;
    private final ProgressBar mProgress;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(View.GONE);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        mText.setEnabled(enable);
    }

    public void startLoading() {
        mText.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        mProgress.setVisibility(View.GONE);
        mText.setVisibility(View.VISIBLE);
    }
}
