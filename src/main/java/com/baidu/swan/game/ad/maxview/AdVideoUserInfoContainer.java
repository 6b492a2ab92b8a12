/*
 * Shows the author avatar, name and title over a portrait video ad, plus an enhance button fed by
 * a 100-second elapsed-time counter. setData fills the views, registers for video page events,
 * rebuilds the enhance button and restarts the counter, whose ticks push elapsed seconds to the
 * button until the button's animation ends or is cancelled. Video page events pause and resume
 * that counter through the shared mTimeoutTimer and mIsVideoVisible fields. Taps on the avatar,
 * name, title or the container itself go to the ClickCallback, while dispatchTouchEvent swallows
 * the finger-up of a drag so scrolling does not count as a tap. release undoes setData and
 * detaches the view.
 */
package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.searchbox.bdeventbus.Action;
import com.baidu.searchbox.bdeventbus.BdEventBus;
import com.baidu.swan.game.ad.R;
import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;
import com.baidu.swan.game.ad.interfaces.IEnhancementBtnListener;
import com.baidu.swan.game.ad.utils.CommonUtils;
import com.baidu.swan.game.ad.utils.CountDownTimer;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 视频竖版用户头像
 */
public class AdVideoUserInfoContainer extends FrameLayout {

    private SimpleDraweeView mAuthorAvatar;
    /**
     * Text fallback for the avatar, holding the first character of the app name when no icon URL
     * is given.
     */
    private TextView mAuthorAvatarText;
    private TextView mAuthorName;


    public AdVideoUserInfoContainer(Context context) {
        this(context, null);
    }

    public AdVideoUserInfoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdVideoUserInfoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path ends here, so the layout is inflated whichever constructor is
        // used.
        initLayout();
    }


    private void initLayout() {
        int layoutId = R.layout.swan_ad_video_over_info_vertical;
        // Inflating with this view as root attaches the layout as children, so the findViewById
        // calls below search the inflated tree.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        
        mTitle = (TextView) findViewById(R.id.ad_video_title);
        mUserInfoContainer = (RelativeLayout) findViewById(R.id.ad_video_info);

        mAuthorContainer = (LinearLayout) findViewById(R.id.ad_author_container);
        mAuthorAvatar = (SimpleDraweeView) findViewById(R.id.ad_author_avatar);
        mAuthorAvatarText = (TextView) findViewById(R.id.ad_author_avatar_txt);
        mAuthorName = (TextView) findViewById(R.id.ad_author_name);
        mPanelBgView = findViewById(R.id.ad_panel_constant_bg);
        // The detector is fed from onTouchEvent; its listener only hands double taps to the
        // default handling.
        mGestureDetector = new GestureDetector(getContext(), new UserInfoGestureListener());
    }
    private static class UserInfoGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return super.onDoubleTap(event);
        }
    }
    public void attachToContainer(ViewGroup container) {
        // Detaching first lets the view move between containers, since Android will not add a view
        // that still has a parent.
        removeFromParent();
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(this, lp);
    }
    private TextView mTitle;
    private RelativeLayout mUserInfoContainer;
    private LinearLayout mAuthorContainer;
    private ClickCallback mUiClickListener = null;
    private AlphaAnimation mUserInfoAreaAnimation;
    private View mPanelBgView;
    private CountDownTimer mTimeoutTimer;
    /**
     * Total span of the counter started in setData, which ticks once per second.
     */
    private static final long MAX_STOP_DURATION_MS = 100000;
    private GestureDetector mGestureDetector;


    /**
     * 数据初始化
     */
    public boolean setData(AdPortraitVideoInfo info) {
        // 设置背景区域高度
        mPanelBgView.getLayoutParams().height = CommonUtils.dp2px(100f);
        setVisibility(VISIBLE);
        setTag(info);
        // 1. 设置头像
        if (!TextUtils.isEmpty(info.getIcon())) {
            // An icon URL wins: the image view is shown with a default placeholder while the URL
            // loads, and the text fallback is hidden.
            mAuthorAvatarText.setVisibility(GONE);
            mAuthorAvatar.setVisibility(VISIBLE);
            GenericDraweeHierarchy hierarchy = mAuthorAvatar.getHierarchy();
            hierarchy.setPlaceholderImage(R.drawable.ad_video_corner_img_default, ScalingUtils.ScaleType.FIT_XY);
            mAuthorAvatar.setImageURI(Uri.parse(info.getIcon()));
        } else if (!TextUtils.isEmpty(info.getAppName())) {
            // Without an icon, the first character of the app name stands in, e.g. "Game" gives
            // "G".
            mAuthorAvatar.setVisibility(GONE);
            mAuthorAvatarText.setText(info.getAppName().substring(0, 1));
            mAuthorAvatarText.setVisibility(VISIBLE);
        } else {
            // With neither icon nor name, no avatar is shown at all.
            mAuthorAvatar.setVisibility(GONE);
            mAuthorAvatarText.setVisibility(GONE);
        }

        // 2. 设置名字
        if (!TextUtils.isEmpty(info.getAppName())) {
            // An empty app name leaves the previous name text in place, since there is no else
            // branch.
            mAuthorName.setText(info.getAppName());
        }

        // 3. 设置简介
        if (!TextUtils.isEmpty(info.getTit())) {
            mTitle.setText(info.getTit());
            mTitle.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(GONE);
        }
        // The event handler reads mTimeoutTimer when an event arrives, so it always acts on
        // whichever timer setData created last.
        registerVideoDetailEventBus();
        // A previous counter is cancelled first so two counters never update the same button.
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
        // Reset before the new button is built, so only an end or cancel from the new button's
        // animation stops the new counter.
        mIsFinishEnhanceAnim = false;
        initEnhanceData(info);
        mTimeoutTimer = new CountDownTimer(MAX_STOP_DURATION_MS, 1000).setStatusListener(
                new CountDownTimer.StatusListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed whole seconds from the remaining time, e.g. 97,000 ms left gives
                    // round(3000 / 1000f) = 3.
                    int second = Math.round((MAX_STOP_DURATION_MS - millisUntilFinished) / 1000f);
                    // Once the enhance animation has ended or been cancelled, the counter stops
                    // itself at the next tick and clears the field.
                    if (mIsFinishEnhanceAnim) {
                        mTimeoutTimer.cancel();
                        mTimeoutTimer = null;
                        return;
                    }
                    if (mEnhanceButtonView != null) {
                        mEnhanceButtonView.update(second);
                    }
                }
            });
        // The counter runs right away; video page events then pause or resume it.
        mTimeoutTimer.start();

        // The listeners read mUiClickListener at click time, so setOnClickCallback may be called
        // before or after setData.
        initClickListener();
        return true;
    }

    private AdEnhanceButtonView mEnhanceButtonView;
    /**
     * Builds a fresh enhance button over the layout's button frame and placeholder on each call,
     * replacing any earlier one. The end and cancel of its animation set mIsFinishEnhanceAnim, and
     * its click is passed on to the ClickCallback as a user tap.
     */
    private void initEnhanceData(AdPortraitVideoInfo info) {
        mEnhanceButtonView = new AdEnhanceButtonView(getContext(),
                (FrameLayout) findViewById(R.id.ad_video_enhance_btn),
                findViewById(R.id.ad_video_btn_placeholder));
        mEnhanceButtonView.setEnhanceBtnListener(new IEnhancementBtnListener() {
            @Override
            public void onInitialState() {

            }

            @Override
            public void onStartAnim() {

            }

            @Override
            public void onEndAnim() {
                mIsFinishEnhanceAnim = true;
            }

            @Override
            public void onCancelAnim() {
                mIsFinishEnhanceAnim = true;
            }

            @Override
            public void onClick() {
                if (mUiClickListener != null) {
                    mUiClickListener.handleClick(true);
                }
            }

            @Override
            public void onDarkState() {

            }

            @Override
            public void onLightState() {

            }
        });
        // Data is passed after the listener is set, so any callback fired during setData already
        // has a listener.
        mEnhanceButtonView.setData(info);
    }



    /**
     * Avatar, avatar text, name, title and the container share one listener that reports a user
     * tap; the container's own listener catches taps outside those children.
     */
    private void initClickListener() {
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUiClickListener != null) {
                    mUiClickListener.handleClick(true);
                }
            }
        };

        mAuthorAvatar.setOnClickListener(clickListener);
        mAuthorAvatarText.setOnClickListener(clickListener);
        mAuthorName.setOnClickListener(clickListener);
        mTitle.setOnClickListener(clickListener);

        setOnClickListener(clickListener);
    }

    /**
     * 改变该区域显示
     *
     * @param duration 动画时长
     * @param isVisible true 为显示，反之
     */
    public void setUserInfoAreaVisible(long duration, boolean isVisible) {
        // Defaults to fading only the info container.
        setUserInfoAreaVisible(duration, isVisible, true);
    }

    private boolean mIsFinishEnhanceAnim;

    /**
     * 改变右边和标题到底部区域显示
     *
     * @param duration 动画时长
     * @param isVisible true 为显示，反之
     * @param isOnlySetInfoArea true 只设置信息区分显示
     */
    public void setUserInfoAreaVisible(long duration, boolean isVisible, boolean isOnlySetInfoArea) {
        // Cancelling the running fade first keeps two fades from driving the same views at once.
        if (mUserInfoAreaAnimation != null) {
            mUserInfoAreaAnimation.cancel();
            mUserInfoAreaAnimation = null;
        }
        if (isVisible) {
            mUserInfoAreaAnimation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            mUserInfoAreaAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        mUserInfoAreaAnimation.setDuration(duration);
        // Fill-after keeps the end alpha once the fade finishes; only the drawn alpha changes, and
        // visibility is left as it is.
        mUserInfoAreaAnimation.setFillAfter(true);
        // One animation object drives either the info container alone, or the author container
        // plus the enhance button when that button is itself a View.
        if (isOnlySetInfoArea) {
            mUserInfoContainer.startAnimation(mUserInfoAreaAnimation);
        } else {
            if (mEnhanceButtonView instanceof View) {
                ((View) mEnhanceButtonView).startAnimation(mUserInfoAreaAnimation);
            }
            mAuthorContainer.startAnimation(mUserInfoAreaAnimation);
        }
    }

    /**
     * Resets the enhance button's animation and stops any info-area fade; release calls this.
     */
    private void destroyAnim() {
        if (mEnhanceButtonView != null) {
            mEnhanceButtonView.resetAnim();
        }
        if (mUserInfoAreaAnimation != null) {
            mUserInfoAreaAnimation.cancel();
            mUserInfoAreaAnimation = null;
        }
    }



    /**
     * 设置点击事件监听器（跳转）
     *
     * @param callback 点击事件
     */
    public void setOnClickCallback(ClickCallback callback) {
        mUiClickListener = callback;
    }

    public void release() {
        // After release the event handler finds mTimeoutTimer null and does nothing, even before
        // the unregister call at the end.
        setVisibility(View.GONE);
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
        destroyAnim();
        removeFromParent();
        BdEventBus.Companion.getDefault().unregister(mActivityEventObject);
    }

    private void removeFromParent() {
        // Only a ViewGroup parent can remove the view; with no parent nothing happens.
        final View parentView = (View) getParent();
        if (parentView instanceof ViewGroup) {
            ((ViewGroup) parentView).removeView(AdVideoUserInfoContainer.this);
        }
    }

    /**
     * 播放器页面生命周期
     */
    private final Object mActivityEventObject = new Object();
    /**
     * Listens for video detail events under mActivityEventObject, the key release uses to
     * unregister. Type 1 marks the video visible and resumes the counter, 2 marks it hidden and
     * pauses, 3 and 5 pause without touching visibility, and 4 resumes only when the last 1 or 2
     * left the video visible, so a 4 after a 2 keeps the counter paused.
     */
    private void registerVideoDetailEventBus() {
        BdEventBus.Companion.getDefault().lazyRegister(mActivityEventObject, AdVideoDetailEvent.class, 1,
                new Action<AdVideoDetailEvent>() {
                    @Override
                    public void call(AdVideoDetailEvent event) {
                        // Events that arrive before setData or after release find no counter and
                        // are ignored.
                        if (mTimeoutTimer == null) {
                            return;
                        }
                        switch (event.eventType) {
                            case 1:
                                mIsVideoVisible = true;
                                mTimeoutTimer.resume();
                                break;
                            case 2:
                                mIsVideoVisible = false;
                                mTimeoutTimer.pause();
                                break;
                            case 3:
                                mTimeoutTimer.pause();
                                break;
                            case 4:
                                if (mIsVideoVisible) {
                                    mTimeoutTimer.resume();
                                }
                                break;
                            case 5:
                                mTimeoutTimer.pause();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
    /**
     * Starts true, so a type 4 event arriving before any type 1 or 2 resumes the counter.
     */
    private boolean mIsVideoVisible = true;


    /**
     * 点击回调
     */
    public interface ClickCallback {
        /**
         * 点击事件回调
         * @param isHand 是否由用户触屏触发
         */
        void handleClick(boolean isHand);
    }


    /**
     * Set by a drag and cleared on finger-up or cancel; only dispatchTouchEvent reads and writes
     * it.
     */
    boolean mNeedToIntercept = false;
    //最小滑动距离
    public static final int MIN_SCROLL_DISTANCE = 5; // 移动的距离大于这个值，则判定为在滑动
    //默认的动画时间
    public static final int DEFUALT_ANIM_DURATION = 240;

    /**
     * Raw screen coordinates of the last finger-down; they are not updated on move, so drag
     * distance is measured from the down point.
     */
    private int mLastX, mLastY;

    /**
     * 拦截点击事件中的手势滑动，防止全屏滑动时触发点击跳转
     * @param ev 触摸事件
     * @return 是否已消费该事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        // The action mask drops the pointer index bits, so multi-touch action codes match the base
        // actions.
        switch (ev.getAction()&MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = rawX;
                mLastY = rawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaX = rawX - mLastX;
                int deltaY = rawY - mLastY;
                // Either axis reaching 5 px counts as a drag, e.g. down at (100, 200) and a move
                // to (103, 206) gives deltaY 6 and sets the flag.
                if (Math.abs(deltaX) >= MIN_SCROLL_DISTANCE || Math.abs(deltaY) >= MIN_SCROLL_DISTANCE) {
                    mNeedToIntercept = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (mNeedToIntercept) {
                    // 如果移动了不去分发
                    mNeedToIntercept = false;
                    // Returning true without calling super keeps the up event from both the
                    // children and this view, so no click listener fires after a drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mNeedToIntercept) {
                    // A cancelled gesture clears the flag so it cannot carry over into the next
                    // gesture.
                    mNeedToIntercept = false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event that reaches this view, then default handling runs so click
        // listeners still work.
        mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
