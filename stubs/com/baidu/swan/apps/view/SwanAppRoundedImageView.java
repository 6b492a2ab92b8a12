package com.baidu.swan.apps.view;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** Stands in for the Swan runtime's rounded image view: an image view clipped to rounded corners. */
public class SwanAppRoundedImageView extends AppCompatImageView {

    private float mCornerRadius;

    public SwanAppRoundedImageView(Context context) {
        super(context);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        });
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidateOutline();
    }
}
