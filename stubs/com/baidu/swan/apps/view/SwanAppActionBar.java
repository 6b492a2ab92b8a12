package com.baidu.swan.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the Swan runtime's page action bar: a title and, on the right, a menu button and
 * an exit button (the right zone).
 */
public class SwanAppActionBar extends LinearLayout {

    private final TextView mTitle;
    private final TextView mRightMenu;
    private final TextView mRightExit;
    private final LinearLayout mRightZone;

    public SwanAppActionBar(Context context) {
        this(context, null);
    }

    public SwanAppActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTitle = new TextView(context);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mRightZone = new LinearLayout(context);
        mRightMenu = new TextView(context);
        mRightMenu.setText("···");
        mRightExit = new TextView(context);
        mRightExit.setText("×");
        mRightZone.addView(mRightMenu);
        mRightZone.addView(mRightExit);
        addView(mRightZone);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setFrontColor(int color) {
        mTitle.setTextColor(color);
        mRightMenu.setTextColor(color);
        mRightExit.setTextColor(color);
    }

    /** The right zone as a menu-and-exit capsule. */
    public void setRightMenuStyle() {
        mRightZone.setVisibility(VISIBLE);
    }

    public void setRightMenuOnClickListener(OnClickListener listener) {
        mRightMenu.setOnClickListener(listener);
    }

    public void setRightExitOnClickListener(OnClickListener listener) {
        mRightExit.setOnClickListener(listener);
    }

    public void setRightMenuAlpha(float alpha) {
        mRightZone.setAlpha(alpha);
    }

    public void switchRightZone(boolean show) {
        mRightZone.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
