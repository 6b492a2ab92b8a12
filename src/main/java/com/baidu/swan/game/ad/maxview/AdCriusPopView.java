/*
 * A layout that shows an ad's brand name, title and icon in a pop-up card. The card fades in once
 * play progress reaches a threshold, and it fades or snaps out on request. setContainer moves the
 * view into a new parent and hides it; setData fills the card and cancels any animations in
 * progress. The listener is told when the card shows, is clicked or closes. Together, the two
 * animation fields and mIsFinishPopAnim decide whether another show may start.
 */
package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.swan.game.ad.R;
import com.baidu.swan.game.ad.component.AdImageVIew;
import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;
import com.baidu.swan.game.ad.interfaces.ICriusPopListener;

/**
 * Crius推广弹出组件
 */


public class AdCriusPopView extends RelativeLayout {

    /**
     * Non-null from showAnim until hide or resetAnim; while it is set, showAnim does nothing.
     */
    private Animation             mFadeInAnimation;
    /**
     * Non-null while a fade-out runs; it is cleared when the fade ends, by resetAnim, or when a
     * new fade-in starts.
     */
    private Animation             mFadeOutAnimation;
    private ViewGroup             mRootView;
    private LinearLayout          mCriusContainerView;
    public static final long      DEFUALT_ANIM_DURATION = 480;
    /**
     * Threshold that update compares against: a play value of 8 or more starts the fade-in.
     */
    public static final long      DEFUALT_ANIM_START = 8;
    private ICriusPopListener     mCriusPopListener;
    /**
     * True after showAnim or show(false) has run. It keeps update() from showing the pop again
     * until hide() or setContainer() clears it.
     */
    private boolean               mIsFinishPopAnim;

    public AdCriusPopView(Context context) {
        this(context, null);
    }

    public AdCriusPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdCriusPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
        mCriusContainerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                 handleClick();
            }
        });
    }

    /**
     * Removing the fade-out listener before dropping it stops that fade's end callback from
     * setting the view GONE after this fade-in has made it VISIBLE.
     */
    private synchronized void showAnim() {
        if (mFadeInAnimation == null) {
                if (mFadeOutAnimation != null) {
                    mFadeOutAnimation.setAnimationListener(null);
                    mFadeOutAnimation = null;
                }
                mFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ad_pop_view_fade_in);
                mFadeInAnimation.setDuration(DEFUALT_ANIM_DURATION);
                setVisibility(VISIBLE);
                startAnimation(mFadeInAnimation);
                if (mCriusPopListener != null) {
                    mCriusPopListener.onShow();
                }
            // Set only inside the null check, so it becomes true only when a fade-in has actually
            // begun.
            mIsFinishPopAnim = true;
        }
    }

    /**
     * The shown flag and the fade-in field are cleared first, so a later update or show can
     * display the pop again even when this call returns early.
     */
    public synchronized void hide(boolean animate) {
        mIsFinishPopAnim = false;
        mFadeInAnimation = null;
        if (animate) {
            /* Already dismissing. */
            if (mFadeOutAnimation != null) {
                return;
            }
        }

        // The listener hears close, with the animate flag and the 480 ms duration, before any fade
        // starts. A non-animated hide reaches this point even while a fade-out is running.
        if (mCriusPopListener != null) {
            mCriusPopListener.close(animate, DEFUALT_ANIM_DURATION);
        }

        if (animate) {
            mFadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ad_pop_view_fade_out);
            mFadeOutAnimation.setDuration(DEFUALT_ANIM_DURATION);
            mFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the field when the fade ends lets the next animated hide run again.
                    setVisibility(GONE);
                    mFadeOutAnimation = null;
                }
            });

            startAnimation(mFadeOutAnimation);
        } else {
            this.setVisibility(GONE);
        }
    }

    private void updateView(AdPortraitVideoInfo info) {
        renderCriusView(info);
    }

    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.swan_ad_crius_pop_view, this);
        mRootView = (ViewGroup) findViewById(R.id.ad_crius_root_view);
        mCriusContainerView = (LinearLayout) findViewById(R.id.ad_crius_container_view);
    }

    /**
     * Looks up the three child views on every call; info must not be null, or the getAppName call
     * throws.
     */
    private void renderCriusView(AdPortraitVideoInfo info) {
        TextView game_name = (TextView) mCriusContainerView.findViewById(R.id.ad_max_banner_appname);
        game_name.setText(info.getAppName());
        TextView title = (TextView) mCriusContainerView.findViewById(R.id.ad_max_banner_title);
        title.setText(info.getTit());
        AdImageVIew icon = (AdImageVIew) mCriusContainerView.findViewById(R.id.ad_max_banner_icon);
        icon.setImageUrl(info.getIcon());
    }

    private void handleClick() {
        if (mCriusPopListener != null) {
            mCriusPopListener.onClick();
        }
    }

    /**
     * Cancelling animations after rendering clears mFadeInAnimation, so a later show or update can
     * start a new fade-in. mIsFinishPopAnim is left unchanged here.
     */
    public void setData(AdPortraitVideoInfo portraitVideoInfo) {
        updateView(portraitVideoInfo);
        resetAnim();
    }

    /**
     * A null container leaves the view where it is. Otherwise the view is first removed from its
     * current parent, because adding a view that already has a parent throws.
     */
    public void setContainer(ViewGroup container, ViewGroup.LayoutParams params) {
        if (container == null) {
            return;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (params != null) {
            container.addView(this, params);
        } else {
            container.addView(this);
        }
        // The view starts hidden with no animation and the shown flag cleared, so the next
        // qualifying update shows it.
        setVisibility(GONE);
        resetAnim();
        mIsFinishPopAnim = false;
    }

    /**
     * Example: with the flag clear, update(7) does nothing and update(8) starts the fade-in. Later
     * calls do nothing until hide or setContainer clears the flag.
     */
    public void update(int play) {
        if (!mIsFinishPopAnim) {
            if (play >= DEFUALT_ANIM_START) {
                showAnim();
            }
        }
    }

    public void show(boolean animate) {
        // An already visible view is left alone, which also skips the listener's onShow.
        if (getVisibility() == VISIBLE) {
            return;
        }
        if (animate) {
            showAnim();
        } else {
            // Appears at once without setting mFadeInAnimation, but the shown flag still stops
            // update from fading it in again.
            setVisibility(VISIBLE);
            mIsFinishPopAnim = true;
            if (mCriusPopListener != null) {
                mCriusPopListener.onShow();
            }
        }
    }
    public void setCriusPopListener(ICriusPopListener listener) {
        mCriusPopListener = listener;
    }
    /**
     * Cancels each running animation. Nulling both fields lets showAnim and an animated hide start
     * again.
     */
    public void resetAnim() {
        if (mFadeInAnimation != null) {
            mFadeInAnimation.cancel();
            mFadeInAnimation = null;
        }
        if (mFadeOutAnimation != null) {
            mFadeOutAnimation.cancel();
            mFadeOutAnimation = null;
        }
    }
}
