/*
 * Overlay that shows a rotating icon and a message, inflated from a layout into this FrameLayout.
 * setLoading(true) stretches it to fill its parent, makes it visible and starts the rotate
 * animation on the icon. setLoading(false) stops the animation and sets the view to GONE. The
 * loading flag just mirrors the last setLoading call.
 */
package com.baidu.poly.widget.toast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.poly.R;

/**
 * 通用Loading，可用于Toast中
 *
 */
public class LoadingToastView extends FrameLayout {

    private TextView messageView;

    private ImageView iconView;

    private boolean loading;

    private Animation rotateAnimation;

    public LoadingToastView(Context context) {
        this(context, null);
    }

    public LoadingToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With no params yet, fresh MATCH_PARENT params are set; otherwise the existing object is
     * edited in place, so the parent-specific params type given at addView is kept.
     */
    private void fillParentLayout() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    private void initView(Context context) {
        // Inflated with this view as root and attached, so the icon and text views become children
        // of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_toast_loading, this, true);
        iconView = (ImageView) findViewById(R.id.toast_loading_view);
        messageView = (TextView) findViewById(R.id.toast_text_view);
        // One animation instance is loaded here and reused on every setLoading(true).
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        // Being clickable, the overlay consumes taps that would otherwise reach views beneath it.
        setClickable(true);
    }

    public boolean getIsLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Runs on both branches, so even hiding resets width and height to MATCH_PARENT.
        fillParentLayout();
        this.loading = loading;
        if (loading) {
            setVisibility(VISIBLE);
            // Calling with true again restarts the rotation from its start.
            iconView.startAnimation(rotateAnimation);
        } else {
            iconView.clearAnimation();
            setVisibility(GONE);
        }
    }

    public void setText(String text) {
        messageView.setText(text);
    }

}
