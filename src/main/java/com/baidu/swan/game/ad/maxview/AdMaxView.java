/*
 * Drives a full-screen portrait video ad with a web-page container below the video that can be
 * dragged up to cover it. The constructor builds the listeners, then initView takes the views from
 * AdMaxViewUI and wires them; touches on the video holder are forwarded to the web container,
 * whose scroll, release and fling callbacks move its top margin between mVideoHeight (video shown)
 * and its minimum top margin (page shown), either at once or through a 250 ms animator. Each
 * settle point resumes or pauses the player, posts an AdVideoDetailEvent, updates the guide tips,
 * popover and close icon, and tints the container background. Player callbacks send playback
 * statistics and run a 100 ms polling timer that feeds the end-of-video countdown tips.
 */
package com.baidu.swan.game.ad.maxview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.searchbox.bdeventbus.BdEventBus;
import com.baidu.swan.game.ad.R;
import com.baidu.swan.game.ad.component.AdImageVIew;
import com.baidu.swan.game.ad.component.VideoParams;
import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;
import com.baidu.swan.game.ad.interfaces.IAdVideoPlayerListener;
import com.baidu.swan.game.ad.interfaces.IAdView;
import com.baidu.swan.game.ad.ioc.interfaces.IAdVideoPlayer;
import com.baidu.swan.game.ad.statistics.AlsSender;
import com.baidu.swan.game.ad.utils.CommonUtils;
import com.baidu.swan.game.ad.view.RewardVideoView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频大图组件
 */
public class AdMaxView {

    /**
     * Polling period in milliseconds for the countdown timer driven by mCountdownHandler.
     */
    private static final int INTERVAL = 100;
    /**
     * Accumulated vertical drag in pixels below which a release while the page is shown snaps back
     * to the video.
     */
    public static final int MIN_SCROLL_DISTANCE = 5;
    /**
     * Maximum alpha of the black container background, reached when the page fully covers the
     * video; changeWebviewBgColor scales it down.
     */
    private static final float WEBVIEW_DEFAULT_BG_OPACITY = 0.6f;
    /**
     * Bound to the looper of the constructing thread; startTimer and stopTimer remove every
     * callback on it, so only one polling chain can be pending.
     */
    private final Handler mCountdownHandler;
    /**
     * Reposts itself every INTERVAL while mPlayer is non-null, so it keeps running until stopTimer
     * clears the handler.
     */
    private final Runnable updateTimeRunnable;
    /**
     * Registered on the web container in initWebViewController; called for each drag step.
     */
    private final WebViewContainer.OnScrollChangedCallback mScrollCallback;
    /**
     * Registered on the web container; decides where the container settles when the finger lifts.
     */
    private final WebViewContainer.OnUpListener onUpListener;

    private RelativeLayout mForegroundView; // 前景图（第一帧）
    private RewardVideoView mVideoView; // 视频对象
    private FrameLayout mConvertView; // the view container of video End frame ads
    private RelativeLayout mMaxView; // the ultimate view

    private AdImageVIew mCloseIcon;

    private final AdMaxViewUI mMaxViewUi;
    private final AlsSender mSender;
    private final IAdView mGameAdUIManager;
    private final AdPortraitVideoInfo mAdInfo;
    private final Context mContext;

    private WebViewContainer mWebViewContainer;
    private VideoViewHolder mVideoHolder;
    /**
     * Set in initVideoHolder; stays null if initView returns early, which makes most handlers
     * return without acting.
     */
    private IAdVideoPlayer mPlayer;

    private AdVideoImmersiveTipsView mGuideView;

    private final double mScrollRatio = 0.2;
    /**
     * Display height, used as the container's top margin when the video is fully shown, so the
     * video area spans the whole display.
     */
    private int mVideoHeight = 0;
    private int mWebViewHeight = 0;
    private ValueAnimator mScrollAnimator; // 滚动的动画
    /**
     * Sum of dy since the last release; reset in onUp and in the popover's onFinishScroll.
     */
    private int mYMoveDistance = 0;
    /**
     * Captured in onPrepared; sendAls reports it as the end time when the player gives position 0
     * for "vplayend".
     */
    private int mDuration = 0;
    /**
     * Once true, handleTipsCountdown stops the countdown on every tick; nothing in this class sets
     * it back to false.
     */
    private boolean mHasUpScroll = false;

    /**
     * Tracks which side the container last settled on; flipped only in handleScrollAnimateEnd.
     */
    private boolean mIsVideoVisible = true; // 视频视图是否可见
    /**
     * Lets the first scroll step after a settle post event type 3 once; cleared at the end of
     * handleScrollAnimateEnd.
     */
    private boolean mHasRecordTime;

    // featured card views
    private AdWebviewPopoverController mPopoverController;
    private AdVideoUserInfoContainer mAdVideoDetailUserInfoContainer;
    /**
     * Completion count; zero makes onStart report "vstart", any later start reports
     * "vrepeatedplay".
     */
    private int mPlayCount = 0;
    /**
     * Lets onPause report "vpause" and stop the timer only once per playing period.
     */
    private boolean mIsVideoPlaying = false;

    public AdMaxView(Context context, AdPortraitVideoInfo ad, IAdView gameAdUIManager) {
        mCountdownHandler = new Handler();
        updateTimeRunnable = new Runnable() {

            @Override
            public void run() {
                if (mPlayer != null) {
                    int currPos = mPlayer.getCurrentPosition();
                    // Passes milliseconds; handleTipsCountdown converts the remaining time to
                    // seconds.
                    handleTipsCountdown(currPos, mPlayer.getDuration());
                    mCountdownHandler.postDelayed(updateTimeRunnable, INTERVAL);
                }
            }
        };
        mScrollCallback = new WebViewContainer.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                if (mVideoHolder == null || mPlayer == null || mWebViewContainer == null) {
                    return;
                }
                mYMoveDistance += dy;
                // Full travel of the top margin, e.g. display 2000 with minimum margin 200 gives
                // 1800.
                float scrollTotal = mVideoHeight - mWebViewContainer.getMinTopMargin();
                if (mGuideView != null) {
                    // Top margin over the travel, e.g. margin 900 / 1800 = 0.5; at margin
                    // mVideoHeight the value exceeds 1.
                    float ratio = mWebViewContainer.getTopMargin() / scrollTotal;
                    mGuideView.onScroll(ratio);
                }

                if (mPopoverController != null) {
                    mPopoverController.onScroll(mWebViewContainer.getTopMargin(), mVideoHeight,
                            mWebViewContainer.getMinTopMargin());
                }

                // Share of the travel already covered, e.g. (2000 - 900) / 1800 ≈ 0.61;
                // changeWebviewBgColor clamps it to [0, 1].
                changeWebviewBgColor((mVideoHeight - mWebViewContainer.getTopMargin()) / scrollTotal);
                if (!mHasRecordTime) {
                    mHasRecordTime = true;
                    AdVideoDetailEvent event = new AdVideoDetailEvent(3);
                    BdEventBus.Companion.getDefault().post(event);
                }
            }
        };
        onUpListener = new WebViewContainer.OnUpListener() {
            @Override
            public void onUp(boolean isFling) {
                if (mWebViewContainer == null) {
                    return;
                }
                int webContainerTopMargin = mWebViewContainer.getTopMargin();
                // 滚动距离小于5px并且视频不可见时
                if (Math.abs(mYMoveDistance) < MIN_SCROLL_DISTANCE && !mIsVideoVisible) {
                    // 滚动距离过小，恢复到视频界面，同时重置滚动距离
                    mYMoveDistance = 0;
                    handleUpAction(true);
                    return;
                } else {
                    // Any other release starts the next drag count from zero before choosing where
                    // to settle.
                    mYMoveDistance = 0;
                }
                // At either end no animation runs: a plain release calls
                // handleScrollAnimateEnd(true), which pins the video side, while a fling calls it
                // with false, which pins the page side.
                if (webContainerTopMargin == mWebViewContainer.getMinTopMargin()
                        || webContainerTopMargin == mVideoHeight) {
                    handleScrollAnimateEnd(!isFling);
                } else {
                    // Example with video height 2000: a drag released at margin 500 gives 0.25 >=
                    // 0.2, so the container returns to the video; at margin 300 it gives 0.15 and
                    // goes to the page; a fling at margin 1500 gives 0.75 < 0.8 and also goes to
                    // the page.
                    double scrollRatio = isFling ? 0.8 : 0.2;
                    boolean scrollToView = (mWebViewContainer.getTopMargin() * 1.0
                            / (mVideoHeight * 1.0) >= scrollRatio);
                    if (mPopoverController != null && mPopoverController.isPopVisible() && scrollToView) {
                        // 计算出视频露出的高度
                        int videoPoPDistance = mVideoHeight - webContainerTopMargin;
                        // 如果是fling状态或是滚动差距超过了半个弹出层的距离
                        if (isFling
                                || videoPoPDistance >= mPopoverController.getPopoverHeight() / 2) {
                            // 固定滚动距离
                            int distance = Math.abs(videoPoPDistance - mPopoverController.getPopoverHeight());
                            // Here videoPoPDistance is how far the container has risen. Example
                            // with popover height 600: risen 800 gives distance 200 and scrollDown
                            // true, so the margin grows by 200; risen 400 gives 200 and false, so
                            // the margin shrinks by 200; either way the rise ends at 600.
                            boolean scrollDown = videoPoPDistance > mPopoverController.getPopoverHeight();
                            moveViewWithDistance(scrollDown, true, distance);
                            return;
                        }
                    }

                    // Returning true animates back to the video; false animates up to the page.
                    handleUpAction(scrollToView);
                }
            }
        };
        // initialize als sender
        mContext = context;
        mAdInfo = ad;
        mGameAdUIManager = gameAdUIManager;
        // Statistics sender built from the ad's getMons() value; every sendAls call goes through
        // it.
        mSender = new AlsSender(context, ad.getMons());
        // 负责View的渲染
        mMaxViewUi = new AdMaxViewUI(mContext, ad, mGameAdUIManager);

        // Must run last, since the listeners it registers read the fields assigned above.
        initView();
    }

    private void initView() {

        mCloseIcon = mMaxViewUi.getCloseIcon();
        mMaxView = mMaxViewUi.getMaxView();
        mVideoView = mMaxViewUi.getVideoView();
        mConvertView = mMaxViewUi.getConvertView();
        mForegroundView = mMaxViewUi.getForegroundView();
        // If any view is missing, the container, holder, player, guide and popover stay unset.
        if (mForegroundView == null || mConvertView == null ||
                mVideoView == null || mMaxView == null || mCloseIcon == null) {
            return;
        }

        // Read before the container is wired, because the scroll callbacks divide by values
        // derived from it.
        mVideoHeight = CommonUtils.getDisplayHeight(mContext);

        // init webview container
        initWebViewController();
        // init video holder and player
        initVideoHolder();
        // init guide tips view
        initGuideView();
        // init left user Info container
        initUserInfoContainer();

        initAttachWebPopover(mConvertView, mAdInfo);
    }

    private void initWebViewController() {
        mWebViewContainer = mMaxViewUi.getWebViewContainer();
        mWebViewHeight = mWebViewContainer != null ? mWebViewContainer.getMeasuredHeight() : 0;

        if (mWebViewContainer != null) {
            mWebViewContainer.setOnScrollChangeListener(mScrollCallback);
            mWebViewContainer.setOnUpListener(onUpListener);
            // Returns true to consume a fling: an upward fling within range animates to the page,
            // a downward one back to the video.
            mWebViewContainer.setInterceptFlingListener(new WebViewContainer.InterceptFlingListener() {
                @Override
                public boolean interceptFling(boolean upDirection) {
                    if (upDirection && mWebViewContainer.getTopMargin()
                            <= mVideoHeight) {
                        handleUpAction(false);
                        return true;
                    } else if (!upDirection && (mWebViewContainer.getTopMargin())
                            >= mWebViewContainer.getMinTopMargin()) {
                        handleUpAction(true);
                        return true;
                    }
                    return false;
                }
            });
            mWebViewContainer.setInterceptScrollLister(new WebViewContainer.InterceptScrollLister() {
                @Override
                public boolean isInterceptParentScroll() {
                    // The parent takes over the drag only while the web page is scrolled to its
                    // top, so a downward drag first scrolls the page content and then moves the
                    // container.
                    return mGameAdUIManager.getWebViewScrollY() <= 0;
                }
            });
        }
    }

    private void initVideoHolder() {
        mVideoHolder = mMaxViewUi.getVideoHolder();
        // 拦截 上下左右的事件
        mVideoHolder.setInterceptOnTouchListener(new VideoViewHolder.OnOuterTouchListener() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                // Forwards raw touches so that dragging on the video moves the web container.
                if (mWebViewContainer != null) {
                    mWebViewContainer.dispatchTouchEvent(event);
                }
            }

            @Override
            public void onLeft() {
                // The landing page receives the cost URL in the extension; a JSONException is
                // ignored and the page still opens.
                JSONObject extension = new JSONObject();
                try {
                    extension.putOpt("costUrl", mAdInfo.getCostUrl());
                } catch (JSONException e) {
                    // nothing
                }
                mGameAdUIManager.openAdLandingPage(mAdInfo.getSurl(), extension);
            }

            @Override
            public void onRight() {
                // Swipe-right closes without the "vclose" report, since isManual is false.
                closeAd(false);
            }
        });

        mPlayer = mMaxViewUi.getPlayer();
        mPlayer.setListener(new IAdVideoPlayerListener() {
            @Override
            public void onPrepared() {
                // 提示视图需要 bringToFront
                mDuration = mPlayer.getDuration();
                if (mGuideView != null) {
                    mGuideView.bringToFront();
                }
            }

            @Override public boolean onError() {
                sendAls("vplayend");
                return false;
            }

            @Override public void onCompletion() {
                // Incremented before reporting, so the next onStart sends "vrepeatedplay".
                mPlayCount++;
                sendAls("vplayend");
            }

            @Override public void onResume() {
                mIsVideoPlaying = true;
                sendAls("vcontinueplay");
            }

            @Override public void onStart() {
                mIsVideoPlaying = true;
                if (mPlayCount == 0) {
                    sendAls("vstart");
                } else {
                    sendAls("vrepeatedplay");
                }
                if (mForegroundView != null) {
                    // Hides the first-frame cover once real frames play.
                    mForegroundView.setVisibility(View.INVISIBLE);
                }

                // Restarts polling from zero delay, dropping any chain left from an earlier start.
                startTimer();
            }

            @Override public void onPause() {
                if (mIsVideoPlaying) {
                    mIsVideoPlaying = false;
                    sendAls("vpause");
                    stopTimer();
                }
            }
        });
    }

    private void initGuideView() {
        mGuideView = mMaxViewUi.getGuideView();

        if (mGuideView != null) {
            mGuideView.setOutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles sides: with the video shown it marks the user as scrolled, stopping
                    // the countdown, and jumps to the page; otherwise it returns to the video.
                    // Passing immediately=true cancels any running animation.
                    if (mIsVideoVisible) {
                        mHasUpScroll = true;
                        handleUpAction(false, true);
                    } else {
                        handleUpAction(true, true);
                    }
                }
            });
        }
    }

    private void initUserInfoContainer() {
        mAdVideoDetailUserInfoContainer = mMaxViewUi.getAdVideoDetailUserInfoContainer();
        //init callback
        mAdVideoDetailUserInfoContainer.setOnClickCallback(new AdVideoUserInfoContainer.ClickCallback() {
            @Override
            public void handleClick(boolean isClickArrow) {
                // Any click marks the user as scrolled, which stops the countdown tips, but only
                // an arrow click moves to the page.
                mHasUpScroll = true;
                if (isClickArrow) {
                    handleUpAction(false, true);
                }
            }
        });
    }

    private void initAttachWebPopover(ViewGroup attachView, AdPortraitVideoInfo infoBean) {
        if (attachView == null || infoBean == null) {
            return;
        }
        // The popover is attached to the end-frame container and told about every scroll through
        // onScroll.
        mPopoverController = new AdWebviewPopoverController(attachView, infoBean);
        mPopoverController.setOuterListener(new AdWebviewPopoverController.OuterListener() {
            @Override
            public void handleClick(boolean isClickArrow) {
                mHasUpScroll = true;
                if (isClickArrow) {
                    handleUpAction(false, true);
                }
            }

            @Override
            public void onShow(int webPopHeight) {
                if (mWebViewContainer != null) {
                    // Raises the container just enough to expose the popover, e.g. popover 600
                    // with rise 200 moves up 400; a rise of 600 or more gives 0. Since 0 is not
                    // -1, the end handler still calls moveToSpecifyPos.
                    int videoSpace = mVideoHeight - mWebViewContainer.getTopMargin();
                    int shiftSpace = webPopHeight - videoSpace;
                    int moveDistance = Math.max(0, shiftSpace);
                    moveViewWithDistance(false, true, moveDistance);
                }
                // 开始时，隐藏用户信息
                setLayerVisibility(View.GONE, true);
            }

            @Override
            public void onFinishScroll() {
                // Restores the transparent background and default guide animation after the
                // popover finishes scrolling.
                mYMoveDistance = 0;
                changeWebviewBgColor(0);
                if (mGuideView != null) {
                    mGuideView.doDefaultAnim();
                }
            }

            @Override
            public void handleClose(boolean triggerClosePanel, boolean mNeedRestoreWebContainer) {
                // Only when the popover asks for it does the container animate back to the video;
                // the user info is shown again either way.
                if (mWebViewContainer != null && mNeedRestoreWebContainer) {
                    handleUpAction(true);
                }
                setLayerVisibility(View.VISIBLE, true);
            }
        });
    }

    private void sendAls(String als) {
        HashMap<String, String> params = new HashMap<>();
        if (mPlayer != null) {
            // Position is in milliseconds and is reported in whole seconds, e.g. 12345 gives 12.
            int position = mPlayer.getCurrentPosition();
            // A "vplayend" at position 0 reports the captured duration instead.
            if (TextUtils.equals(als, "vplayend") && position == 0) {
                position = mDuration;
            }
            int currentPos = position / 1000;
            params.put("cur_time", String.valueOf(currentPos));
            params.put("da_area", "hot");
        }
        // Only continued and repeated plays carry a play mode.
        if (TextUtils.equals(als, "vcontinueplay") ||
                TextUtils.equals(als, "vrepeatedplay")) {
            params.put("play_mode", "0");
        }

        if (mSender != null) {
            mSender.sendAls(als, params);
        }
    }

    private void handleTipsCountdown(int currPos, int duration) {
        if (mGuideView == null) {
            return;
        }
        if (mHasUpScroll) {
            mGuideView.stopCountDown(false);
            return;
        }
        // The countdown starts once duration minus position is 4 seconds or less; the player
        // reports milliseconds, so the remainder is converted to seconds.
        currPos = (duration - currPos) / 1000;
        // Example: duration 15000 and position 11500 give 3, so the countdown starts at 3;
        // position 10000 gives 5 and nothing happens.
        if (currPos <= 4) {
            mGuideView.startCountDown(currPos);
        }
    }

    private void startTimer() {
        // Clearing first keeps a single polling chain; delay 0 runs the first tick on the next
        // loop pass.
        mCountdownHandler.removeCallbacksAndMessages(null);
        mCountdownHandler.postDelayed(updateTimeRunnable, 0);
    }

    private void stopTimer() {
        mCountdownHandler.removeCallbacksAndMessages(null);
    }

    public void setLayerVisibility(int visibility, boolean forAnim) {

        if (mAdVideoDetailUserInfoContainer == null) {
            return;
        }

        if (forAnim) {
            // With forAnim the container's own animated show or hide is used; otherwise visibility
            // is set directly.
            mAdVideoDetailUserInfoContainer.setUserInfoAreaVisible(
                    240,
                    visibility == View.VISIBLE
            );
        } else {
            mAdVideoDetailUserInfoContainer.setVisibility(visibility);
        }
    }

    private void handleUpAction(boolean defaultBack) {
        handleUpAction(defaultBack, false);
    }

    private void handleUpAction(boolean defaultBack, boolean immediately) {
        // Needs the display height and every moving part; otherwise the call is ignored.
        if (mVideoHeight <= 0 || mVideoHolder == null || mWebViewContainer == null
                || mPlayer == null) {
            return;
        }
        moveViewWithAnim(defaultBack, immediately);
    }

    public void moveViewWithAnim(boolean scrollToDefault, boolean immediately) {
        // -1 means move the full distance to the chosen end, then settle through
        // handleScrollAnimateEnd.
        int moveDistance = -1;
        moveViewWithDistance(scrollToDefault, immediately, moveDistance);
    }

    /**
     * 按照指定距离来移动视图位置
     * @param scrollToDefault 滚动是否到初始位置
     * @param immediately 是否立即执行
     * @param scrollTo 滚动的指定距离，-1 表示滚动完整距离
     */
    public void moveViewWithDistance(boolean scrollToDefault, boolean immediately, int scrollTo) {
        if (mVideoHolder == null) {
            return;
        }
        if (mWebViewContainer == null) {
            return;
        }
        // A non-immediate request is dropped while an animation runs; an immediate one cancels it
        // and starts over.
        if (!immediately && isScrollAnimatorRunning()) {
            return;
        }
        // 是否应该滚动完整距离
        final boolean attachToTop = scrollTo == -1;
        // Android reports a cancelled animator's end to its listeners, so the old animation's end
        // handler runs before the new one starts.
        cancelScrollAnimator();
        // Progress runs 0 to 1 over 250 ms; each frame moves by the progress gained since the
        // previous frame.
        mScrollAnimator = ValueAnimator.ofFloat(0, 1.0f);
        mScrollAnimator.setDuration(250);
        mScrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            int totalScrollDistance;
            int scrollDistance;
            float preY;
            int preWebContainerTopMargin;
            float lastAnimValue = 0;

            {
                // Runs when the listener is created, so the distances use the margin at the moment
                // of the call, not at the first frame.
                int startMargin;
                int endTopMargin;
                if (scrollToDefault) {
                    startMargin = mVideoHeight;
                    endTopMargin = mWebViewContainer.getTopMargin();
                } else {
                    startMargin = mWebViewContainer.getTopMargin();
                    endTopMargin = mWebViewContainer.getMinTopMargin();
                }
                // Toward the video this is the current rise (mVideoHeight minus margin); toward
                // the page it is the margin minus the minimum.
                totalScrollDistance = startMargin - endTopMargin;
                if (attachToTop) {
                    scrollDistance = totalScrollDistance;
                } else {
                    scrollDistance = scrollTo;
                }

                preWebContainerTopMargin = mWebViewContainer.getTopMargin();
                preY = mVideoHolder.getY();
            }

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (mWebViewContainer == null || valueAnimator == null) {
                    return;
                }
                float animProgress = (float) valueAnimator.getAnimatedValue();

                if (scrollToDefault) {
                    // Each step is truncated to int, so the frames can add up to a few pixels
                    // short; the end handlers set the exact final margin.
                    int newDistance = (int) (scrollDistance * (animProgress - lastAnimValue));
                    preY += newDistance;
                    preWebContainerTopMargin += newDistance;
                    mWebViewContainer.scrollBy(0, -newDistance);
                    mWebViewContainer.setTopMargin(preWebContainerTopMargin);
                } else {
                    int newDistance = (int) (scrollDistance * (animProgress - lastAnimValue));
                    preY -= newDistance;
                    preWebContainerTopMargin -= newDistance;
                    mWebViewContainer.scrollBy(0, newDistance);
                    mWebViewContainer.setTopMargin(preWebContainerTopMargin);
                }
                lastAnimValue = animProgress;
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A full move settles on its side; a partial move pins the container to the
                // popover height.
                if (attachToTop) {
                    handleScrollAnimateEnd(scrollToDefault);
                } else {
                    // 调整视图到弹出层顶部
                    moveToSpecifyPos(mPopoverController.getPopoverHeight());
                }
                if (mPopoverController != null) {
                    mPopoverController.onScrollEnd();
                }
            }

        });
        mScrollAnimator.start();
    }

    /**
     * 将容器移动到具体的坐标之上
     * @param targetPos 目标坐标
     */
    private void moveToSpecifyPos(int targetPos) {
        if (mVideoHolder == null || mWebViewContainer == null) {
            return;
        }
        // Largest possible rise of the container; targets outside [0, this] are ignored.
        int fullMinHeight = mVideoHeight - mWebViewContainer.getMinTopMargin();
        // 超出可滚动范围，直接返回
        if (targetPos < 0 || targetPos > fullMinHeight) {
            return;
        }
        // 拿下划到下面的距离判断
        int distance = targetPos - (mVideoHeight - mWebViewContainer.getTopMargin());
        // 直接设置位置
        mWebViewContainer.scrollBy(0, distance);
        // Example with display 2000: target 600 and margin 1600 (rise 400) scroll by 200 and set
        // the margin to 1400.
        mWebViewContainer.setTopMargin(mVideoHeight - targetPos);
        if (mPopoverController != null) {
            mPopoverController.onScroll(mWebViewContainer.getTopMargin(), mVideoHeight,
                    mWebViewContainer.getMinTopMargin());
        }
    }

    private void handleScrollAnimateEnd(boolean causeAutoScroll) {
        if (mWebViewContainer == null || mPlayer == null) {
            return;
        }
        // True settles on the video side, false on the page side.
        if (causeAutoScroll) {
            mIsVideoVisible = true;
            // Scrolls back by the current rise so the content offset matches the restored margin.
            mWebViewContainer.scrollBy(0, -(mVideoHeight - mWebViewContainer.getTopMargin()));
            mWebViewContainer.setTopMargin(mVideoHeight);

            // Resumes only when paused, so a settled return does not restart running playback.
            if (!mPlayer.isPlaying()) {
                mPlayer.resume();
            }
            // Event 1 marks the video side, 2 the page side and 3 the first drag after a settle.
            AdVideoDetailEvent event = new AdVideoDetailEvent(1);
            BdEventBus.Companion.getDefault().post(event);

            // 更新提示控件的位置
            if (mGuideView != null) {
                mGuideView.onScroll(1.0f);
            }

            if (mPopoverController != null) {
                mPopoverController.onScroll(mWebViewContainer.getTopMargin(), mVideoHeight,
                        mWebViewContainer.getMinTopMargin());
            }

            // 展示关闭按钮（广告到达webView中不在展示该按钮）
            if (mCloseIcon != null) {
                mCloseIcon.setVisibility(View.VISIBLE);
            }

            changeWebviewBgColor(0);

        } else {
            // Settling on the page also stops the countdown tips through mHasUpScroll.
            mIsVideoVisible = false;
            mHasUpScroll = true;

            mWebViewContainer.scrollBy(0, mWebViewContainer.getTopMargin()
                    - mWebViewContainer.getMinTopMargin());
            mWebViewContainer.setTopMargin(mWebViewContainer.getMinTopMargin());
            // 停掉视频
            mPlayer.pause();

            AdVideoDetailEvent event = new AdVideoDetailEvent(2);
            BdEventBus.Companion.getDefault().post(event);

            // 更新提示控件的位置
            if (mGuideView != null) {
                mGuideView.onScroll(0);
            }
            if (mPopoverController != null) {
                mPopoverController.onScroll(mWebViewContainer.getTopMargin(), mVideoHeight,
                        mWebViewContainer.getMinTopMargin());
            }

            // 隐藏关闭按钮
            if (mCloseIcon != null) {
                mCloseIcon.setVisibility(View.GONE);
            }
            changeWebviewBgColor(1);
        }

        // Lets the next drag post event 3 again.
        mHasRecordTime = false;
    }

    // @param percent [0, 1], 1代表0.6透明度的黑色背景, 0代表全透明
    private void changeWebviewBgColor(float percent) {
        if (mWebViewContainer == null) {
            return;
        }
        // Clamps to [0, 1]; e.g. 0.5 gives opacity 0.3, turned into a black color string by
        // CommonUtils.getOpacityColor and parsed with Color.parseColor.
        percent = Math.min(1, Math.max(0, percent));
        float opacity = WEBVIEW_DEFAULT_BG_OPACITY * percent;
        String bgColor = CommonUtils.getOpacityColor(opacity, "000000");
        if (percent > 0.5) {
            int color = R.color.feed_ad_vertical_webview_visivle_bg_color;
        } else {
            int color = R.color.feed_ad_vertical_webview_invisivle_bg_color;
        }
        mWebViewContainer.setBackgroundColor(Color.parseColor(bgColor));
    }

    private boolean isScrollAnimatorRunning() {
        return mScrollAnimator != null && mScrollAnimator.isRunning();
    }

    private void cancelScrollAnimator() {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
    }

    public View getConvertView() {
        // Returns the root view mMaxView, which the caller places on screen and closeAd later
        // removes.
        return mMaxView;
    }

    public void start(String videoSrc) {
        if (mVideoView != null) {
            VideoParams params = new VideoParams();
            // Autoplay, sound on, no controls or progress, filled to the view and looped.
            params.mAutoPlay = true;
            params.mMute = false;
            params.mShowControlPanel = false;
            params.mIsRemoteFile = false;
            params.mShowProgress = false;
            params.mObjectFit = "fill";
            params.mLoop = true;
            params.mSlaveId = mGameAdUIManager.getSlaveId();
            mVideoView.start(videoSrc, params);
        }
    }

    public AdImageVIew getCloseBtn() {
        return mCloseIcon;
    }

    public void closeAd(boolean isManual) {
        // A manual close reports "vclose" before the "vplayend" that every close sends.
        if (isManual) {
            sendAls("vclose");
        }
        sendAls("vplayend");
        // The video is torn down before the root view is removed.
        destroyShortVideo();
        if (mMaxView != null) {
            mMaxView.setAnimation(
                    AnimationUtils.loadAnimation(mContext, R.anim.ng_game_ad_close));
            mGameAdUIManager.removeView(mMaxView);
            // Cleared so a second closeAd skips removal, though it still sends the statistics.
            mMaxView = null;
        }
    }

    public void destroyShortVideo() {
        mMaxViewUi.destroyShortVideo();
    }
}
