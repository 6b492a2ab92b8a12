// Stand-in for viewpagerindicator's com.zhpan.indicator.IndicatorView: draws one mark a page (circles, dashes or
// round rects), the current one in the checked colour, following a ViewPager2 or its owner's page events.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends View {
    private int mPageSize;
    private int mCurrentPosition;
    private float mSlideProgress;
    private int mNormalColor = 0x8C18171C;
    private int mCheckedColor = 0x8C6C6D72;
    private float mNormalSliderWidth;
    private float mCheckedSliderWidth;
    private float mSliderHeight;
    private float mSliderGap;
    private int mSlideMode = IndicatorSlideMode.NORMAL;
    private int mIndicatorStyle = IndicatorStyle.CIRCLE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ViewPager2 mViewPager2;

    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            IndicatorView.this.onPageSelected(position);
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mNormalSliderWidth = 8 * density;
        mCheckedSliderWidth = mNormalSliderWidth;
        mSliderHeight = mNormalSliderWidth / 2;
        mSliderGap = mNormalSliderWidth;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        return setSliderWidth(sliderWidth, sliderWidth);
    }

    public IndicatorView setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        mNormalSliderWidth = normalSliderWidth;
        mCheckedSliderWidth = checkedSliderWidth;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        mSliderHeight = sliderHeight;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        mSliderGap = sliderGap;
        requestLayout();
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        mSlideMode = slideMode;
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        requestLayout();
        return this;
    }

    public IndicatorView setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) {
            mCurrentPosition = 0;
        }
        requestLayout();
        invalidate();
        return this;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        if (mViewPager2 != null) {
            mViewPager2.unregisterOnPageChangeCallback(mCallback);
        }
        mViewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(mCallback);
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        mCurrentPosition = viewPager2.getCurrentItem();
        setPageSize(adapter == null ? 0 : adapter.getItemCount());
    }

    /** Re-reads the page count from the ViewPager2 this follows. */
    public void notifyDataChanged() {
        if (mViewPager2 != null && mViewPager2.getAdapter() != null) {
            setPageSize(mViewPager2.getAdapter().getItemCount());
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every slide mode other than NORMAL just moves the checked mark by the scroll offset; the
        // library's worm, colour and scale modes have no effects of their own in this stub.
        if (mSlideMode != IndicatorSlideMode.NORMAL && mPageSize > 1) {
            mCurrentPosition = position % mPageSize;
            mSlideProgress = mCurrentPosition == mPageSize - 1 ? 0 : positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        if (mPageSize > 0) {
            mCurrentPosition = position % mPageSize;
            if (mSlideMode == IndicatorSlideMode.NORMAL) {
                mSlideProgress = 0;
            }
            invalidate();
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    private float markHeight() {
        return mIndicatorStyle == IndicatorStyle.CIRCLE ? Math.max(mNormalSliderWidth, mCheckedSliderWidth)
                : mSliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        if (mPageSize > 0) {
            width = (int) ((mPageSize - 1) * (mNormalSliderWidth + mSliderGap) + mCheckedSliderWidth);
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = (int) markHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageSize <= 1) {
            return;
        }
        float step = mNormalSliderWidth + mSliderGap;
        float contentWidth = (mPageSize - 1) * step + mCheckedSliderWidth;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
        float top = getPaddingTop();
        float height = markHeight();
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mPageSize; i++) {
            float x = left + i * step + (i > mCurrentPosition ? mCheckedSliderWidth - mNormalSliderWidth : 0);
            drawMark(canvas, x, top, mNormalSliderWidth, height);
        }
        mPaint.setColor(mCheckedColor);
        float checkedX = left + (mCurrentPosition + mSlideProgress) * step;
        drawMark(canvas, checkedX, top, mCheckedSliderWidth, height);
    }

    private void drawMark(Canvas canvas, float x, float top, float width, float height) {
        if (mIndicatorStyle == IndicatorStyle.CIRCLE) {
            canvas.drawCircle(x + width / 2, top + height / 2, width / 2, mPaint);
        } else {
            mRect.set(x, top, x + width, top + height);
            float radius = mIndicatorStyle == IndicatorStyle.ROUND_RECT ? height / 2 : 0;
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
