// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView: a column of items with the selected
// one in the middle; dragging moves the selection item by item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /**
     * Fixed at five rows with no setter here, whereas AndroidPicker's WheelView lets callers
     * change the number of visible items.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> mData = new ArrayList<>();
    private int mCurrentPosition;
    private WheelFormatter mFormatter;
    private OnWheelChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTextSize;
    private float mSelectedTextSize;
    private boolean mSelectedTextBold;
    private float mTouchY;
    private float mOffset;

    public WheelView(Context context) {
        super(context);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        mTextSize = 15 * scaled;
        mSelectedTextSize = mTextSize;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCurrentPosition = clamp(defaultPosition);
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return mData.isEmpty() ? null : (T) mData.get(mCurrentPosition);
    }

    public void setDefaultPosition(int position) {
        mCurrentPosition = clamp(position);
        invalidate();
    }

    /** Selects the item equal to value, or whose text is value's text. */
    public void setDefaultValue(Object value) {
        int index = findIndex(value);
        if (index >= 0) {
            setDefaultPosition(index);
        }
    }

    public int findIndex(Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            Object item = mData.get(i);
            if (item.equals(value) || formatItem(item).equals(formatItem(value))) {
                return i;
            }
        }
        return -1;
    }

    public String formatItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return "";
        }
        return formatItem(mData.get(position));
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        if (mFormatter != null) {
            return mFormatter.formatItem(item);
        }
        return item.toString();
    }

    public void setFormatter(WheelFormatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
        requestLayout();
    }

    public void setSelectedTextSize(float selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
        requestLayout();
    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        mSelectedTextBold = selectedTextBold;
        invalidate();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, mData.size() - 1));
    }

    private float itemHeight() {
        return Math.max(mTextSize, mSelectedTextSize) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(Math.max(mTextSize, mSelectedTextSize));
        float widest = 0;
        for (Object item : mData) {
            widest = Math.max(widest, mPaint.measureText(formatItem(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) mTextSize;
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colors are fixed here: black for the selected item, gray for the others, and light gray
        // for the two divider lines. The library's curtain, curved and cyclic drawing options have
        // no counterpart in this stub.
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f + mOffset;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + (i - mCurrentPosition) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean selected = i == mCurrentPosition;
            mPaint.setTextSize(selected ? mSelectedTextSize : mTextSize);
            mPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            mPaint.setTypeface(selected && mSelectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            canvas.drawText(formatItem(i), centerX, y - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
        mPaint.setColor(Color.LTGRAY);
        float half = itemHeight / 2;
        canvas.drawLine(0, getHeight() / 2f - half, getWidth(), getHeight() / 2f - half, mPaint);
        canvas.drawLine(0, getHeight() / 2f + half, getWidth(), getHeight() / 2f + half, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mTouchY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(mOffset / itemHeight());
                mOffset = 0;
                scrollTo(mCurrentPosition - steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Selects position and tells the listener if it changed. */
    public void scrollTo(int position) {
        int target = clamp(position);
        boolean changed = target != mCurrentPosition;
        mCurrentPosition = target;
        invalidate();
        if (changed && mListener != null) {
            mListener.onWheelSelected(this, target);
        }
    }
}
