package com.baidu.swan.apps.skin;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** Stands in for the Swan runtime's skin decorator: a dim cover over a view in night mode. */
public class SwanAppSkinDecorator {

    private View mCover;

    public void decorateNightModeCover(View view) {
        if (!(view instanceof ViewGroup) || mCover != null) {
            return;
        }
        mCover = new View(view.getContext());
        mCover.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        mCover.setClickable(false);
        ((ViewGroup) view).addView(mCover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeNightModeCover(View view) {
        if (mCover != null && view instanceof ViewGroup) {
            ((ViewGroup) view).removeView(mCover);
        }
        mCover = null;
    }
}
