// Stand-in for MarqueeView 1.3's com.sunfusheng.marqueeview.MarqueeView: a ViewFlipper showing one notice at a
// time, sliding the next one in from below every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 1000;

    private final List<CharSequence> mNotices = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * This stub never reads attrs, so the interval, animation time and text style are fixed, while
     * the library takes them from XML attributes.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        mNotices.clear();
        if (notices != null) {
            mNotices.addAll(notices);
        }
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < mNotices.size(); i++) {
            final TextView textView = createTextView(mNotices.get(i));
            final int position = i;
            textView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
        if (mNotices.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            startFlipping();
        }
    }

    /** A list of none or one notice has nothing to flip to (the app starts flipping after any list). */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) super.startFlipping();
    }

    /**
     * The whole text becomes a single notice here, while the library splits a text wider than the
     * view into several notices.
     */
    public void startWithText(String notice) {
        List<CharSequence> list = new ArrayList<>();
        if (!TextUtils.isEmpty(notice)) {
            list.add(notice);
        }
        startWithList(list);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    private TextView createTextView(CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#303133"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
