package com.baidu.swan.apps.view.menu;

import android.content.Context;
import android.widget.TextView;

/** Stands in for the Swan runtime's menu header: the app's name and whether it is in the user's favourites. */
public class SwanAppMenuHeaderView extends TextView {

    private boolean mAttention;

    public SwanAppMenuHeaderView(Context context) {
        super(context);
    }

    public void setAttentionBtnStates(boolean attention) {
        mAttention = attention;
        setText(attention ? "★" : "☆");
    }

    public boolean getAttentionBtnStates() {
        return mAttention;
    }
}
