/*
 * Hosts an embedded mini-program page as a bottom sheet that rises over a dimming mask and can be
 * dragged to a half position, to full screen (only in mode "2"), or down to close. Runtime config
 * and the current screen size set the half-position top margin and the container height. The
 * view's FrameLayout topMargin is the one position value that dragging (move), settling
 * (animToPosition, playAnim) and the per-frame mask, menu, grab-line, action-bar and outline
 * updates all read. onInterceptTouchEvent sorts each gesture by where it began and claims it.
 * onTouchEvent then turns finger deltas into margin steps and picks a target on release. Reaching
 * the half or full margin goes through syncStatus, which tells the host, the lifecycle callback,
 * the frame container and JS; closing goes through animAndFinish, and attaching plays the enter
 * animation with whatever config and activity were stored by then.
 */
package com.baidu.swan.apps.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.api.callbacks.SwanLifecycleCallback;
import com.baidu.swan.api.interfaces.ISwanHalfScreenViewApp;
import com.baidu.swan.api.models.SwanAppLifecycleEvent;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.display.SwanDisplayChangeEvent;
import com.baidu.swan.apps.embed.model.SwanAppRuntimeConfig;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.embed.view.SwanAppEmbedView;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.framework.SwanFrameConfig;
import com.baidu.swan.apps.framework.apps.INightModeChanged;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.process.messaging.SwanAppMessenger;
import com.baidu.swan.apps.process.messaging.SwanMsgCooker;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.skin.SwanAppSkinDecorator;
import com.baidu.swan.apps.system.vibrate.utils.SwanAppVibrateManager;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.view.Immersion.SwanAppImmersionHelper;
import com.baidu.swan.menu.MenuCubicBezierInterpolator;
import com.baidu.swan.utils.SwanAppFoldScreenAdaptUtils;

/**
 * 半屏浮层视图
 */
public class SwanAppHalfScreenView extends SwanAppEmbedWrapperView implements INightModeChanged {

    private static final String TAG = "SwanAppHalfScreenView";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Key of the A/B switch that is read once into IS_DISABLE_HALF_SCREEN_UP_OR_DOWN_GESTURE; when
     * it is on, content-area drags are not handled.
     */
    private static final String SWAN_DISABLE_HALF_SCREEN_GESTURE_SWITCH = "swan_disable_half_screen_gesture";
    private static final String MODE_FIX_HALF = "1";   // 固定半屏模式
    private static final String MODE_HALF_TO_FULL = "2";   // 半屏转全屏模式

    /**
     * Status values kept in mStatus; syncStatus acts only when the value changes, and STATUS_OPEN
     * is only the initial value, held until the enter animation ends.
     */
    private static final String STATUS_OPEN = "open";
    private static final String STATUS_HALF_SCREEN = "half";
    private static final String STATUS_FULL_SCREEN = "full";
    private static final String STATUS_CLOSE = "close";

    /**
     * Action-bar offset applied only in half-to-full mode, through mHalfScreenActionBarTopMargin.
     */
    public static final int ACTION_BAR_TOP_MARGIN = SwanAppUIUtils.dp2px(7);

    private static final String ALPHA = "alpha";
    /**
     * Durations are in milliseconds; FINISH_DURATION is longer than the exit slide, so
     * onScreenClosed is posted after the slide has run.
     */
    private static final int ANIM_EXIT_DURATION = 160;
    private static final int ANIM_ENTER_DURATION = 240;
    private static final int ANIM_RESET_DURATION = 160;
    private static final int FINISH_DURATION = ANIM_ENTER_DURATION + 60;
    /**
     * Corner radius of the rounded outline, used whenever the top margin is above zero.
     */
    private static final float RADIUS = SwanAppUIUtils.dp2pxf(18);
    // 为真表示本 View 拦截并处理触摸事件，null 表示尚未判定
    private Boolean mHandledTouchEvent;
    /**
     * Activity passed to initView; it is used to measure the current screen and is cleared in
     * onDestroy.
     */
    private Activity mActivity;
    // 左边缘手势的响应宽度
    private static final int SLIDE_SLOP = 20;
    // 手指滑动的距离小于这个值的时候不响应滑动
    private static final int TOUCH_SLOP = 8;
    // 当滑动速度大于这个值时，直接关闭
    private static final float VELOCITY_SLOP = SwanAppUIUtils.dp2px(3500);

    /**
     * Read once at class load; it offsets the default half margin and becomes the action-bar top
     * margin in full screen.
     */
    private static final int STATUS_BAR_HEIGHT = SwanAppUIUtils.getStatusBarHeight();
    private ISwanHalfScreenViewApp.LifecycleCallback mLifecycleCallback;
    private ISwanHalfScreenViewApp.ViewChangeCallback mViewChangeCallback;
    /**
     * The screen width is also the divisor that converts left-edge horizontal drags into vertical
     * margin changes.
     */
    private int mScreenWidth = SwanAppUIUtils.getDisplayWidth(AppRuntime.getAppContext());
    private int mScreenHeight;
    /**
     * Fold-adapted width, used instead of mScreenWidth for the default half margin when the device
     * is foldable.
     */
    private int mMateXScreenWidth;
    /**
     * Multiplied by the screen width (fold-adapted where needed), plus the status bar height, to
     * give the default half-screen top margin.
     */
    private static final float RATIO = 0.5128205f;
    /**
     * Top margin that means full screen; playAnimToFullScreen animates to it and
     * syncStatusByPosition maps it to STATUS_FULL_SCREEN.
     */
    private static final int TOP_FULL_MARGIN = 0;
    // 半屏状态下的顶部边距
    private int mTopHalfMargin;
    /**
     * Height from the half margin down to the screen bottom; it scales left-edge drags, the mask
     * fade and the close threshold.
     */
    private int mContainerHeight;
    // 半屏模式下图层蒙层透明值
    private float mUiMaskAlphaHalf = 0.5f;
    // 全屏模式下图层蒙层透明值
    private float mUiMaskAlphaFull = 0.5f;
    // halfModeStyle 为 "1" 时半屏容器的高度
    public static final int HALF_HEIGHT_LOWER = SwanAppUIUtils.dp2px(261);
    // 半屏视图的高度
    private int mHalfHeight;
    // 上次触摸点的位置
    private float mLastY;
    private float mLastX;
    /**
     * Read once per process; when true, checkGestureResponseArea turns off content-area gestures
     * for every instance.
     */
    private static final boolean IS_DISABLE_HALF_SCREEN_UP_OR_DOWN_GESTURE =
            SwanAppRuntime.getSwanAppAbTestRuntime()
                    .getSwitch(SWAN_DISABLE_HALF_SCREEN_GESTURE_SWITCH, false);
    /**
     * Per-region gesture switches; in this class only the content-area one is ever cleared, by
     * checkGestureResponseArea, and nothing sets it back to true.
     */
    private boolean mHandleTitleBarAreaGesture = true;
    private boolean mHandleContentAreaGesture = true;
    private boolean mHandleLeftEdgeGesture = true;
    // 此 view 内收到的触摸事件命中的区域
    private boolean mTouchEventBeginTopArea;
    private boolean mTouchEventBeginContentArea;
    private boolean mTouchEventBeginLeftEdge;
    // 半屏容器模式 默认强制半屏，"1" 强制半屏, "2" 半屏转全屏
    private String mMode = MODE_FIX_HALF;
    // 当前容器状态 默认Open，可进入的状态包括（半屏、全屏、关闭）
    private String mStatus = STATUS_OPEN;
    /**
     * Obtained on attach and recycled on detach; onTouchEvent feeds it events so animToPosition
     * can read the fling speed.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Raw coordinates from ACTION_DOWN. They move forward only when an intercept check runs past
     * the touch slop, so small moves add up against the down position until then.
     */
    private float mLastMotionY;
    private float mLastMotionX;
    // UI 顶部距离
    private int mHalfScreenActionBarTopMargin;
    // Mask 区域点击后是否要退出浮层，此参数来自运行时配置同步而来
    private String mDisableCloseByMask;
    /**
     * Grab line that is visible only in half-to-full mode; its colors follow the top page's action
     * bar and its alpha fades near the top.
     */
    private ShadowRoundRectView mLineView;
    private View mMaskView;
    /**
     * Screen state captured when a drag is claimed; sendJsEvent reports it together with the
     * current state.
     */
    private SwanDisplayChangeEvent mDisplayChangeEvent;
    private SwanAppSkinDecorator mSkinDecorator;
    /**
     * Right-menu alpha of the cached action bar from before the drag; it is the full value for
     * scaling and is restored on the next ACTION_DOWN.
     */
    private float mTopActionAlpha = 1.0f;
    /**
     * Whether the rounded outline provider is installed; it lets setRoundRectOutline skip repeat
     * work and report real changes.
     */
    private boolean mRoundRectOutline;
    /**
     * Top page's action bar, cached during a drag by setMenuBtnAlpha and dropped on the next
     * ACTION_DOWN.
     */
    private SwanAppActionBar mTopActionBar;
    // pageJson中下拉刷新开关
    private boolean isEnablePullDownRefreshFromPageJson;

    // 禁用半屏滑动给小程序
    private boolean isDisableEmbeddedPullGestureFromPageJson;

    /**
     * 声明一个半屏展示的 View
     */
    public SwanAppHalfScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Metrics start from the controller's screen size; initContainerMetrics recomputes them
        // from the activity right before the enter animation. Example: a 2000 px screen with an
        // 800 margin gives a 1200 container, and mHalfHeight starts at 1200 plus 30dp until a
        // layout pass measures the real height.
        super(context, attrs, defStyleAttr);

        mScreenHeight = SwanAppController.getInstance().getCurScreenSize().second;
        mMateXScreenWidth = SwanAppFoldScreenAdaptUtils.getFitWidth(mScreenWidth, mScreenHeight);
        mTopHalfMargin = STATUS_BAR_HEIGHT + (int) ((SwanAppFoldScreenAdaptUtils.isFoldableDevice()
                ? mMateXScreenWidth : mScreenWidth) * RATIO);
        mContainerHeight = mScreenHeight - mTopHalfMargin;

        mLastY = -1f;
        mLastX = -1f;
        // mRoundRectOutline starts false, so this call installs the rounded provider; clipping to
        // the outline also rounds the children's corners.
        setRoundRectOutline(true);
        setClipToOutline(true);

        mHandleTitleBarAreaGesture = true;
        mHandleContentAreaGesture = true;
        mHandleLeftEdgeGesture = true;

        mStatus = STATUS_OPEN;
        mSkinDecorator = null;

        mHalfHeight = mContainerHeight + SwanAppUIUtils.dp2px(30);

        isEnablePullDownRefreshFromPageJson = false;
        isDisableEmbeddedPullGestureFromPageJson = false;
    }

    public SwanAppHalfScreenView(Context context) {
        this(context, null);
    }

    public SwanAppHalfScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Same formula as the constructor, but the screen size is read through mActivity, so a
     * rotation since construction is picked up; setContainerHeight may then override these values
     * from the runtime config.
     */
    private void initContainerMetrics() {
        // 根据最新的横竖屏情况获取一遍屏幕的宽高
        mScreenWidth = SwanAppUIUtils.getDisplayWidth(AppRuntime.getAppContext());
        mScreenHeight = SwanAppUIUtils.getCurScreenSize(mActivity).second;

        mMateXScreenWidth = SwanAppFoldScreenAdaptUtils.getFitWidth(mScreenWidth, mScreenHeight);
        mTopHalfMargin = STATUS_BAR_HEIGHT + (int) ((SwanAppFoldScreenAdaptUtils.isFoldableDevice()
                ? mMateXScreenWidth : mScreenWidth) * RATIO);
        mContainerHeight = mScreenHeight - mTopHalfMargin;
        mHalfHeight = mContainerHeight + SwanAppUIUtils.dp2px(30);
    }

    /**
     * Stores the activity for later screen measurement, wires the mask click to close, and looks
     * up the grab line and embedded view among this view's children, so the layout must already
     * contain them.
     */
    public void initView(Activity activity, View view) {
        this.mActivity = activity;
        initMaskView(view);
        initLineView();
        initEmbedView();
    }

    /**
     * 根据页面的 WindowConfig 配置决定内容区域是否响应半屏手势
     */
    public void checkGestureResponseArea(WindowConfig config) {
        // The pull-refresh flag is kept for onInterceptTouchEvent, which then claims content-area
        // drags only when they go upward and leaves downward drags to the page.
        isEnablePullDownRefreshFromPageJson = config.enablePullRefresh;
        isDisableEmbeddedPullGestureFromPageJson = config.disableEmbeddedPullGesture;

        // The flag is only ever cleared here, so a later config cannot turn content-area gestures
        // back on.
        if (IS_DISABLE_HALF_SCREEN_UP_OR_DOWN_GESTURE || isDisableEmbeddedPullGestureFromPageJson) {
            mHandleContentAreaGesture = false;
        }
    }

    public void setLifecycleCallback(ISwanHalfScreenViewApp.LifecycleCallback callback) {
        this.mLifecycleCallback = callback;
    }

    public ISwanHalfScreenViewApp.LifecycleCallback getLifecycleCallback() {
        return mLifecycleCallback;
    }

    public void setViewChangeCallback(ISwanHalfScreenViewApp.ViewChangeCallback callback) {
        this.mViewChangeCallback = callback;
    }

    public ISwanHalfScreenViewApp.ViewChangeCallback getViewChangeCallback() {
        return mViewChangeCallback;
    }

    public void setRuntimeConfig(SwanAppRuntimeConfig appRuntimeConfig) {
        if (appRuntimeConfig == null) {
            return;
        }
        // The stored config is read again by playEnterAnim on attach, to size the container for
        // the screen as it is then.
        this.mAppRuntimeConfig = appRuntimeConfig;
        mMode = appRuntimeConfig.runtimeMode;

        // Height is set first; the steps below only style child views, and the action-bar offset
        // applies only in mode "2".
        setContainerHeight(appRuntimeConfig);
        mHalfScreenActionBarTopMargin = TextUtils.equals(MODE_HALF_TO_FULL, mMode) ? ACTION_BAR_TOP_MARGIN : 0;
        // The embed view gets a new frame config with the offset and mode; syncStatus and
        // setActionBarTopMargin later change the frame container's config in place.
        if (null != mSwanAppEmbedView) {
            SwanFrameConfig swanFrameConfig = new SwanFrameConfig();
            swanFrameConfig.actionBarTopMargin = mHalfScreenActionBarTopMargin;
            swanFrameConfig.runtimeMode = mMode;
            mSwanAppEmbedView.setFrameConfig(swanFrameConfig);
        }
        if (null != mMaskView) {
            // Without a UI mask the mask is transparent but still takes clicks, so tapping outside
            // can still close unless that is disabled.
            if (appRuntimeConfig.hasUIMask) {
                mMaskView.setBackgroundColor(appRuntimeConfig.uiMaskColor);
            } else {
                mMaskView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (null != mLineView) {
            if (TextUtils.equals(MODE_HALF_TO_FULL, mMode)) {
                mLineView.setVisibility(View.VISIBLE);
            } else {
                mLineView.setVisibility(View.GONE);
            }
        }
        // Compared with "1" in the mask click listener; any other value, null included, lets a
        // mask tap close the view.
        mDisableCloseByMask = appRuntimeConfig.disableCloseByMask;

        // The half and full alphas are taken as a pair, and only when checkMaskAlpha accepts them;
        // otherwise the earlier values (0.5 by default) stay.
        if (SwanAppRuntimeConfig.checkMaskAlpha(appRuntimeConfig.uiMaskAlphaHalf,
                appRuntimeConfig.uiMaskAlphaFull)) {
            mUiMaskAlphaHalf = appRuntimeConfig.uiMaskAlphaHalf;
            mUiMaskAlphaFull = appRuntimeConfig.uiMaskAlphaFull;
        }
    }

    /**
     * Priority: a pixel height beats a scale, and a scale beats halfModeStyle. Every path ends in
     * setDefaultLayoutParams, so the new margin is applied and the real height is measured again.
     */
    private void setContainerHeight(SwanAppRuntimeConfig appRuntimeConfig) {
        if (appRuntimeConfig == null) {
            return;
        }
        // step 1. 若标记传递进来一个整型值给customizedHeight(单位为px)，设置SDK半屏容器高度为这一份值
        if (setCustomizedHeightPixel(appRuntimeConfig)) {
            setDefaultLayoutParams();
            return;
        }
        // step 2. 若标记传递进来一个浮点值给customizedScale，设置SDK的半屏容器高度为这一份额值
        if (setCustomizedHeightScale(appRuntimeConfig)) {
            setDefaultLayoutParams();
            return;
        }
        // step 3. 若未设置以上2个属性，根据 halfModeStyle 属性设置SDK半屏容器高度
        switch (appRuntimeConfig.halfModeStyle) {
            // Fixed-height panel pinned to the bottom: if 261dp comes to 700 px on a 2000 px
            // screen, the margin is 1300 and the container 700.
            case "1":
                // 在底部
                mTopHalfMargin = mScreenHeight - HALF_HEIGHT_LOWER;
                mContainerHeight = mScreenHeight - mTopHalfMargin;
                break;
            // Any other style, "0" included, uses the same default formula as
            // initContainerMetrics.
            case "0":
            default:
                // 默认高度
                mTopHalfMargin = STATUS_BAR_HEIGHT + (int) ((SwanAppFoldScreenAdaptUtils.isFoldableDevice()
                        ? mMateXScreenWidth : mScreenWidth) * RATIO);
                mContainerHeight = mScreenHeight - mTopHalfMargin;
                break;
        }
        // Provisional value; the layout listener replaces it with the measured height.
        mHalfHeight = mContainerHeight + SwanAppUIUtils.dp2px(30);
        setDefaultLayoutParams();
    }

    /**
     * Accepts customizedHeight in pixels within (0, screen height]. Example: 1200 on a 2000 px
     * screen gives margin 800; 0, a negative value or 2500 is rejected and the next rule is tried.
     */
    private boolean setCustomizedHeightPixel(SwanAppRuntimeConfig appRuntimeConfig) {
        if (appRuntimeConfig.customizedHeight <= 0
                || appRuntimeConfig.customizedHeight > mScreenHeight) {
            return false;
        }
        mContainerHeight = appRuntimeConfig.customizedHeight;
        mTopHalfMargin = mScreenHeight - mContainerHeight;
        mHalfHeight = mContainerHeight + SwanAppUIUtils.dp2px(30);
        return true;
    }

    /**
     * Parses customizedScale as a fraction of the screen height and accepts it only strictly
     * between 0 and 1. An empty or unparsable string leaves the ratio at 0, which is rejected.
     * Example: "0.6" on a 2000 px screen gives a 1200 container and an 800 margin.
     */
    private boolean setCustomizedHeightScale(SwanAppRuntimeConfig appRuntimeConfig) {
        float customizedRatio = 0.0f;
        // 解析出浮点实参值
        if (!TextUtils.isEmpty(appRuntimeConfig.customizedScale)) {
            try {
                customizedRatio = Float.parseFloat(appRuntimeConfig.customizedScale);
            } catch (NumberFormatException ne) {
                if (DEBUG) {
                    Log.d(TAG, "setRuntimeConfig: illegal value passed to \"customizedScale\"");
                }
            }
        }
        if (!(customizedRatio > 0 && customizedRatio < 1)) {
            return false;
        }
        mContainerHeight = (int) (mScreenHeight * customizedRatio);
        mTopHalfMargin = mScreenHeight - mContainerHeight;
        mHalfHeight = mContainerHeight + SwanAppUIUtils.dp2px(30);
        setDefaultLayoutParams();
        return true;
    }

    private void setDefaultLayoutParams() {
        // 设置默认高度
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.topMargin = mTopHalfMargin;
        setLayoutParams(params);
        // 设置半屏动画高度
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getHeight();
                // A zero height before layout keeps the provisional value.
                if (height > 0) {
                    mHalfHeight = height;
                }
                if (DEBUG) {
                    Log.d(TAG, "mHalfHeight=" + mHalfHeight + ";CONTAINER_HEIGHT=" + mContainerHeight);
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Lifecycle events from the embedded app: exit, swan-exit and close-app requests all run the
     * same slide-out, night mode toggles the cover, and the top page's action-bar color restyles
     * the grab line.
     */
    private void initEmbedView() {
        mSwanAppEmbedView = findViewById(R.id.swan_app_embed_view);
        mSwanAppEmbedView.setEmbedCallback(new SwanLifecycleCallback() {
            @Override
            public void onNightModeChanged(SwanAppLifecycleEvent event) {
                onNightModeCoverChanged(event.isNightMode, event.isSendNightModeMsg);
            }

            @Override
            public void onAppExit(SwanAppLifecycleEvent event) {
                animAndFinish();
            }

            @Override
            public void onHandleSwanExit(SwanAppLifecycleEvent event) {
                animAndFinish();
            }

            @Override
            public void onCloseApp(SwanAppLifecycleEvent event) {
                animAndFinish();
            }

            @Override
            public void onTopPageActionBarColorChanged(SwanAppLifecycleEvent event) {
                setLineViewBg(event.isWhiteActionBar);
            }
        });
    }

    /**
     * A null mask is allowed; every later use of the mask checks for null.
     */
    private void initMaskView(View maskView) {
        this.mMaskView = maskView;
        if (mMaskView == null) {
            return;
        }
        mMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mask tap closes the view unless the runtime config disabled this with "1".
                if (TextUtils.equals("1", mDisableCloseByMask)) {
                    return;
                }
                animAndFinish();
            }
        });
    }

    private void initLineView() {
        mLineView = findViewById(R.id.swan_app_half_screen_line_view);
    }

    /**
     * Metrics are recomputed first because the screen may have rotated since construction;
     * setContainerHeight then applies the configured height again along with the new margin.
     */
    private void playEnterAnim() {
        // 根据最新的横竖屏情况获取一遍屏幕的宽高
        initContainerMetrics();
        setContainerHeight(mAppRuntimeConfig);

        // The Y offset runs from one own height below to zero, so the panel rises from the bottom
        // into place.
        final TranslateAnimation exitAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        exitAnim.setInterpolator(getBezierInterpolator());
        exitAnim.setDuration(ANIM_ENTER_DURATION);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Reports a rise from 0 to mHalfHeight over the enter duration; the last argument
                // is 0 here and 1 in the exit event of animAndFinish.
                if (mViewChangeCallback != null) {
                    mViewChangeCallback.onHeightAnimation(new ISwanHalfScreenViewApp.AnimationEvent(mHalfHeight,
                            0, mHalfHeight, ANIM_ENTER_DURATION, 0));
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // toJs is false, so only the host, the callback and the frame container learn of
                // the half state.
                syncStatus(STATUS_HALF_SCREEN, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(exitAnim);

        if (mMaskView != null) {
            // The mask fades from clear to the half-screen alpha during the slide.
            ObjectAnimator maskAlpha = ObjectAnimator.ofFloat(mMaskView, ALPHA, 0, mUiMaskAlphaHalf);
            maskAlpha.setInterpolator(new LinearInterpolator());
            maskAlpha.setDuration(ANIM_ENTER_DURATION);
            maskAlpha.start();
        }
    }

    /**
     * Slides the panel down by its own height and fades the mask, then reports the close after a
     * delay. Nothing in this view removes it, so ending the sheet is left to whoever handles
     * onScreenClosed.
     */
    public void animAndFinish() {
        final TranslateAnimation exitAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        // fillAfter keeps the panel off screen after the slide rather than letting it snap back
        // while the close callback is pending.
        exitAnim.setFillAfter(true);
        exitAnim.setInterpolator(getBezierInterpolator());
        exitAnim.setDuration(ANIM_EXIT_DURATION);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mViewChangeCallback != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                    final int toHeight = 0;
                    // Current visible height, the screen height minus the top margin; for example
                    // 2000 − 800 = 1200, shrinking to 0.
                    int fromHeight = calculateScreenViewHeight(mScreenHeight, layoutParams.topMargin);

                    mViewChangeCallback.onHeightAnimation(new ISwanHalfScreenViewApp.AnimationEvent(mHalfHeight,
                            fromHeight, toHeight, ANIM_EXIT_DURATION, 1));
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(exitAnim);

        if (mMaskView != null) {
            // Starts from the mask's present alpha, which may be the full-screen value or
            // part-faded after a drag.
            ObjectAnimator maskAlpha = ObjectAnimator
                    .ofFloat(mMaskView, ALPHA, mMaskView.getAlpha(), 0);
            maskAlpha.setInterpolator(new LinearInterpolator());
            maskAlpha.setDuration(ANIM_EXIT_DURATION);
            maskAlpha.start();
        }
        // Runs after FINISH_DURATION (300 ms), later than the 160 ms slide, so the close callback
        // follows the finished animation.
        SwanAppUtils.postOnUi(new Runnable() {
            @Override
            public void run() {
                if (mLifecycleCallback != null) {
                    mLifecycleCallback.onScreenClosed();
                }
            }
        }, FINISH_DURATION);
    }

    @Override
    public void onDestroy() {
        // For close, syncStatus only sends the host event; it has no callback or JS branch for
        // that status.
        super.onDestroy();
        syncStatus(STATUS_CLOSE, true);
        mActivity = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Multi-pointer events are never intercepted and are left to the children.
        if (ev.getPointerCount() > 1) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Deltas use raw screen coordinates because the view itself moves while dragging,
                // which would shift view-local coordinates.
                mLastMotionY = ev.getRawY();
                mLastMotionX = ev.getRawX();
                // Each gesture starts undecided; null and false both make this method return
                // false.
                mHandledTouchEvent = null;

                // The region tests compare view-local coordinates with the status bar plus action
                // bar height. Example: with 60 + 140 = 200, a touch at y 150 is top area, one at x
                // 10 and y 500 is left edge, and one at x 300 and y 500 is content.
                final int titleBarHeight = SwanAppUIUtils.getCustomStatusBarHeight()
                        + SwanAppRuntime.getAppContext().getResources()
                        .getDimensionPixelSize(R.dimen.aiapps_normal_base_action_bar_height);
                mTouchEventBeginTopArea = ev.getY() <= titleBarHeight;
                mTouchEventBeginLeftEdge = ev.getX() <= SLIDE_SLOP && ev.getY() > titleBarHeight;
                mTouchEventBeginContentArea = !mTouchEventBeginTopArea && !mTouchEventBeginLeftEdge;

                // Restores the right-menu alpha a previous drag may have changed and drops the
                // cached bar, so the next drag reads it again.
                if (mTopActionBar != null) {
                    mTopActionBar.setRightMenuAlpha(mTopActionAlpha);
                    mTopActionBar = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With every region disabled, nothing is intercepted.
                if (!mHandleContentAreaGesture && !mHandleTitleBarAreaGesture && !mHandleLeftEdgeGesture) {
                    return false;
                }
                float deltaY = ev.getRawY() - mLastMotionY;
                float absY = Math.abs(deltaY);
                float absX = Math.abs(ev.getRawX() - mLastMotionX);
                boolean isSlidingUpward = deltaY < 0;

                // Vertical candidates are content-area drags (only upward when the page has
                // pull-to-refresh) and any title-bar drag.
                if ((mHandleContentAreaGesture && mTouchEventBeginContentArea
                                && (!isEnablePullDownRefreshFromPageJson || isSlidingUpward))
                                || (mHandleTitleBarAreaGesture && mTouchEventBeginTopArea)) {
                    // The move must be mostly vertical and longer than TOUCH_SLOP px since the
                    // reference point; shorter moves keep adding up against the previous
                    // reference.
                    if (absX < absY && absY > TOUCH_SLOP) {
                        mLastMotionY = ev.getRawY();
                        mLastMotionX = ev.getRawX();
                        // The assignment sits inside the condition: the result is kept for the
                        // return below. When it is true, the starting screen state is captured for
                        // the JS event, and an upward claim also gives a short vibration.
                        if (mHandledTouchEvent = canInterceptY(ev, isSlidingUpward)) {
                            mDisplayChangeEvent = SwanDisplayChangeEvent.buildDisplayChangeEvent();
                            if (isSlidingUpward) {
                                SwanAppVibrateManager.getInstance().vibrateShort();
                            }
                        }
                        if (DEBUG) {
                            Log.d(TAG, "onInterceptTouchEvent mHandledTouchEvent:" + mHandledTouchEvent);
                        }
                    }
                }

                // Horizontal candidate: a left-edge start with a mostly horizontal move longer
                // than TOUCH_SLOP.
                if (mHandleLeftEdgeGesture && mTouchEventBeginLeftEdge && absX > absY && absX > TOUCH_SLOP) {
                    mLastMotionY = ev.getRawY();
                    mLastMotionX = ev.getRawX();
                    // canInterceptX can return null, hence the null check before unboxing.
                    if ((mHandledTouchEvent = canInterceptX(ev)) != null && mHandledTouchEvent) {
                        mDisplayChangeEvent = SwanDisplayChangeEvent.buildDisplayChangeEvent();
                    }
                    if (DEBUG) {
                        Log.d(TAG, "onInterceptTouchEvent mHandledTouchEvent:" + mHandledTouchEvent);
                    }
                }
                break;
        }
        // Once this returns true, the parent stops asking and the rest of the gesture goes to
        // onTouchEvent.
        return mHandledTouchEvent != null && mHandledTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event that reaches this method is added, so animToPosition can read the fling
        // speed on release.
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(ev);
        }
        float currY = ev.getRawY();
        float currX = ev.getRawX();
        float deltaX;
        float deltaY;
        boolean handled = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN reaches this method only when no child took it; returning true for
                // an enabled region keeps the gesture here.
                mLastY = currY;
                mLastX = currX;
                if ((mHandleContentAreaGesture && mTouchEventBeginContentArea)
                                || (mHandleTitleBarAreaGesture && mTouchEventBeginTopArea)
                                || (mHandleLeftEdgeGesture && mTouchEventBeginLeftEdge)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if ((mHandleContentAreaGesture && mTouchEventBeginContentArea)
                                || (mHandleTitleBarAreaGesture && mTouchEventBeginTopArea)) {
                    // -1 means there is no reference yet, as when the gesture was intercepted
                    // mid-stream and this method never saw ACTION_DOWN; the first move then only
                    // sets the reference.
                    if (mLastY == -1) {
                        mLastY = currY;
                    }
                    deltaY = currY - mLastY;
                    // The reference moves only once the finger has gone more than TOUCH_SLOP px,
                    // so the panel follows in steps and slow drifts add up until they pass it.
                    if (Math.abs(deltaY) > TOUCH_SLOP) {
                        mLastY = currY;
                        move(deltaY);
                    }
                    handled = true;
                }

                if (mHandleLeftEdgeGesture && mTouchEventBeginLeftEdge) {
                    if (mLastX == -1) {
                        mLastX = currX;
                    }
                    // Horizontal distance is scaled to the container height, so a full-width swipe
                    // moves the panel its full height. Example: width 1080, container 1200, a 90
                    // px swipe gives a 100 px margin change.
                    deltaX = (currX - mLastX) / mScreenWidth * mContainerHeight;
                    if (Math.abs(deltaX) > TOUCH_SLOP) {
                        mLastX = currX;
                        move(deltaX);
                    }
                    // Left-edge gestures are always consumed, even for moves under the slop.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 makes the next gesture set fresh references.
                mLastY = -1f;
                mLastX = -1f;
                animToPosition();
                return true;
        }
        return handled;
    }

    /**
     * Ignores null and repeats, so reaching the same position twice notifies only once. mStatus
     * changes before any callback, so isFullScreen already gives the new state inside them.
     */
    private void syncStatus(String status, boolean toJs) {
        if (status == null) {
            return;
        }
        if (TextUtils.equals(mStatus, status)) {
            return;
        }
        ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
        mStatus = status;
        SwanFrameConfig swanFrameConfig;
        switch (status) {
            // Full screen moves the action bar below the status bar and reports "fullScreen" to
            // the frame container.
            case STATUS_FULL_SCREEN:
                sendEventToHost("onFullScreen");
                if (mLifecycleCallback != null) {
                    mLifecycleCallback.onFullScreen();
                }
                if (frameContainer != null) {
                    swanFrameConfig = frameContainer.getFrameConfig();
                    if (swanFrameConfig != null) {
                        swanFrameConfig.actionBarTopMargin = STATUS_BAR_HEIGHT;
                    }
                    frameContainer.setScreenStatus("fullScreen");
                }
                if (toJs) {
                    sendJsEvent();
                }
                break;
            // Half screen restores the mode's action-bar offset: 0 in mode "1" and the 7dp margin
            // in mode "2".
            case STATUS_HALF_SCREEN:
                sendEventToHost("onHalfScreen");
                if (mLifecycleCallback != null) {
                    mLifecycleCallback.onHalfScreen();
                }

                if (frameContainer != null) {
                    swanFrameConfig = frameContainer.getFrameConfig();
                    if (swanFrameConfig != null) {
                        swanFrameConfig.actionBarTopMargin = mHalfScreenActionBarTopMargin;
                    }
                    frameContainer.setScreenStatus("halfScreen");
                }
                if (toJs) {
                    sendJsEvent();
                }
                break;
            case STATUS_CLOSE:
                sendEventToHost("onScreenClosed");
                break;
            default:
                break;
        }
    }

    /**
     * Only the exact half or full margins map to a status; any other resting margin leaves the
     * status as it was.
     */
    private void syncStatusByPosition(int dstMargin) {
        if (dstMargin == mTopHalfMargin) {
            syncStatus(STATUS_HALF_SCREEN, true);
        } else if (dstMargin == TOP_FULL_MARGIN) {
            syncStatus(STATUS_FULL_SCREEN, true);
        }
    }

    /**
     * Applies one drag step: the margin is clamped, an unchanged result is skipped, and then the
     * size and every margin-driven effect are updated, as in each frame of playAnim.
     */
    private void move(float deltaMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        int dstTopMargin = (int) normalizeMargin(layoutParams.topMargin + deltaMargin);
        if (dstTopMargin == layoutParams.topMargin) {
            return;
        }
        layoutParams.topMargin = dstTopMargin;

        // Below the half margin, the height is frozen at the current or measured half height, so
        // the panel slides down whole; at or above it, MATCH_PARENT lets it reach the bottom as it
        // rises.
        if (layoutParams.topMargin > mTopHalfMargin) {
            if (layoutParams.height <= 0) {
                int height = getHeight();
                layoutParams.height = height > 0 ? height : mHalfHeight;
                if (DEBUG) {
                    Log.d(TAG, "getHeight=" + getHeight());
                }
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setLayoutParams(layoutParams);
        setMaskAlpha(layoutParams.topMargin);
        setMenuBtnAlpha(layoutParams.topMargin);
        setLineViewAlpha(layoutParams.topMargin);
        setActionBarTopMargin(layoutParams.topMargin);
        setViewOutline(layoutParams.topMargin);

        if (mViewChangeCallback != null) {
            // Reports the measured half height and the visible height, which is the screen height
            // minus the new margin.
            mViewChangeCallback.onHeightDrag(mHalfHeight, calculateScreenViewHeight(mScreenHeight, dstTopMargin));
        }
    }

    /**
     * Chooses where a released drag settles. A fast fling down from the half state closes, a
     * target at the screen bottom closes, an unchanged position only syncs status, and anything
     * else animates.
     */
    private void animToPosition() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int startMargin = params.topMargin;
        int dstMargin = calculateDestPosition(startMargin);

        // 半屏状态下向下快速滑动时直接关闭
        if (mVelocityTracker != null && startMargin > mTopHalfMargin
                && TextUtils.equals(mStatus, STATUS_HALF_SCREEN)) {
            // The fling check applies only when the panel is released below the half margin in
            // half state. Velocity is in px per second, and positive Y or X means downward or
            // rightward motion.
            mVelocityTracker.computeCurrentVelocity(1000);
            float velocityY = mVelocityTracker.getYVelocity();
            float velocityX = mVelocityTracker.getXVelocity();

            if (((mHandleContentAreaGesture && mTouchEventBeginContentArea)
                            || (mHandleTitleBarAreaGesture && mTouchEventBeginTopArea))
                            && velocityY > VELOCITY_SLOP) {
                animAndFinish();
                return;
            }
            if (mHandleLeftEdgeGesture && mTouchEventBeginLeftEdge
                            && velocityX > VELOCITY_SLOP) {
                animAndFinish();
                return;
            }
        }
        // 目标位置为屏幕底部时关闭
        if (dstMargin == mScreenHeight) {
            animAndFinish();
            return;
        }
        // Released exactly at a rest position: no animation runs, but the status may still change,
        // as after a drag that ended at 0.
        if (startMargin == dstMargin) {
            syncStatusByPosition(dstMargin);
            return;
        }
        playAnim(dstMargin);
    }

    /**
     * Public way to expand; the status becomes full when the animation ends or is cancelled.
     */
    public void playAnimToFullScreen() {
        final int dstMargin = TOP_FULL_MARGIN;
        playAnim(dstMargin);
    }

    /**
     * Animates topMargin from its current value to dstMargin over 160 ms. The listener holds the
     * same params object and applies it again each frame. End and cancel both sync status from the
     * target, so an interrupted run still reports the intended state.
     */
    public void playAnim(final int dstMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(layoutParams.topMargin, dstMargin);
        animator.setInterpolator(getBezierInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Same height rule as move: a frozen height below the half margin, MATCH_PARENT
                // above it.
                layoutParams.topMargin = (Integer) animation.getAnimatedValue();
                if (layoutParams.topMargin > mTopHalfMargin) {
                    if (layoutParams.height <= 0) {
                        int height = getHeight();
                        layoutParams.height = height > 0 ? height : mHalfHeight;
                        if (DEBUG) {
                            Log.d(TAG, "getHeight=" + getHeight());
                        }
                    }
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                setLayoutParams(layoutParams);
                setMaskAlpha(layoutParams.topMargin);
                setMenuBtnAlpha(layoutParams.topMargin);
                setLineViewAlpha(layoutParams.topMargin);
                setActionBarTopMargin(layoutParams.topMargin);
                setViewOutline(layoutParams.topMargin);

                if (mViewChangeCallback != null) {
                    mViewChangeCallback.onHeightDrag(mHalfHeight,
                            calculateScreenViewHeight(mScreenHeight, (Integer) animation.getAnimatedValue()));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                syncStatusByPosition(dstMargin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                syncStatusByPosition(dstMargin);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(ANIM_RESET_DURATION);
        animator.start();
    }

    /**
     * Fades the page's right menu out and back as the panel nears the top. Example with half
     * margin 800, so step 200: margin 0 gives full alpha with switchRightZone(true), 100 gives
     * half, 200 gives 0, 300 gives half with switchRightZone(false), and 400 and up give full.
     */
    private void setMenuBtnAlpha(int topMargin) {
        // The bar is looked up once per drag, and its starting alpha is kept as the full value.
        if (mTopActionBar == null) {
            mTopActionBar = getActionBar();
            if (mTopActionBar != null) {
                mTopActionAlpha = mTopActionBar.getAlpha();
            }
        }

        if (mTopActionBar == null) {
            return;
        }

        float dragHalfStepY = mTopHalfMargin / 4f;
        if (topMargin <= dragHalfStepY) {
            mTopActionBar.switchRightZone(true);
            mTopActionBar.setRightMenuAlpha((dragHalfStepY - topMargin) / dragHalfStepY
                    * mTopActionAlpha);
        } else if (topMargin <= 2 * dragHalfStepY) {
            mTopActionBar.switchRightZone(false);
            mTopActionBar.setRightMenuAlpha((topMargin - dragHalfStepY) / dragHalfStepY
                    * mTopActionAlpha);
        } else {
            mTopActionBar.setRightMenuAlpha(mTopActionAlpha);
        }
    }

    /**
     * Grab-line alpha over the same steps: 0 up to a quarter of the half margin, then rising
     * linearly to 1 at half of it. Example with margin 800: 0 at 200, 0.5 at 300, and 1 from 400
     * on.
     */
    private void setLineViewAlpha(int topMargin) {
        if (mLineView == null) {
            return;
        }
        float dragHalfStepY = mTopHalfMargin / 4f;
        if (topMargin <= dragHalfStepY) {
            mLineView.setAlpha(0f);
        } else if (topMargin <= 2 * dragHalfStepY) {
            mLineView.setAlpha((topMargin - dragHalfStepY) / dragHalfStepY);
        } else {
            mLineView.setAlpha(1f);
        }
    }

    /**
     * 拖动过程中根据顶部边距实时调整页面 actionBar 的顶部间距，
     * 靠近屏幕顶部时为状态栏留出空间
     */
    private void setActionBarTopMargin(int topMargin) {
        // Keeps the header clear of the status bar as the panel nears the top. Example: status bar
        // 60 and half offset 20. Margins above 40 keep 20, margin 10 gives 50 and margin 0 gives
        // 60, so margin plus offset never falls below the status bar.
        ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
        if (frameContainer == null) {
            return;
        }
        SwanFrameConfig swanFrameConfig = frameContainer.getFrameConfig();
        if (swanFrameConfig == null) {
            return;
        }

        int statusBarHeight = STATUS_BAR_HEIGHT;
        int toActionBarTopMargin = mHalfScreenActionBarTopMargin;
        if (topMargin <= statusBarHeight - mHalfScreenActionBarTopMargin) {
            toActionBarTopMargin = statusBarHeight - topMargin;
        }

        // Skips the page lookup when nothing would change. The config changes only once the
        // immersion helper exists, so an absent page leaves the offset to be tried again on the
        // next step.
        if (swanFrameConfig.actionBarTopMargin == toActionBarTopMargin) {
            return;
        }
        ISwanPageManager pageManager = frameContainer.getSwanPageManager();
        if (pageManager == null) {
            return;
        }
        SwanAppBaseFragment topFragment = pageManager.getTopFragment();
        if (topFragment == null) {
            return;
        }
        SwanAppImmersionHelper immersionHelper = topFragment.getImmersionHelper();
        if (immersionHelper == null) {
            return;
        }
        swanFrameConfig.actionBarTopMargin = toActionBarTopMargin;
        immersionHelper.setActionBarTopMargin(topFragment, toActionBarTopMargin);
    }

    /**
     * Set the current view's shape
     *
     * @param topMargin Top margin
     */
    private void setViewOutline(int topMargin) {
        // Square corners only when the panel touches the top. Leaving the top rounds them again
        // with a short vibration, because setRoundRectOutline reports only real changes.
        if (topMargin <= 0) {
            setRoundRectOutline(false);
        } else if (setRoundRectOutline(true)) {
            SwanAppVibrateManager.getInstance().vibrateShort();
        }
    }

    /**
     * Clamps to [0, screen height]; in fix-half mode the panel also cannot rise above the half
     * margin.
     */
    private float normalizeMargin(float topMargin) {
        if (topMargin < 0) {
            topMargin = 0;
        }
        if (topMargin > mScreenHeight) {
            topMargin = mScreenHeight;
        }

        if (TextUtils.equals(mMode, MODE_FIX_HALF)) {
            if (topMargin < mTopHalfMargin) {
                topMargin = mTopHalfMargin;
            }
        } else if (TextUtils.equals(mMode, MODE_HALF_TO_FULL)) {
            if (TextUtils.equals(mStatus, STATUS_FULL_SCREEN)) {
                // 不处理
            }
        }

        return topMargin;
    }

    /**
     * Maps a release position to a rest target; example with half margin 800 and container 1200.
     * In mode "1" the cut is 800 + 300 = 1100, so 1150 closes and 1000 returns to 800. In mode
     * "2", up to 200 goes full; up to 600 goes full from the half state and back to half
     * otherwise; up to 1100 goes half; beyond that it closes. Any other mode always returns to
     * half.
     */
    private int calculateDestPosition(int currPosition) {
        int dstMargin;
        if (TextUtils.equals(mMode, MODE_FIX_HALF)) {
            float halfStepY = mContainerHeight / 4f;
            if (currPosition > (mTopHalfMargin + halfStepY)) {
                dstMargin = mScreenHeight;
            } else {
                dstMargin = mTopHalfMargin;
            }
        } else if (TextUtils.equals(mMode, MODE_HALF_TO_FULL)) {
            float dragTopStepY = mTopHalfMargin / 4f;
            if (currPosition <= dragTopStepY) {
                dstMargin = TOP_FULL_MARGIN;
            } else if (currPosition <= mTopHalfMargin * 3 / 4f) {
                if (TextUtils.equals(mStatus, STATUS_HALF_SCREEN)) {
                    dstMargin = TOP_FULL_MARGIN;
                } else {
                    dstMargin = mTopHalfMargin;
                }
            } else if (currPosition <= mTopHalfMargin + mContainerHeight / 4f) {
                dstMargin = mTopHalfMargin;
            } else {
                dstMargin = mScreenHeight;
            }
        } else {
            dstMargin = mTopHalfMargin;
        }
        return dstMargin;
    }

    /**
     * Fades the mask linearly in two bands. Example: half margin 800, container 1200, half alpha
     * 0.5, full alpha 0.8. The alpha is 0 at 2000, 0.25 at 1400, 0.5 at 800, 0.65 at 400 and 0.8
     * at 0.
     */
    private void setMaskAlpha(int topMargin) {
        if (mMaskView == null) {
            return;
        }
        float fraction;
        float start;
        float end;
        if (topMargin >= mTopHalfMargin) {
            fraction = (float) (topMargin - mTopHalfMargin) / mContainerHeight;
            start = 0f;
            end = mUiMaskAlphaHalf;
        } else {
            fraction = (float) (topMargin - TOP_FULL_MARGIN) / (mTopHalfMargin - TOP_FULL_MARGIN);
            start = mUiMaskAlphaHalf;
            end = mUiMaskAlphaFull;
        }
        // Clamping keeps the alpha between the two ends of the band for any margin.
        if (fraction < 0) {
            fraction = 0f;
        }
        if (fraction > 1) {
            fraction = 1f;
        }

        mMaskView.setAlpha((1 - fraction) * (end - start) + start);
    }

    /**
     * A new cubic Bezier easing with these control points is made per animation; enter, exit and
     * settle all use it.
     */
    private Interpolator getBezierInterpolator() {
        return new MenuCubicBezierInterpolator(0.41f, 0.05f, 0.1f, 1);
    }

    /**
     * Decides vertical interception. Upward drags are refused in fix-half mode and in full screen
     * and taken otherwise, which lets mode "2" pull up from half. Downward drags are taken in the
     * title bar, and in the content only when the top page says it does not handle the scroll
     * itself.
     */
    private boolean canInterceptY(MotionEvent ev, boolean isSlidingUpward) {
        if (TextUtils.equals(mMode, MODE_FIX_HALF) && isSlidingUpward) {
            return false;
        }
        if (TextUtils.equals(mStatus, STATUS_FULL_SCREEN) && isSlidingUpward) {
            return false;
        }
        if (isSlidingUpward) {
            return true;
        }
        final int titleBarHeight = SwanAppUIUtils.getCustomStatusBarHeight()
                + SwanAppRuntime.getAppContext().getResources()
                .getDimensionPixelSize(R.dimen.aiapps_normal_base_action_bar_height);
        // step 1. title bar 区域可以向下滑动关闭
        if (ev.getY() < titleBarHeight) {
            return true;
        }
        // step 2. 若内容区域滑动到顶部，可以向下滑动关闭
        ISwanPageManager pageManager = SwanAppController.getInstance().getSwanPageManager();
        if (pageManager == null) {
            return false;
        }
        SwanAppBaseFragment topFragment = pageManager.getTopFragment();
        if (topFragment == null) {
            return false;
        }
        return !topFragment.isHandleScrollYEvent(ev, isSlidingUpward);
    }

    /**
     * Returns true on an error page, or for a single page that is not a SwanAppFragment or whose
     * web view is not T7 or allows sliding. Returns false with several pages or a page hidden from
     * the user. Returns null when the web view refuses, which the caller treats like false.
     */
    private Boolean canInterceptX(MotionEvent ev) {
        if (mSwanAppEmbedView.isErrorPageShow()) {
            // 异常页情况下一定可以滑动
            return true;
        }

        boolean onlyOnePage = false;
        ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
        SwanAppBaseFragment topFragment = null;
        if (frameContainer != null) {
            ISwanPageManager pageManager = frameContainer.getSwanPageManager();
            if (pageManager != null) {
                onlyOnePage = pageManager.getFragmentCount() <= 1;
                topFragment = pageManager.getTopFragment();
            }
        }

        // More than one page, or no frame container or page manager at all, means no interception.
        if (!onlyOnePage) {
            return false;
        }

        if (!(topFragment instanceof SwanAppFragment)) {
            return true;
        }

        if (!topFragment.getPageContainer().getUserVisibleHint()) {
            return false;
        }

        ISwanAppSlaveManager slaveManager = topFragment.getCurrentWebViewManager();
        boolean interceptX = (slaveManager != null && slaveManager.isT7WebView()
                        && slaveManager.isSlidable(ev))
                        || (slaveManager != null && !slaveManager.isT7WebView());
        if (!interceptX) {
            return null;
        }

        return true;
    }

    /**
     * A white action bar gets a stroke-colored shadow and a white line; any other gets a dark line
     * with no shadow.
     */
    private void setLineViewBg(boolean isWhiteActionBar) {
        if (DEBUG) {
            Log.d(TAG, "setLineViewBg:" + isWhiteActionBar);
        }
        if (mLineView == null) {
            return;
        }
        if (isWhiteActionBar) {
            mLineView.setShadowColor(AppRuntime.getAppContext().getResources().getColor(R.color
                    .swan_app_half_screen_line_stoke));
            mLineView.setColor(AppRuntime.getAppContext().getResources().getColor(R.color
                    .swan_app_half_screen_line_white));
        } else {
            mLineView.setShadowColor(Color.TRANSPARENT);
            mLineView.setColor(AppRuntime.getAppContext().getResources().getColor(R.color
                    .swan_app_half_screen_line_dark));
        }
    }

    /**
     * 处理半屏夜间模式切换
     *
     * @param isNightMode 是否是夜间模式
     */
    @Override
    public void onNightModeCoverChanged(boolean isNightMode, boolean isSendNightModeMsg) {
        // The decorator is created on first use and then reused.
        if (mSkinDecorator == null) {
            mSkinDecorator = new SwanAppSkinDecorator();
        }
        if (isNightMode) {
            mSkinDecorator.decorateNightModeCover(this);
        } else {
            mSkinDecorator.removeNightModeCover(this);
        }
        // The messenger message is sent only when the event asks for it.
        if (!isSendNightModeMsg) {
            return;
        }
        SwanAppMessenger messenger = SwanAppMessenger.get();
        messenger.send(new SwanMsgCooker(5).addServiceTarget());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach gets a new tracker and plays the enter animation again.
        mVelocityTracker = VelocityTracker.obtain();
        playEnterAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Reads the action bar of the controller's top page; null when there is no page manager or top
     * page.
     */
    private SwanAppActionBar getActionBar() {
        ISwanPageManager pageManager = SwanAppController.getInstance().getSwanPageManager();
        if (pageManager == null) {
            return null;
        }
        SwanAppBaseFragment topFragment = pageManager.getTopFragment();
        if (topFragment == null) {
            return null;
        }
        return topFragment.getSwanAppActionBar();
    }

    public boolean isFullScreen() {
        return TextUtils.equals(mStatus, STATUS_FULL_SCREEN);
    }

    public boolean isFixHalfMode() {
        return TextUtils.equals(mMode, MODE_FIX_HALF);
    }

    /**
     * Installs a rounded or square outline provider only when the value changes and returns true
     * only then; setViewOutline uses this to vibrate once per change.
     */
    private boolean setRoundRectOutline(boolean value) {
        if (mRoundRectOutline == value) {
            return false;
        }
        mRoundRectOutline = value;
        if (mRoundRectOutline) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RADIUS);
                }
            });
        } else {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0f);
                }
            });
        }
        return true;
    }

    /**
     * Sends the pair of screen states to JS as a display-change message: the one captured when the
     * drag was claimed and the current one.
     */
    public void sendJsEvent() {
        // step 1. 获取最近的生命周期触发时的屏幕信息状态
        SwanDisplayChangeEvent lastEvent = mDisplayChangeEvent;
        // step 2. 获取实时的屏幕信息状态
        SwanDisplayChangeEvent currentEvent = SwanDisplayChangeEvent.buildDisplayChangeEvent();

        // step 3. 发送屏幕变化消息到 JS 层级
        SwanAppCoreRuntime.getInstance().sendJSMessage(SwanDisplayChangeEvent.createDisplayChangeMessage(
                lastEvent, currentEvent));
    }

    /**
     * Visible height is the screen height minus the top margin; for example 2000 − 800 = 1200.
     */
    private int calculateScreenViewHeight(int screenHeight, int topMargin) {
        return screenHeight - topMargin;
    }
}
