/*
 * Connects one frame container and its Activity to the global Swan runtime and keeps exactly one
 * SwanActivityFrame in step with the app that runtime currently holds. The constructor only stores
 * the pair; init resets a runtime still bound to another container, and bindEvent wires the event
 * subscriber and binds the pair globally, so both must run before launch events can be handled.
 * Runtime events drive the flow: occupied and icon events feed the loading view, maintain-finish
 * and update events call updateFrame, and web-mode events choose a fallback page. Activity
 * callbacks set mLifeStatus, which is pushed to the current frame. The synchronized methods share
 * one monitor over mFrame and mLifeStatus.
 */
package com.baidu.swan.apps.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcherHolder;
import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.impl.SwanAppKernelAdapterProducer;
import com.baidu.swan.apps.api.module.lockscreen.LockScreenHelper;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.console.debugger.localdebug.LocalDebugViewHelper;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppWebModeFragment;
import com.baidu.swan.apps.core.launchtips.monitor.memory.SwanAppMemoryMonitor;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.embed.SwanFrameContainerType;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.event.message.SwanAppLifecycleMessage;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.swan.apps.launch.error.LaunchError;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.launch.model.property.Properties;
import com.baidu.swan.apps.launch.tracer.LaunchTracer;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lifecycle.SwanAppLifecycle;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.monitor.SwanAppArrivalMonitor;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.SwanAppUnArrivalTimer;
import com.baidu.swan.apps.performance.apis.thread.SwanThreadDispatch;
import com.baidu.swan.apps.process.messaging.service.SwanAppPreloadHelper;
import com.baidu.swan.apps.res.widget.floatlayer.FloatLayer;
import com.baidu.swan.apps.runtime.EventSubscriber;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.SwanEvent;
import com.baidu.swan.apps.runtime.SwanProperties;
import com.baidu.swan.apps.scheme.actions.route.FirstPageAction;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.opendata.OpenData;
import com.baidu.swan.apps.stability.SwanAppStabilityDataUtil;
import com.baidu.swan.apps.stable.SwanAppStabilityTracer;
import com.baidu.swan.apps.statistic.SwanAppArrival;
import com.baidu.swan.apps.statistic.SwanAppLaunchUbc;
import com.baidu.swan.apps.statistic.SwanAppRouteUbc;
import com.baidu.swan.apps.statistic.SwanAppStatsUtils;
import com.baidu.swan.apps.statistic.SwanAppUBCStatistic;
import com.baidu.swan.apps.statistic.event.SwanAppStabilityEvent;
import com.baidu.swan.apps.statistic.event.SwanAppUBCEvent;
import com.baidu.swan.apps.system.memory.TrimMemoryDispatcher;
import com.baidu.swan.apps.system.memory.TrimMemoryDispatcherHolder;
import com.baidu.swan.apps.textarea.SoftKeyboardHelper;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.swan.apps.trace.Tracer;
import com.baidu.swan.apps.util.SwanAppExecutorUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.SwanOnHideIdentify;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.apps.util.typedbox.TypedMapping;
import com.baidu.swan.apps.view.SwanAppLoadingView;
import com.baidu.swan.apps.web.SwanWebModeController;
import com.baidu.swan.apps.web.SwanWebModeUtils;
import com.baidu.swan.pms.model.PMSAppInfo;
import com.baidu.swan.pms.node.common.SwanWebModeAppManager;
import com.baidu.swan.pms.node.host.HostNodeDataManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SwanApp全局持有环境Provider,包括直接在启动态context,在Activity,Fragment等形态
 */
public class SwanFrameProvider implements
        SwanProperties, ActivityResultDispatcherHolder, TrimMemoryDispatcherHolder {

    private static final String TAG = "SwanFrameProvider";
    /**
     * Gates debug-only logging and the launch trace reports printed in updateFrame and onDestroy.
     */
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Request code given to the lazily built ActivityResultDispatcher; onActivityResult offers
     * every result to that dispatcher first.
     */
    private static final int REQUEST_CODE_RESULT_DISPATCHER = 1;
    /**
     * Delay before tearing the container down after a failed launch check in onAppMaintainFinish:
     * one second, which is 1000 ms.
     */
    private static final long DELAY_TIME_FOR_LAUNCH_FAIL = TimeUnit.SECONDS.toMillis(1);
    /**
     * A/B switch key read by getAppBackSwitch, default false; when it is on, onResume and onPause
     * report foreground and background to mArrivalTimer.
     */
    public static final String SWITCH_SWAN_BACKGROUND_KILL = "swan_background_kill";

    /**
     * Values held in mShowBy; markShowByStatus picks schema or user on each onResume, so sys
     * survives only until the first resume.
     */
    public static final String SHOW_BY_USER = "user";
    public static final String SHOW_BY_SYS = "sys";
    public static final String SHOW_BY_SCHEMA = "schema";

    /**
     * Source-retention marker with no runtime effect; the screen mode values below are plain
     * strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenMode {
    }

    // 正常的屏幕显示（满屏，无半屏逻辑）
    public static final String SCREEN_NORMAL = "0";
    // 修正固定的半屏显示
    public static final String SCREEN_FIX_HALF = "1";
    // 从半屏显示跳转到全屏（这里有形态转换）
    public static final String SCREEN_HALF_TO_FULL = "2";

    /**
     * Source-retention marker only; the status constants below are plain strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenStatus {}

    public static final String STATUS_FULL_SCREEN = "fullScreen";   // 屏幕全屏
    public static final String STATUS_HALF_SCREEN = "halfScreen";   // 屏幕半屏
    public static final String STATUS_NORMAL = "normal";              // 正常状态

    /**
     * Source-retention marker for the half-screen height style strings that follow.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HalfModeStyle {}

    public static final String HALF_HEIGHT_LOWER = "1";    // 低高度
    public static final String HALF_HEIGHT_NORMAL = "0";   // 标准高度
    public static final String HALF_HEIGHT_CUSTOMIZED = "custom";   // 全凭配置

    // =============UBC事件函数返回点定义为INT值==============
    // 点击标题栏或者点击关闭按钮，主动关闭小程序
    public static final int FROM_TITLE_BAR = 1;
    // 返回键主动关闭小程序
    public static final int FROM_BACK_PRESS = 2;
    // loadingView返回按钮主动关闭小程序
    public static final int FROM_LOADING_TITLE_BAR = 3;
    // loadingView中返回键主动关闭小程序
    public static final int FROM_LOADING_BACK_PRESS = 4;

    /**
     * Back source codes passed unchanged through onBackPressed(type) to the active frame.
     */
    public static final int BACK_TYPE_SYSTEM = 1;
    public static final int BACK_TYPE_TITLE_BAR = 2;
    public static final int BACK_TYPE_SLIDE = 3;
    public static final int BACK_TYPE_MENU = 4;
    public static final int BACK_TYPE_DIALOG = 5;

    /**
     * A/B switch key read by isOptimizeFMPEnable, default false.
     */
    private static final String SWITCH_SWAN_OPTIMIZE_FMP = "swan_correct_first_page_fmp";
    /**
     * Created on the first getFloatLayer call with that call's parent; later calls return the same
     * layer whatever parent they pass.
     */
    private FloatLayer mFloatLayer;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SwanAppExitFormType {
    }

    // FrameProvider相关成员变量
    private boolean mDestroyed;
    /**
     * Provider-level life state, mirrored into the frame and handed to frame.update. It starts
     * INACTIVATED. onStart and onPause set JUST_STARTED, onResume sets JUST_RESUMED, onStop sets
     * JUST_CREATED, and onDestroy sets INACTIVATED.
     */
    private FrameLifeState mLifeStatus = FrameLifeState.INACTIVATED;
    private ISwanFrameContainer mFrameContainer;
    private Activity mActivity;
    /**
     * Current frame. swapFrame replaces it when the app id changes, and destroyFrame sets it back
     * to null.
     */
    private SwanActivityFrame mFrame;
    /**
     * Debug overlay view; while it is set, onKeyDown reports every key as consumed.
     */
    private View mLocalDebugLayer;
    private SwanAppUnArrivalTimer mArrivalTimer = new SwanAppUnArrivalTimer();

    /**
     * Built lazily on a background thread in onResume and reused across resumes; onDestroy drops
     * the reference.
     */
    OrientationEventListener mOrientationListener;
    /**
     * True from onStop until the next onStart.
     */
    private boolean mIsBackground;
    /**
     * True between onResume and onPause; the posted enable step in onResume reads it on the main
     * thread.
     */
    private boolean mResumed;
    private String mShowBy = SHOW_BY_SYS;
    // 标识当前页是否是由schema唤起（只适用于swan小程序）
    private boolean mIsFromSchema = false;
    /**
     * Created on first use by getResultDispatcher and bound to mActivity.
     */
    private ActivityResultDispatcher mResultDispatcher;
    /**
     * Filters and callbacks are set in initEventHandler, registered with Swan in bindEvent and
     * removed in onDestroy.
     */
    private final EventSubscriber mEventSubscriber = new EventSubscriber();
    /**
     * Number of deferred updateFrame runnables still queued on the main handler; while it is above
     * zero, new calls queue behind them.
     */
    private AtomicInteger mUpdateFrameRunableCounter = new AtomicInteger(0);
    /**
     * Set only while a deferred runnable re-enters updateFrame, so that call skips the deferral
     * check and runs directly.
     */
    private boolean mRunningDeferredUpdate;
    /**
     * Created on first showSwanAppStartView call and kept for the provider's lifetime.
     */
    protected SwanAppLoadingView mLoadingView;

    /**
     * Only stores the pair; init and bindEvent must still be called before launch events can reach
     * this provider.
     */
    public SwanFrameProvider(ISwanFrameContainer bindContainer, Activity bindActivity) {
        mFrameContainer = bindContainer;
        mActivity = bindActivity;
    }

    public void init(int activityId) {
        // If the global runtime is still bound to a different container, that app is reset with
        // finish, remove-task and release flags before this launch starts.
        if (Swan.get().getSwanFrameContainer() != null && mFrameContainer != Swan.get().getSwanFrameContainer()) {
            Swan.get().resetSwanApp("flag_finish_activity", "flag_remove_task",
                    "flag_release_frame_provider");
        }
        // Launch state, remote message binding and start-type statistics are set up on every init,
        // after any reset above.
        SwanAppRuntime.getLaunchStateRuntime().onLaunch();
        Swan.get().getMsgClient().tryBindRemoteMsgService();
        SwanAppStatsUtils.setStartType(activityId);
    }

    /**
     * When true, onAppOccupied does not show the start view.
     */
    public static boolean isOptimizeFMPEnable() {
        boolean ret = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_SWAN_OPTIMIZE_FMP, false);
        if (DEBUG) {
            Log.d(TAG, "SwanFrameProvider isOptimizeFMPEnable = " + ret);
        }
        return ret;
    }
    /**
     * 处理onNewIntent 逻辑，应用保活逻辑.
     *
     * @param args            bundle
     * @param generateSession 是否生成sessionId
     */
    public void onNewIntent(final Bundle args, boolean generateSession) {
        // 纯web模式启动时，根据目标appId判断是否直接启动
        if (Swan.get().getApp().isWebModeStart()) {
            // In web-mode start a null bundle is ignored; in the other branch loadApp receives it
            // unchecked.
            if (args == null) {
                return;
            }
            String id = args.getString("mAppId");
            // A different target app id tears the current app down and reloads from the new bundle
            // on the UI thread; the same id only refreshes info and restarts web mode warm.
            if (!TextUtils.equals(id, Swan.get().getAppId())) {
                // 重置当前小程序，重新唤醒目标小程序
                SwanAppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Swan.get().resetSwanApp();
                        Swan.get().updateSwanApp(args, "update_tag_by_activity_on_new_intent");
                    }
                });
                return;
            }
            Swan.get().getApp().updateInfo(args);
            SwanAppLog.i(TAG, "onNewIntent: start swan web");
            Swan.get().getApp().notifyWebModeStart();
            // Marks the web-mode controller as warm before the restart notified above plays out.
            SwanWebModeController.getInstance().setWarm(true);
        } else {
            // Uses the new-intent update tag, which onAppUpdated treats as a launch.
            loadApp(args, generateSession, "update_tag_by_activity_on_new_intent");
        }
    }

    /**
     * 事件回调中转逻辑，框架级别全局Context逻辑初始化
     */
    public void bindEvent() {
        // Runs before the subscriber is registered at the end of this method, so the filter and
        // all callbacks exist before any event can reach it; it also registers the lifecycle
        // listener.
        initEventHandler();
        // 设置全局单例持有Activity与容器
        Swan swan = Swan.get();
        // The Activity and container are bound globally; onDestroy unbinds the same two objects.
        swan.bindActivity(mActivity);
        swan.bindSwanFrameContainer(mFrameContainer);
        Swan.get().addEventCallback(mEventSubscriber);
    }

    /**
     * 加载小程序/存入Params参数
     *
     * @param bundle          启动参数
     * @param generateSession 是否生成sessionId
     * @param updateTag       更新来源标识
     */
    public void loadApp(Bundle bundle, boolean generateSession, final String updateTag) {
        SwanAppLog.logToFile(TAG, "updateSwanApp by:" + updateTag);
        // Makes the next onResume record the schema source; onPause clears it again, so it covers
        // one pause-resume cycle.
        mIsFromSchema = true;
        SwanAppRouteUbc.setIsStartFirstPage(true);
        // 每次都覆盖之前的，有且仅有最近一次生效
        if (generateSession) {
            // bundle must be non-null when generateSession is true, because putString is called on
            // it; any earlier sessionId is overwritten.
            bundle.putString("sessionId",
                    SwanAppUtils.generateSessionId());
        }
        // Memory monitoring restarts its submit state for the new load before recording.
        SwanAppMemoryMonitor.getInstance().resetSubmitStatus();
        SwanAppMemoryMonitor.getInstance().record(1);
        // When the cancel-correction switch is on, one of two recorded flags is cleared before the
        // update: the arrival record if correct-arrive is set, otherwise the FCP or cancel record.
        if (SwanAppLaunchUbc.getCancelCorrect()) {
            if (SwanAppArrival.getCorrectArrive()) {
                SwanAppArrival.resetArrivalRecorded();
            } else {
                SwanAppLaunchUbc.resetFcpOrCancelRecorded();
            }
        }
        // Triggers the runtime update whose events (occupied, updated, maintain finish) come back
        // through the subscriber.
        Swan.get().updateSwanApp(bundle, updateTag);
        // Only for a fresh session on an app already occupied is the launch source overwritten
        // with the fixed value.
        if (Swan.get().hasAppOccupied() && generateSession) {
            Swan.get().getApp().getInfo().setLaunchFrom("1250000000000000");
        }
    }

    /**
     * 异步创建性能采集触发Action
     *
     * @param activityContext context
     */
    public void executeAsyncTask(final Context activityContext) {
        // 串行异步初始化部分数据采集触发动作
        ExecutorUtilsExt.postOnSerial(new Runnable() {
            // Runs on the named serial executor, so these steps run one at a time in posting order
            // and off the caller's thread.
            @Override
            public void run() {
                if (SwanAppStabilityDataUtil.canObtainDataState()) {
                    SwanAppStabilityDataUtil.startObtainData();
                }
                SwanAppRuntime.getConfigRuntime().initMobstat();
            }
        }, "performance_collection");
    }

    /**
     * 返回正在处理的frame类型
     *
     * @return frame类型，无frame时为-1
     */
    public int getFrameType() {
        // -1 means no frame exists.
        return null == mFrame ? -1 : mFrame.getFrameType();
    }

    /**
     * @return 返回当前处理的Frame
     */
    public SwanActivityFrame getFrame() {
        return mFrame;
    }

    /**
     * 判断当前是否有可用的小程序Frame
     *
     * @return true 是
     */
    public synchronized boolean hasActiveFrame() {
        // 容器已被销毁时，直接返回false
        if (mFrameContainer.isContainerDestroyed() || null == mFrame ||
                !mFrame.getLifeState().activated()) {
            // False when the container is destroyed, when no frame exists, or when the frame's
            // life state is not activated. It shares the monitor with updateFrame and
            // destroyFrame.
            return false;
        }
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true when the frame consumes the key, and also whenever the debug overlay is
        // shown, so keys are swallowed while it is up.
        return (mFrame != null && mFrame.onKeyDown(keyCode, event)) || mLocalDebugLayer != null;
    }

    @Override
    public ActivityResultDispatcher getResultDispatcher() {
        if (mResultDispatcher == null) {
            mResultDispatcher = new ActivityResultDispatcher(mActivity, REQUEST_CODE_RESULT_DISPATCHER);
        }
        return mResultDispatcher;
    }

    /**
     * 获取浮层布局
     *
     * @param parent 父布局
     * @return 获取浮层布局
     */
    public FloatLayer getFloatLayer(final ViewGroup parent) {
        // Lazy creation; the second argument is fixed at 0.
        if (mFloatLayer == null) {
            mFloatLayer = new FloatLayer(parent, 0);
        }
        return mFloatLayer;
    }

    public SwanAppLoadingView getLoadingView() {
        return mLoadingView;
    }

    /**
     * 标记打开小程序的来源，用于ubc统计
     */
    public void markShowByStatus() {
        // Schema wins only if loadApp ran since the last onPause; otherwise the show counts as
        // user.
        if (mIsFromSchema) {
            mShowBy = SHOW_BY_SCHEMA;
        } else {
            mShowBy = SHOW_BY_USER;
        }
    }

    public String getShowBy() {
        return mShowBy;
    }

    public void onStart() {
        SwanAppLog.i(TAG, "onStart");
        // Clears the background flag and pushes JUST_STARTED to the frame.
        mIsBackground = false;
        updateLifeStatus(FrameLifeState.JUST_STARTED);
    }

    public void onResume() {
        SwanAppLog.i(TAG, "onResume");
        // Set before the background task is posted, so the main-thread check can see it.
        mResumed = true;
        markShowByStatus();
        // The listener is built on a background thread. mResumed is checked on the main thread
        // because onPause may already have run by then, and a paused frame must not enable it.
        ExecutorUtilsExt.postOnElastic(new Runnable() {
            @Override
            public void run() {
                // Reused when it already exists, so repeated resumes do not build a new listener.
                if (mOrientationListener == null) {
                    mOrientationListener = new OrientationEventListener(mFrameContainer.getContext(),
                            2) {
                        @Override
                        public void onOrientationChanged(int orientation) {
                            // Writes the raw orientation angle from the platform listener into a
                            // shared field on the Swan singleton.
                            Swan.get().mActivityCurrentOrientation = orientation;
                        }
                    };
                }
                // The enable step is posted to the main thread after construction.
                Swan.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mResumed && mOrientationListener != null) {
                            mOrientationListener.enable();
                        }
                    }
                });
            }
        }, "OrientationEventListener",
                2);

        // Pushes JUST_RESUMED to the frame unless the frame has its life-state transitions locked.
        updateLifeStatus(FrameLifeState.JUST_RESUMED);
        // 重置积累标志为未离开小程序
        SwanOnHideIdentify.getInstance().reset();
        // 判断是否需要锁屏
        LockScreenHelper.onSwanFrameResume(mActivity);
        // 前台
        final HybridUbcFlow startupFlow = SwanAppPerformanceUBC.requireSession("startup");
        // The startup flow's background-time record is marked false on resume and true on pause,
        // when that flow exists.
        if (null != startupFlow && null != startupFlow.mBackGroundTimeRecord) {
            startupFlow.mBackGroundTimeRecord.record(false);
        }
        if (getAppBackSwitch()) {
            mArrivalTimer.handleAppForgeGround();
        }
    }

    public void onPause() {
        // Returns early once destroyed, so pause work in a later release call does nothing.
        if (mDestroyed) {
            return;
        }

        final HybridUbcFlow startupFlow = SwanAppPerformanceUBC.requireSession("startup");
        // 后台
        if (null != startupFlow && null != startupFlow.mBackGroundTimeRecord) {
            startupFlow.mBackGroundTimeRecord.record(true);
        }
        if (getAppBackSwitch()) {
            mArrivalTimer.handleAppBackground();
        }

        SwanAppLog.i(TAG, "onPause");
        // Cleared before disabling, so an enable step still queued from onResume sees false and
        // skips.
        mResumed = false;
        // Pausing goes back to JUST_STARTED rather than a separate paused state.
        updateLifeStatus(FrameLifeState.JUST_STARTED);
        // 令mIsFromSchema在onPause=>onResume=>onStart中只生效一次
        mIsFromSchema = false;
        SwanAppRouteUbc.setIsStartFirstPage(false);
        // Null until the background task in onResume has built the listener.
        if (null != mOrientationListener) {
            mOrientationListener.disable();
        }

        // UBC统计需求，UnArrivalMonitor取消回调统计
        SwanAppArrivalMonitor.doUserCancelReport();
    }

    public void onStop() {
        // Returns early once destroyed.
        if (mDestroyed) {
            return;
        }

        SwanAppLog.i(TAG, "onStop");
        mIsBackground = true;

        // Stopping drops the frame to JUST_CREATED.
        updateLifeStatus(FrameLifeState.JUST_CREATED);
        // With no active frame, no page will end the performance session, so it is ended here.
        if (!hasActiveFrame()) {
            // 没有可用Frame时，直接在此处结束性能统计
            SwanAppPerformanceUBC.recordPerformanceEnd();
        }

        // 按需保存稳定性追踪信息
        SwanAppExecutorUtils.postOnIO(new Runnable() {
            @Override
            public void run() {
                try {
                    SwanAppStabilityTracer.getInstance().saveTraceToFileIfNeed();
                } catch (Exception e) {
                    if (DEBUG) {
                        Log.e(TAG, "SaveTraceException:", e);
                    }
                }
            }
        }, "tracer");

        // 小程序进入后台时，将日志刷盘
        SwanAppRuntime.getSwanAppLogSystem().flush(false);
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // A true result means the dispatcher consumed the result, and the kernel callback is
        // skipped.
        if (getResultDispatcher().notifyActivityResult(requestCode, resultCode, data)) {
            return true;
        }

        // 未被分发器消费的结果交由内核全局回调处理
        SwanAppKernelAdapterProducer.getInstance().getKernelAdapter().getGlobalCallback()
                .onActivityResult(activity, requestCode, resultCode, data);

        return false;
    }

    /**
     * 更新状态.
     *
     * @param newStatus 新的状态.
     */
    public synchronized void updateLifeStatus(FrameLifeState newStatus) {
        // The state is stored even if the frame is locked or missing; a later syncFrameLifeStatus,
        // such as on event_first_action_launched, pushes the stored value again.
        mLifeStatus = newStatus;
        syncFrameLifeStatus();
    }

    /**
     * 转变生命周期状态.
     *
     * @param lifeStatus 生命周期状态.
     */
    private synchronized void transFrameLifeStatus(FrameLifeState lifeStatus) {
        // While the frame reports its transitions locked, the new state is not applied to it;
        // mLifeStatus keeps it for a later sync.
        if (null != mFrame && !mFrame.lifeStateTransLocking()) {
            mFrame.transLifeState(lifeStatus);
        }
    }

    /**
     * 同步生命周期状态.
     */
    private synchronized void syncFrameLifeStatus() {
        // Re-applies the stored provider state, never a new one.
        transFrameLifeStatus(mLifeStatus);
    }

    public ISwanPageManager getSwanPageManager() {
        // Null when there is no frame.
        return null == mFrame ? null : mFrame.getSwanPageManager();
    }

    /**
     * provider销毁时调用
     */
    public void onDestroy() {
        // Guard makes destruction idempotent; the flag is set first so onPause and onStop also
        // stop working after it.
        if (mDestroyed) {
            return;
        }

        mDestroyed = true;
        SwanAppLog.i(TAG, "onDestroy");

        // 移除事件监听
        Swan.get().delEventCallback(mEventSubscriber);
        mOrientationListener = null;
        // Clears mFrame, so the INACTIVATED update below only stores the state; destroyFrame
        // already moved the frame itself to INACTIVATED.
        destroyFrame();

        SwanAppRuntime.getLifecycle().onAppDestroy();
        // 动态修改FrameLifeStatus
        updateLifeStatus(FrameLifeState.INACTIVATED);
        // 退出控制页面
        SwanAppController.release();
        // 全局单例绑定属性解绑
        Swan.get().unbindActivity(mActivity);
        Swan.get().unbindSwanFrameContainer(mFrameContainer);

        // 调试状态，生命周期结束，直接进行日志打印
        final String appId = Swan.get().getAppId();
        if (DEBUG) {
            LaunchTracer launchLogHandler = LaunchTracer.get(appId);
            launchLogHandler.log().traceMsg();
            launchLogHandler.reportLog();
        }

        SwanAppStabilityDataUtil.stopObtainData(true);

        // Resets the global app after all frame and binding cleanup.
        Swan.get().resetSwanApp();
        // 注销生命周期监听
        SwanAppLifecycle.get().unRegisterSelf();
    }

    /**
     * Posts pause, stop and destroy on the UI thread in that order; because of the mDestroyed
     * guards, a second release call does nothing.
     */
    public void release() {
        // 在UI线程依次执行暂停、停止、销毁
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPause();
                onStop();
                onDestroy();
            }
        });
    }

    /**
     * 开放释放frame容器
     */
    public synchronized void destroyFrame() {
        // Stops loading animations but keeps the view object.
        if (null != mLoadingView) {
            mLoadingView.stopAnimations();

            if (DEBUG) {
                Log.i(TAG, "destroyFrame resetLoadingView");
            }
        }

        // Checked while mFrame is still set: no active frame records a canceled launch, and an
        // active one records a page change.
        if (!hasActiveFrame()) {
            SwanAppLaunchUbc.recordOnLaunchCanceled();
        } else {
            SwanAppArrivalMonitor.onSwanPageChange(false);
        }

        // The shared loading container is released; outside the main process a new one is
        // preloaded with a delay.
        SwanAppLoadingView.releaseContainer();
        // 非主进程延迟预加载LoadingView容器
        if (!ProcessUtils.isMainProcess()) {
            SwanAppLoadingView.preloadContainerDelay(SwanAppRuntime.getAppContext());
        }
        ISwanPageManager swanPageManager = getSwanPageManager();
        if (swanPageManager != null) {
            // Pops all pages without animation; commitNow applies it at once, so the pages are
            // gone before the frame is released.
            swanPageManager.createTransaction()
                    .setCustomAnimations(0, 0)
                    .popAllFragments()
                    .commitNow();
        }
        SoftKeyboardHelper.release();
        if (null != mFrame) {
            // Sets INACTIVATED directly on the frame, without the lock check that
            // transFrameLifeStatus applies.
            mFrame.transLifeState(FrameLifeState.INACTIVATED);
            mFrame.release();
            mFrame = null;
        }
        // 清除所有SDK登录态的交互Action回调
        OAuthUtils.release();
        // 清除已授权的和回调记录
        SwanApp app = Swan.get().getApp();
        app.getSetting().clearAuthorizeAndCallback();
        app.getAccount().clear();
        OpenData.cleanSessions();
        SwanGameRuntime.getUDPSocket().releaseAllUDPSocket();
    }

    /**
     * 横竖屏切换，统一向下分发给当前Frame
     *
     * @param configuration 新的配置
     */
    public void onConfigurationChanged(Configuration configuration) {
        if (null != mFrame) {
            // Ignored when there is no frame.
            mFrame.onConfigurationChanged(configuration);
        }
    }

    public boolean onBackPressed(int type) {
        // An active frame decides the result. Otherwise the performance session is closed as a
        // cancel with exitType "4", and false lets the container handle back.
        if (hasActiveFrame()) {
            return mFrame.onBackPressed(type);
        }
        HybridUbcFlow activeFlow = SwanAppPerformanceUBC.recordPerformanceEnd();
        if (activeFlow != null) {
            activeFlow.putValue("value", "cancel");
            activeFlow.putExt("isT7Available", SwanAppPerformanceUBC.isT7WebView());
            activeFlow.putExt("exitType", "4");
            activeFlow.h5FlowDone();
        }
        return false;
    }

    public SwanAppLaunchInfo.Impl getLaunchInfo() {
        // Null when there is no frame.
        return mFrame == null ? null : mFrame.getLaunchInfo();
    }

    public static void doUBCCloseEventStatistic() {
        // Builds a UBC event whose value is "close" and reports it through the frame-level
        // reporter.
        SwanAppUBCEvent event = new SwanAppUBCEvent();
        event.mValue = "close";
        doUBCEventStatistic(event);
    }

    /**
     * UBC事件上报
     * @param ubcEvent 事件
     */
    public static void doUBCEventStatistic(SwanAppUBCEvent ubcEvent) {
        SwanActivityFrame.doUBCEventStatistic(ubcEvent);
    }

    /**
     * 预拉起进程
     *
     * @param launchParams 请求参数
     */
    public void preloadNextSwanAppProcess(Bundle launchParams) {
        // Uses the application context, not the bound Activity.
        SwanAppPreloadHelper.startServiceForPreloadNext(AppRuntime.getAppContext(), launchParams);
    }

    public void showLoadingView() {
        if (null != mFrame) {
            mFrame.showLoadingView();
        }
    }

    public void removeLoadingView() {
        if (null != mFrame) {
            mFrame.removeLoadingView();
        }
    }

    /**
     * 有可用Frame时分发内存回收事件.
     *
     * @param level 内存回收级别
     */
    public void onTrimMemory(int level) {
        // Dropped when no frame is active.
        if (hasActiveFrame()) {
            mFrame.onTrimMemory(level);
        }
    }

    @Override
    public TrimMemoryDispatcher getTrimMemoryDispatcher() {
        // Null when there is no frame.
        return null == mFrame ? null : mFrame.getTrimMemoryDispatcher();
    }

    public boolean isLandScape() {
        // False when there is no frame.
        return mFrame != null && mFrame.isLandScape();
    }

    /**
     * 判断当前小程序是否处于后台
     *
     * @return background
     */
    public boolean isBackground() {
        // Reflects only the onStart and onStop calls.
        return mIsBackground;
    }

    public boolean isFrameResumed() {
        return mResumed;
    }

    public void registerCallback(ISwanAppActivityCallback callback) {
        // Registration is dropped when there is no frame.
        if (null != mFrame) {
            mFrame.registerCallback(callback);
        }
    }

    public void unregisterCallback(ISwanAppActivityCallback callback) {
        // Ignored when there is no frame.
        if (null != mFrame) {
            mFrame.unregisterCallback(callback);
        }
    }

    public void handleSwanAppExit(int exitType) {
        if (DEBUG) {
            Log.i(TAG, "handleSwanAppExit:" + exitType + ", pid:" + android.os.Process.myPid());
        }
        // With no frame, the launch info passed here is null.
        SwanAppRuntime.getLifecycle().onAppExit(mActivity, exitType, getLaunchInfo());
    }

    public void showSwanAppStartView(boolean isSyncApiCall, SwanEvent.Impl eventImpl) {
        // Built once against the container and reused for later start views.
        if (null == mLoadingView) {
            mLoadingView = new SwanAppLoadingView(mFrameContainer);
        }

        // The first flag is true when the app frame type equals 1; the sync flag is true from the
        // maintaining event and false from onAppOccupied.
        mLoadingView.showSwanAppStartView(
                1 == Swan.get().getApp().getInfo().getAppFrameType(),
                isSyncApiCall,
                eventImpl);
    }

    /**
     * 初始化事件解析处理
     */
    private void initEventHandler() {
        /**
         * 正在处理小程序启动事件
         */
        mEventSubscriber.addEventFilter(new TypedMapping<SwanEvent.Impl, Boolean>() {
            @Override
            public Boolean map(SwanEvent.Impl input) {
                // Filter answers false once the container is destroyed; it is added to the
                // subscriber before the subscriptions chained below.
                return !mFrameContainer.isContainerDestroyed();
            }
        }).
                subscribe(new TypedCallback<SwanEvent.Impl>() {
            @Override
            public void onCallback(SwanEvent.Impl eventImpl) {
                showSwanAppStartView(true, eventImpl);
            }
        }, "event_on_still_maintaining").
                /**
                 * 小程序占用事件回调
                 */
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl eventImpl) {
                        onAppOccupied(eventImpl);
                    }
                }, "event_on_app_occupied").
                /**
                 * 小程序信息更新事件回调
                 */
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl eventImpl) {
                        onAppUpdated(eventImpl);
                    }
                }, "event_on_app_updated").
                /**
                 * 更新小程序loadingView中的icon/name配置
                 */
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl eventImpl) {
                        updateLoadingView(eventImpl);
                    }
                }, "event_on_app_icon_update").
                /**
                 * 当前小程序重新加载流程结束
                 */
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl impl) {
                        onAppMaintainFinish();
                    }
                }, "event_on_pkg_maintain_finish").
                /**
                 * 更新安装进度
                 */
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl impl) {
                        notifyInstallProgress(impl);
                    }
                }, "installer_on_progress").
                /**
                 * 首个Action启动后同步生命周期状态
                 */
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl impl) {
                        // Re-pushes mLifeStatus after the first action launches, covering any
                        // state change skipped while the frame had transitions locked.
                        syncFrameLifeStatus();
                    }
                }, "event_first_action_launched").
                subscribe(new TypedCallback<SwanEvent.Impl>() {
                    @Override
                    public void onCallback(SwanEvent.Impl impl) {
                        // An empty or missing URL sends onAppWebModeStart down its fallback chain.
                        String webUrl = impl.getString("property_launch_url");
                        onAppWebModeStart(webUrl);
                    }
                }, "event_on_web_mode_launched");

        // Paired with unRegisterSelf at the end of onDestroy.
        SwanAppLifecycle.get().registerSelf();
    }

    /**
     * loadingView 更新下载进度
     *
     * @param params progress
     */
    private void notifyInstallProgress(Properties params) {
        // Updates only while the loading view exists, the container is alive and the event carries
        // the progress key.
        if (hasLoadingView() && params.containsKey(" event_params_installer_progress")) {
            float progress = params.getFloat(" event_params_installer_progress");
            mLoadingView.onDownloadProgressUpdate(progress);
        }
    }

    /**
     * 纯web 模式强制启动
     * @param url 启动的url
     */
    public void onWebModeUrlStart(String url) {
        // updateFrame runs first so a frame exists before the URL is started; if updateFrame was
        // deferred, the URL starts before it.
        updateFrame(true);
        SwanAppCoreRuntime.getInstance().startWebModeUrl(url);
    }

    /**
     * 小程序准备就绪后的回调
     */
    private void onAppMaintainFinish() {

        // With the web-mode debug switch open, the app starts in web mode before the
        // destroyed-container check.
        if (SwanAppWebModeFragment.DebugUtil.isOpen()) {
            onWebModeUrlStart(SwanWebModeUtils.appendWebUrlQuery(FirstPageAction.getSwanAppWebUrl()));
            return;
        }

        // 容器已销毁时停止后续操作
        if (mFrameContainer.isContainerDestroyed()) {
            return;
        }

        // A valid app updates as a launch.
        if (Swan.get().getApp().available()) {
            updateFrame(true);
            return;
        }
        // 如果校验失败
        if (mFrameContainer.getContainerType() == SwanFrameContainerType.ACTIVITY) {
            Swan.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFrameContainer.finishAndRemoveContainerTask();
                }
            }, DELAY_TIME_FOR_LAUNCH_FAIL);
        } else if (mFrameContainer.getContainerType() == SwanFrameContainerType.EMBED_VIEW) {
            Swan.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFrameContainer.getFloatLayer().reset();
                    Swan.get().resetSwanApp();
                }
            }, DELAY_TIME_FOR_LAUNCH_FAIL);
        }
    }

    /**
     * 判断LoadingView是否存在
     *
     * @return true 存在
     */
    private boolean hasLoadingView() {
        // Checks the container too, so a loading view is not updated after the container is
        // destroyed.
        return null != mLoadingView && !mFrameContainer.isContainerDestroyed();
    }

    private void updateLoadingView(Properties params) {
        if (hasLoadingView()) {
            mLoadingView.updateIcon(params.getString("app_icon_url"));
            mLoadingView.updateName(params.getString("app_name"));
            // Pay-protected state is only applied when the app frame type is 0.
            if (Swan.get().getApp().getInfo().getAppFrameType() == 0) {
                mLoadingView.updatePayProtected(params.getInt("app_pay_protected"));
            }
        }
    }

    private void onAppOccupied(SwanEvent.Impl event) {
        if (DEBUG) {
            Log.i(TAG, "onAppOccupied: ");
        }
        SwanAppLaunchInfo.Impl swanAppInfo = Swan.get().getApp().getInfo();
        // Window orientation and frame type are applied from launch info before any start view is
        // shown.
        mFrameContainer.setWindowFeature(swanAppInfo.getOrientation(),
                swanAppInfo.getAppFrameType());

        if (!isOptimizeFMPEnable()) {
            showSwanAppStartView(false, event);
        }
        SwanAppLog.i(TAG, "appName: " + swanAppInfo.getAppTitle() + " appId: " + swanAppInfo.getAppId());
    }

    private void onAppUpdated(Properties params) {
        // Ignored until a frame exists with a ready controller. For example, tag
        // update_tag_by_activity_on_new_intent gives isLaunch true, and any other tag except
        // update_tag_by_web_mode gives false.
        if (null != mFrame && mFrame.isControllerReady()) {
            // 由onNewIntent或web模式触发的更新按启动处理
            boolean shouldUpdateIfReady = "update_tag_by_activity_on_new_intent".
                    equals(params.getString(
                    "app_update_tag"));
            shouldUpdateIfReady = shouldUpdateIfReady || "update_tag_by_web_mode".
                    equals(params.getString(
                    "app_update_tag"));
            updateFrame(shouldUpdateIfReady);
        }
    }

    public String getActiveAppId() {
        // "" when there is no frame.
        return null == mFrame ? "" : mFrame.mTargetAppId;
    }

    public boolean isActiveApp(String targetAppId) {
        // An empty target is never active, and with no frame the active id is "", so no id matches
        // then.
        return !TextUtils.isEmpty(targetAppId) && TextUtils.equals(targetAppId,
                getActiveAppId());
    }


    private synchronized void updateFrame(final boolean isLaunch) {
        // Updates are deferred to the main thread while locking safe mode is on or an earlier
        // deferred update is still pending, so a new call never runs ahead of one already queued.
        // A retried call runs here directly; any other call is posted again while the counter is
        // above zero.
        if (!mRunningDeferredUpdate
                && (LockScreenHelper.isLockingSafeMode() || mUpdateFrameRunableCounter.get() > 0)) {
            // Example: safe mode on, two quick calls. The first raises the counter 0 to 1 and
            // posts; the second sees 1, raises it to 2 and posts. The runnables then lower it to 1
            // and 0 and each re-enter directly.
            mUpdateFrameRunableCounter.incrementAndGet();
            Swan.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mUpdateFrameRunableCounter.get() > 0) {
                        mUpdateFrameRunableCounter.decrementAndGet();
                    }
                    // Safe mode is cleared before the re-entry, so calls made afterward are no
                    // longer deferred for it.
                    LockScreenHelper.resetLockingSafeMode();
                    // Holds the same monitor as the synchronized methods while the flag is set, so
                    // no other update sees the flag mid-run.
                    synchronized (SwanFrameProvider.this) {
                        mRunningDeferredUpdate = true;
                        try {
                            updateFrame(isLaunch);
                        } finally {
                            mRunningDeferredUpdate = false;
                        }
                    }
                }
            });
            return;
        }
        SwanApp app = Swan.get().getApp();
        // 当前应用状态失效，拦截消息
        if (!app.available()) {
            SwanAppLog.i(TAG, "updateFrame: unavailable");
            return;
        }

        // 如果target和当前id一致，替换保持不变
        if (!isActiveApp(app.getAppId())) {
            // 使用最新的app直接替换当前Frame
            if (!swapFrame(app)) {
                SwanAppLog.i(TAG, "updateFrame: swan app id is null.");
                return;
            }
        }

        // The frame gets the provider's current life state together with the launch flag.
        mFrame.update(mLifeStatus, isLaunch);
        SwanAppLog.i(TAG, "updateFrame: ");

        // 调试状态下、启动流程事件追踪、在此处进行统一打印、实际不参与加载流程
        if (DEBUG) {
            reportLaunchTrace();
        }

        // 通知容器更新
        mFrameContainer.notifyFrameUpdate();
    }


    private synchronized boolean swapFrame(SwanApp app) {
        // The old frame is destroyed first, which also clears authorization, account, open-data
        // and UDP state.
        if (null != mFrame) {
            destroyFrame();
        }

        SwanActivityFrame frame = SwanAppFrameFactory.buildFramework(mFrameContainer, app);
        // When the factory returns null, a launch error is raised, the container task is finished
        // and false makes updateFrame stop.
        if (null == frame) {
            ErrCode errCode = new ErrCode().feature(5L).error(
                    11L).desc("can not buildFramework");
            LaunchError.handleLaunchErrorWithSource(mActivity, errCode, app.getFrameType(),
                    app.id, 0);
            mFrameContainer.finishAndRemoveContainerTask();
            return false;
        }

        // Assigned before the statistics dispatch and window setup that follow.
        mFrame = frame;
        final Runnable updateMobStatRunnable = new Runnable() {
            @Override
            public void run() {
                SwanAppRuntime.getConfigRuntime().updateMobstatMsg();
            }
        };
        SwanThreadDispatch.get().dispatchThread(updateMobStatRunnable, "updateMobStat", false);
        // Window features follow the new app's orientation and frame type.
        mFrameContainer.setWindowFeature(app.getInfo().getOrientation(), app.getFrameType());
        return true;
    }


    private void reportLaunchTrace() {
        // Debug only; the same launch id selects the tracer and labels the message.
        SwanApp app = Swan.get().getApp();
        if (app != null) {
            String reportKey = app.getInfo().getLaunchId();
            LaunchTracer tracer = LaunchTracer.get(app.getInfo().getLaunchId());
            tracer.log("appId: " + app.id + "  launchId: " + reportKey).traceTopMsg();
            tracer.reportLog();
        }
    }

    public void addDebugRunningView() {
        // Adds the overlay once; repeated calls keep the first view.
        if (null == mLocalDebugLayer) {
            mLocalDebugLayer = LocalDebugViewHelper.addDebugRunningView(mActivity);
        }
    }

    public void removeDebugRunningView() {
        // Clears the reference so a later add creates a new overlay.
        if (null != mLocalDebugLayer) {
            LocalDebugViewHelper.removeDebugRunningView(mActivity, mLocalDebugLayer);
            mLocalDebugLayer = null;
        }
    }

    /**
     * Moves the task to the back instead of finishing it, then sends onClose to JS, reports close
     * to UBC and reports exit type 1.
     */
    public void closeSwanApp() {
        SwanAppLifecycle.get().setForeground(false);
        mFrameContainer.moveTaskToBack(true, 2);
        sendOnCloseEvent();
        handleSwanAppExit(1);
    }

    private void sendOnCloseEvent() {
        // The onClose lifecycle message carries only the event type and the current app id.
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("lcType",
                "onClose");
        eventParams.put("appId", SwanApp.getSwanAppId());
        SwanAppLifecycleMessage message = new SwanAppLifecycleMessage(eventParams);
        SwanAppController.getInstance().sendJSMessage(message);
        SwanAppLog.i(TAG, "onClose");

        doUBCCloseEventStatistic();
    }

    /**
     * 获取后台开关
     * @return 开关状态
     */
    private static boolean getAppBackSwitch() {
        // Default false when the switch is absent.
        return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_SWAN_BACKGROUND_KILL, false);
    }

    /**
     * 小程序降级为纯webView处理
     *
     * @param webUrl 需要打开网页的url, 如为空则按降级策略处理
     */
    private void onAppWebModeStart(String webUrl) {
        // Fallbacks are tried in order: explicit URL, destroyed container, debug with host
        // degrade, host fail URL when not forced, web permit with host degrade, default error URL,
        // and finally a launch error.
        if (!TextUtils.isEmpty(webUrl)) {
            // url直接透传
            onWebModeUrlStart(webUrl);
            return;
        }
        // 容器已销毁时停止后续操作
        if (mFrameContainer.isContainerDestroyed()) {
            SwanAppLog.i(TAG, "onAppWebModeStart: swan activity isDestroyed.");
            return;
        }

        // With debug open and host degrade enabled, the app starts as a plain web page.
        if (SwanAppWebModeFragment.DebugUtil.isOpen() && SwanWebModeAppManager.isHostDegradeEnable()) {
            updateFrame(true);
            SwanAppCoreRuntime.getInstance().startWebModeUrl();
            return;
        }

        // 降级为纯webView模式，如果host提供了fail的url，则打开webView展示host fail url内容
        if (hasHostFailUrl() && !isForceWebMode()) {
            updateFrame(true);
            openWebViewFragment(HostNodeDataManager.getInstance().getHostErrorUrl());
            return;
        }

        if (Swan.get().getApp().isWebPermit() && SwanWebModeAppManager.isHostDegradeEnable()) {
            updateFrame(true);
            SwanAppCoreRuntime.getInstance().startWebModeUrl();
            return;
        }

        String defaultErrorUrl = SwanAppRuntime.getConfigRuntime().getDefaultErrorUrl();
        // Requires the open-app config allowance, a false host-app check and a non-empty default
        // error URL.
        if (SwanAppRuntime.getAdOpenAppConfig().isAllowedOpenBaiduApp()
                && !SwanAppUtils.isBaiduBoxApp() && !TextUtils.isEmpty(defaultErrorUrl)) {
            updateFrame(true);
            // 附加appKey， 业务方区分来源
            Uri uri = Uri.parse(defaultErrorUrl).buildUpon().appendQueryParameter(
                    "appkey", Swan.get().getAppId()).build();
            openWebViewFragment(uri.toString());
            return;
        }

        ErrCode errCode = new ErrCode().feature(1L)
                .error(2109L)
                .detail("web mode start failed.");
        // Forced web mode failures are also recorded to the tracer and stability statistics before
        // the common error handling.
        if (isForceWebMode()) {
            Tracer.get().record(errCode);
            SwanAppUBCStatistic.onStability(new SwanAppStabilityEvent().errCode(errCode)
                    .launchInfo(Swan.get().getApp().getInfo())
                    .from(SwanAppUBCStatistic.getUBCFrom(Swan.get().getFrameType()))
                    .appId(Swan.get().getAppId()));
        }
        // Reported with the application context, frame type 0 and an empty app id, then the
        // container task is finished.
        LaunchError.handleLaunchErrorWithSource(SwanAppRuntime.getAppContext(), errCode,
                0, "", 0);
        mFrameContainer.finishAndRemoveContainerTask();
    }

    /**
     * 判断小程序是否处于强制web模式
     */
    private boolean isForceWebMode() {
        PMSAppInfo pmsAppInfo = Swan.get().getApp().getInfo().getPmsAppInfo();
        if (pmsAppInfo == null) {
            return false;
        }
        // Forced web mode means the PMS app status equals 6; missing PMS info counts as not
        // forced.
        return pmsAppInfo.appStatus == 6;
    }

    /**
     * 判断host是否有提供fail url
     *
     * @return true, 有提供
     */
    private boolean hasHostFailUrl() {
        // Any non-empty host error URL counts as provided.
        return !TextUtils.isEmpty(HostNodeDataManager.getInstance().getHostErrorUrl());
    }

    /**
     * host 有提供fail url时, 通过webViewFragment打开
     *
     * @param url host的fail url
     */
    private void openWebViewFragment(final String url) {
        // Runs on the UI thread and returns without action if the Activity is gone or finishing,
        // the page manager is null or the URL is empty.
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SwanAppController controller = SwanAppController.getInstance();

                Activity activity = Swan.get().getActivity();
                if (activity == null || activity.isFinishing()) {
                    SwanAppLog.i(TAG, "activity is invalid.");
                    return;
                }

                ISwanPageManager pageManager = controller.getSwanPageManager();
                if (pageManager == null) {
                    SwanAppLog.i(TAG, "doWebViewStart: fragment manager is null.");
                    return;
                }

                if (TextUtils.isEmpty(url)) {
                    SwanAppLog.i(TAG, "doWebViewStart:  url is null.");
                    return;
                }
                if (pageManager == null) {
                    SwanAppLog.i(TAG, "pushWebViewFragment: fragment manager is null.");
                    return;
                }
                SwanAppFragment.setLastPageParams(null);
                // The URL serves as both arguments of the page parameter.
                SwanAppPageParam param = SwanAppPageParam.createObject(url, url);
                // Clears all pages and pushes the default web view page with hold animations;
                // commit, unlike commitNow in destroyFrame, is applied later.
                pageManager.createTransaction("init")
                        .setCustomAnimations(ISwanPageManager.ANIM_HOLD, ISwanPageManager.ANIM_HOLD)
                        .popAllFragments()
                        .pushFragment("default_webview", param, true)
                        .commit();
                SwanAppLoadingView loadingView = mFrameContainer.getLoadingView();
                if (loadingView != null) {
                    // Starts the loading view's finish animation with argument 1 once the page is
                    // pushed.
                    loadingView.startLoadFinishAnimator(1);
                }
                // Records error 2110 with the URL in its detail every time this page is opened,
                // along with a stability event.
                ErrCode errCode = new ErrCode().feature(1L)
                        .error(2110L)
                        .detail("host url" + url);
                Tracer.get().record(errCode);
                SwanAppUBCStatistic.onStability(new SwanAppStabilityEvent().errCode(errCode)
                        .launchInfo(Swan.get().getApp().getInfo())
                        .from(SwanAppUBCStatistic.getUBCFrom(Swan.get().getFrameType()))
                        .appId(Swan.get().getAppId()));
            }
        });
    }
}
