// Stand-in for enviews' moe.codeest.enviews.ENPlayView: a round play/pause button (drawn, not animated).
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private int mCurrentState = STATE_PAUSE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour and stroke width are fixed here and the layout's attributes are never read;
        // enviews' ENPlayView takes its line colours and width from its own attributes.
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float h = r / 2;
        if (mCurrentState == STATE_PLAY) {
            canvas.drawRect(cx - h * 0.7f, cy - h, cx - h * 0.25f, cy + h, mPaint);
            canvas.drawRect(cx + h * 0.25f, cy - h, cx + h * 0.7f, cy + h, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - h * 0.6f, cy - h);
            mPath.lineTo(cx + h, cy);
            mPath.lineTo(cx - h * 0.6f, cy + h);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }

    /** Shows the playing (pause-bars) face. */
    public void play() {
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the paused (play-triangle) face. */
    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
