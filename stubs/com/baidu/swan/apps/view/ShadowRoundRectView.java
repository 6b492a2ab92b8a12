package com.baidu.swan.apps.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Stands in for the Swan runtime's round bar with a shadow (the half screen's drag line): a filled rounded bar. */
public class ShadowRoundRectView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ShadowRoundRectView(Context context) {
        this(context, null);
    }

    public ShadowRoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFCCCCCC);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setShadowColor(int color) {
        mPaint.setShadowLayer(color == 0 ? 0f : 2f, 0f, 1f, color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
    }
}
