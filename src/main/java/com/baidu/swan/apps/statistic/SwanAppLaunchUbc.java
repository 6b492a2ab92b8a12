/*
 * Builds and sends the UBC statistic events of a Swan app launch funnel. These cover launch
 * success, unsuccess, fail, cancel and real cancel, the page arrival events (FCP, FMP, TTI, NA,
 * cancel), package retries and core waits. Static volatile flags are shared across calls and keep
 * each arrival or cancel event to one report per page cycle, and resetPageRecorded clears them for
 * the next cycle. Arrival paths converge on handleArrivalReport and onArrival, while launch
 * results are gated by the "launch_flag_for_statistic" and "page_display_flag_for_statistic" longs
 * in the launch extra bundle, which are cleared once used. Several events are filled on the
 * calling thread and finished and sent on a dispatched thread.
 */
package com.baidu.swan.apps.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.adaptation.webview.impl.WebViewPaintTiming;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.console.debugger.remotedebug.RemoteDebugger;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppLightFrameFragment;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.framework.SwanFrameProvider;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.launch.model.SwanAppProperties;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lightframe.util.SwanAppLightFrameUtil;
import com.baidu.swan.apps.monitor.SwanAppArrivalMonitor;
import com.baidu.swan.apps.monitor.SwanAppJsLog;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.apis.thread.SwanThreadDispatch;
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.statistic.event.SwanAppUBCEvent;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.swan.apps.util.SwanAppDeviceInfo;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppThreadUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Statistic Launch UBC.
 */
public final class SwanAppLaunchUbc {


    /**
     * Value of mType for the launch-funnel events built here; the VALUE_ strings below go into
     * mValue to tell which funnel step the event marks.
     */
    public static final String TYPE_LAUNCH = "launch";
    public static final String VALUE_SUCCESS = "success";
    public static final String VALUE_UNSUCCESS = "unsuccess";
    public static final String VALUE_FAIL = "fail";
    public static final String VALUE_USER_CANCEL = "usercancel";
    public static final String VALUE_REAL_SUCCESS = "realsuccess";
    public static final String VALUE_REAL_CANCEL = "realcancel";
    public static final String VALUE_CANCEL = "cancel";
    public static final String VALUE_ARRIVE_SUCCESS = "arrivesuccess";
    public static final String VALUE_ARRIVE_FAIL = "arrivefail";
    public static final String VALUE_ARRIVE_CANCEL = "arrivecancel";
    public static final String VALUE_ARRIVE_FMP_SUCCESS = "fmparrsuccess";
    public static final String VALUE_ARRIVE_FMP_FAIL = "fmparrfail";
    public static final String VALUE_ARRIVE_TTI_SUCCESS = "ttiarrivesuccess";
    public static final String VALUE_PKG_RETRY_SUCCESS = "pkg_retry_success";
    public static final String VALUE_PKG_RETRY_FAIL = "pkg_retry_fail";
    public static final String VALUE_SUB_PKG_RETRY_SUCCESS = "sub_pkg_retry_success";
    public static final String VALUE_SUB_PKG_RETRY_FAIL = "sub_pkg_retry_fail";
    public static final String VALUE_NA_RENDER_SUCCESS = "narendersuccess";
    public static final String VALUE_ARRIVE_NA_SUCCESS = "naarrsuccess";
    public static final String VALUE_ARRIVE_NA_FAIL = "naarrfail";
    public static final String VALUE_REPEAT_LAUNCH = "repeatlaunch";
    public static final String VALUE_CORE_WAIT = "core_wait";
    public static final String VALUE_CORE_READY = "coreready";
    public static final String VALUE_CORE_WAIT_SUCCESS = "core_wait_success";
    public static final String VALUE_DOWNLOAD_FAIL = "download_fail";
    public static final String VALUE_LITE = "lite";

    /**
     * Values for the EXT_KEY_STATUS ext; within this class only SUCCESS_STATUS_DEFAULT is written,
     * by onLaunchSuccessUBC.
     */
    public static final String SUCCESS_STATUS_DEFAULT = "0";
    public static final String SUCCESS_STATUS_UPGRADE = "1";
    public static final String SUCCESS_STATUS_OFFLINE = "2";

    /**
     * Keys of the ext JSON attached to events; for example onArrival always adds
     * EXT_KEY_ARRIVE_TIME and getTtiArrivalEvent adds EXT_KEY_FMP_TYPE and EXT_KEY_TTI_TIME.
     */
    public static final String EXT_KEY_FMP_TYPE = "fmp_type";
    public static final String EXT_KEY_ARRIVE_TIME = "arrivetime";
    public static final String EXT_KEY_TTI_TIME = "tti";
    public static final String EXT_KEY_LITE_PAGE = "litePage";
    public static final String EXT_KEY_REASON = "reason";
    public static final String EXT_KEY_STATUS = "status";

    public static final String TAG = "SwanAppLaunchUbc";
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Read once when the class initializes, so the A/B value stays fixed for the process; it gates
     * onLaunchUnsuccessUBC, onCoreWaitUBC and the cancel-recorded FMP fail in
     * doPagePaintArrivalReport.
     */
    public static final boolean IS_UBC_LAUNCH_FUNNEL = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(
            "swan_ubc_launch_funnel", false);

    /**
     * A/B switch name read on every call of getCancelCorrect.
     */
    public static final String SWITCH_ARRIVAL_CANCEL_CORRECT = "swan_arrival_cancel_correct";

    /**
     * A/B switch name read on every call of getFcpArriveSwitch; when off, tryReportFcpArrival
     * reports nothing.
     */
    public static final String SWITCH_SWAN_ARRIVE_FCP = "swan_fcp_report";

    /**
     * Codes written under EXT_KEY_VALUE_TYPE to tell which signal produced an arrival;
     * getRightType maps paint-timing fmpType codes onto them, e.g. "4" becomes VALUE_TYPE_FE_FMP
     * "6".
     */
    public static final String VALUE_TYPE_FROM_ITSELF = "0";
    public static final String VALUE_TYPE_FROM_RELAUNCH = "1";
    public static final String VALUE_TYPE_FROM_FCP = "2";
    public static final String VALUE_TYPE_FROM_FTP = "3";
    public static final String VALUE_TYPE_FROM_FIP = "4";
    public static final String VALUE_TYPE_FE_FCP = "5";
    public static final String VALUE_TYPE_FE_FMP = "6";
    public static final String VALUE_TYPE_PAGE_FINISH = "7";
    public static final String VALUE_FROM_NA_FCP = "8";
    public static final String VALUE_FROM_ROUTE = "9";
    public static final String EXT_KEY_VALUE_TYPE = "valuetype";
    /**
     * Passing -1 as the arrive time makes onArrival skip the time math and report arrivetime "0";
     * the relaunch and lite-route paths use it.
     */
    private static final long VALUE_ARRIVE_TIME_DEFAULT = -1;

    // 首屏reason
    public static final int REASON_DEFAULT = 0;
    /**
     * First-screen reason codes sent under EXT_KEY_REASON through onArrivalFail; this class itself
     * uses REASON_FCP_LE_0, REASON_FMP_LE_0 and REASON_ARRIVE_CANCEL_RECORDED.
     */
    public static final int REASON_PAINT_TIMING_FCP_LE_0 = 1;
    public static final int REASON_FCP_LE_0 = 2;
    public static final int REASON_FMP_LE_0 = 3;
    public static final int REASON_ACTIVITY_DESTROY = 4;
    public static final int REASON_FRAGMENT_MANAGER_NULL = 5;
    public static final int REASON_TOP_FRAGMENT_NULL = 6;
    public static final int REASON_SLAVE_MANAGER_NULL = 7;
    public static final int REASON_SLAVE_MANAGER_PAINT_TIMING_NULL = 8;
    public static final int REASON_WIDGET_PAINT_TIMING_NULL = 9;
    public static final int REASON_CAPTURE_NULL = 10;
    public static final int REASON_ERROR_PAGE = 11;
    public static final int REASON_PAINT_TIMING_FP_LE_0 = 12;
    public static final int REASON_ARRIVE_CANCEL_RECORDED = 13;
    public static final int REASON_WEBVIEW_WIDGET_IS_ILLEGAL = 14;

    // 非首屏reason
    public static final int REASON_LOAD_APP_NOT_OCCUPIED = 101;
    /**
     * Non-first-screen reason codes meant for onLaunchUnsuccessUBC, grouped by hundreds with one
     * hundred per launch step named in the constant.
     */
    public static final int REASON_LOAD_APP_CHECK_INFO_FAIL = 102;
    public static final int REASON_LOAD_APP_CONFIG_DATA_IS_NULL = 103;
    public static final int REASON_LOAD_APP_CONTROLLER_IS_RELEASED = 104;
    public static final int REASON_DO_START_CONFIG_DATA_IS_NULL = 201;
    public static final int REASON_DO_START_ACTIVITY_DESTROY = 202;
    public static final int REASON_ON_READY_CORE_RUNTIME_IS_RELEASED = 301;
    public static final int REASON_PUSH_FIRST_PAGE_CONFIG_DATA_IS_NULL = 401;
    public static final int REASON_PUSH_FIRST_PAGE_ACTIVITY_DESTROY = 402;
    public static final int REASON_PUSH_FIRST_PAGE_PAGE_MANAGER_IS_NULL = 403;

    /**
     * Set through setFirstRender; onPageRenderSuccess reports realsuccess only while it is true.
     */
    private static volatile boolean sFirstRender = false;

    /**
     * Also serves as the "arrival recorded" flag returned by isArrivalRecorded, so setting it
     * blocks later FCP arrival reports for the page.
     */
    private static volatile boolean sFirstContentPaint = false;
    /**
     * Set as soon as an FCP arrival, NA arrival or arrival cancel is handled, so only the first of
     * these is reported per page cycle; it also stops reportJsLog.
     */
    private static volatile boolean sFcpOrCancelRecorded = false;
    /**
     * Keeps narendersuccess to one report until resetPageRecorded clears it.
     */
    private static volatile boolean sNaRenderSuccessRecorded = false;
    /**
     * Quick-cancel marker exposed through its getter and setter; this class only sets and resets
     * it.
     */
    private static volatile boolean sUserQuickCancelRecorded = false;
    /**
     * Guards onNAArrival so naarrsuccess is sent once per page cycle.
     */
    private static volatile boolean sNAArrivalRecorded = false;
    /**
     * Set by onRelaunchArrival when the relaunch page differs from the last page, and consumed by
     * onRelaunch to record the new first page id.
     */
    private static volatile boolean sRefreshRelaunch = false;



    /**
     * Webview id of the top page captured by updateSlaveId; used as the sSlavePathMap key in
     * onRelaunchArrival and as the first page id in onNaRelaunchArrival.
     */
    private static String sLastSlaveId;

    /**
     * Maps webview id to page path; created lazily on the first put and not cleared by
     * resetPageRecorded.
     */
    private static HashMap<String, String> sSlavePathMap;

    /**
     * Atomic so that compareAndSet in onFmpArrivalFail lets exactly one caller report fmparrfail
     * per cycle even with concurrent callers.
     */
    private static final AtomicBoolean FMP_ARR_FAIL_RECORDED = new AtomicBoolean(false);


    /**
     * Reads the A/B switch on every call rather than caching it.
     */
    public static boolean getCancelCorrect() {
        return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_ARRIVAL_CANCEL_CORRECT, false);
    }


    /////////////////////////////////// 首屏流程判定 ///////////////////////////////////
    /**
     * Mark first render info.
     *
     * @param isFirstRender first render state
     */
    public static synchronized void setFirstRender(boolean isFirstRender) {
        // Synchronized together with hasFirstRendered so the flag is set and read under the class
        // lock.
        sFirstRender = isFirstRender;
    }

    /**
     * whether has rendered, success callback page finish
     *
     * @return true or false
     */
    public static synchronized boolean hasFirstRendered() {
        return sFirstRender;
    }

    /**
     * Reset first render as false
     */
    public static void resetFirstRender() {
        // Part of resetPageRecorded; clearing it stops onPageRenderSuccess from reporting until
        // the flag is set again.
        setFirstRender(false);
    }

    /**
     * Returns without notifying the HTML dumper when no app is present; otherwise reports
     * realsuccess first and then notifies the dumper.
     */
    public static void onPageRenderSuccess() {
        SwanApp swanApp = SwanApp.get();
        if (swanApp == null) {
            return;
        }
        onPageRenderSuccess(swanApp.getInfo());
        SwanAppRuntime.getSwanAppHtmlDumper().onPageRenderSuccess();
    }

    /**
     * Only a SwanAppFragment or light-frame fragment on top updates the id; any other top
     * fragment, or a missing webview manager, keeps the previous id.
     */
    public static void updateSlaveId() {
        ISwanPageManager pageManager = SwanAppController.getInstance().getSwanPageManager();
        if (pageManager == null) {
            return;
        }
        SwanAppBaseFragment topFragment = pageManager.getTopFragment();
        if (topFragment instanceof SwanAppFragment || topFragment instanceof SwanAppLightFrameFragment) {
            ISwanAppSlaveManager swanAppSlaveManager = topFragment.getCurrentWebViewManager();
            if (swanAppSlaveManager != null) {
                sLastSlaveId = swanAppSlaveManager.getWebViewId();
            }
        }
    }

    /**
     * Empty ids or paths are ignored; a repeated slaveId overwrites its earlier path.
     */
    public static void updateArrivalSlavePath(String slaveId, String pagePath) {
        if (TextUtils.isEmpty(slaveId) || TextUtils.isEmpty(pagePath)) {
            return;
        }
        if (sSlavePathMap == null) {
            sSlavePathMap = new HashMap<>();
        }
        sSlavePathMap.put(slaveId, pagePath);
    }

    /**
     * Sends realsuccess once per display: it needs the first-render flag and a positive display
     * flag, and removing that flag is what stops later calls from reporting again.
     */
    public static void onPageRenderSuccess(SwanAppLaunchInfo launchInfo) {
        if (launchInfo == null) {
            return;
        }
        if (!hasFirstRendered()) {
            return;
        }
        final Bundle params = launchInfo.getExtraData();
        if (params == null) {
            return;
        }
        // Bundle.getLong returns 0 for a missing key, so an absent flag means no report.
        long flag = params.getLong("page_display_flag_for_statistic");
        // The success time is now minus launch_time, e.g. 3500 - 1000 gives "2500"; if launch_time
        // is missing the start is 0 and the raw clock value is reported.
        long launchStartTime = launchInfo.getLong("launch_time", 0);
        long current = System.currentTimeMillis();

        if (flag <= 0) {
            return;
        }
        SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(launchInfo.getAppFrameType());
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mAppId = launchInfo.getAppId();
        ubcEvent.mSource = launchInfo.getLaunchFrom();
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = VALUE_REAL_SUCCESS;
        ubcEvent.mSuccessTime = String.valueOf(current - launchStartTime);
        ubcEvent.mergeExtInfo(params.getString("ubc"));
        SwanAppUBCStatistic.onEvent(ubcEvent);

        // The flag removal is posted to the UI thread rather than done inline, so the bundle
        // changes on that thread.
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                params.remove("page_display_flag_for_statistic");
            }
        });

        // Runs after the event is sent, so the startup perf flow is marked only when realsuccess
        // was reported.
        updateValueAfterPageRenderSuccess();
    }

    /**
     * 更新页面加载的流程结果值
     */
    private static void updateValueAfterPageRenderSuccess() {
        // Puts "fe_success" in the startup flow only when neither the web nor the NA paint flow
        // has finished, so the value those flows set is kept.
        HybridUbcFlow startFlow = SwanAppPerformanceUBC.getSession("startup");
        if (startFlow == null) {
            return;
        }
        boolean isValueUpdated = startFlow.isWebPaintFlowDone() || startFlow.isNaPaintFlowDone();
        if (!isValueUpdated) {
            startFlow.putValue("value", "fe_success");
        }
    }

    /**
     * Mark first content paint info
     *
     * @param isFirstContentPaint true or false
     */
    public static synchronized void setFirstContentPaint(boolean isFirstContentPaint) {
        // Synchronized setter; isArrivalRecorded reads the same volatile field without the lock.
        sFirstContentPaint = isFirstContentPaint;
    }

    /**
     * Reset first contentful page info
     */
    public static void resetFirstContentPaint() {
        setFirstContentPaint(false);
    }

    /**
     * @return true, if user quick cancel recorded
     */
    public static boolean isUserQuickCancelRecorded() {
        // Plain volatile read, not synchronized, unlike its setter.
        return sUserQuickCancelRecorded;
    }

    public static synchronized void setUserQuickCancelRecorded(boolean quickCancelRecorded) {
        sUserQuickCancelRecorded = quickCancelRecorded;
    }

    public static void resetUserQuickCancelRecorded() {
        setUserQuickCancelRecorded(false);
    }

    /**
     * Reset page active info;
     */
    public static void resetPageRecorded() {
        // Clears every per-page flag, including the FMP-fail guard and SwanAppArrival's own
        // records; sRefreshRelaunch, sLastSlaveId and sSlavePathMap are left untouched.
        resetFirstRender();
        setNAArrivalRecorded(false);
        resetFirstContentPaint();
        resetFcpOrCancelRecorded();
        setNaRenderSuccessRecorded(false);
        FMP_ARR_FAIL_RECORDED.set(false);
        resetUserQuickCancelRecorded();
        SwanAppArrival.resetArrivalRecorded();
    }

    /**
     * Mark fcp or cancel info
     *
     * @param recorded true or false
     */
    public static void setFcpOrCancelRecorded(boolean recorded) {
        // Not synchronized; relies on the field being volatile.
        sFcpOrCancelRecorded = recorded;
    }

    private static boolean isFcpOrCancelRecorded() {
        return sFcpOrCancelRecorded;
    }

    /**
     * Reset fcp or cancel info
     */
    public static void resetFcpOrCancelRecorded() {
        setFcpOrCancelRecorded(false);
    }

    public static boolean isNaRenderSuccessRecorded() {
        return sNaRenderSuccessRecorded;
    }

    /**
     * Private, so outside code can only clear it through resetPageRecorded or set it through
     * handleNaRenderSuccess.
     */
    private static void setNaRenderSuccessRecorded(boolean naRenderSuccessRecorded) {
        sNaRenderSuccessRecorded = naRenderSuccessRecorded;
    }


    /**
     * When SwanAppArrival's correct-arrive switch is on, the whole report is delegated there.
     * Otherwise it needs launch info, a reason and an fmpType, and then picks success or fail from
     * the paint times. For example, with fcp 0, fmp 1200 and no relaunch it sends arrivefail with
     * reason 2 and arrivetime now minus launch_time, then fmparrsuccess and ttiarrivesuccess with
     * arrivetime 1200 minus launch_time.
     */
    private static void handleArrivalReport(SwanAppLaunchInfo.Impl launchInfo, long forceCaSe, String reason,
                                            long forceFmpCase, String fmpType, boolean isRelaunch, boolean isLiteApp) {

        if (SwanAppArrival.getCorrectArrive()) {
            SwanAppArrival.handleArrivalReport(launchInfo, forceCaSe, reason, forceFmpCase, fmpType, isRelaunch, isLiteApp);
            return;
        }
        if (launchInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            return;
        }

        if (TextUtils.isEmpty(fmpType)) {
            return;
        }

        // Both flags are set before any event is sent, so a re-entrant or later arrival call is
        // blocked even if sending fails.
        setFirstContentPaint(true);
        setFcpOrCancelRecorded(true);

        // Only the FCP result is gated by SwanAppUbcControl; the FMP branch below is sent
        // regardless.
        if (SwanAppUbcControl.canStatLaunch(VALUE_ARRIVE_SUCCESS)) {
            if (isRelaunch || forceCaSe > 0) {
                // The ext carries the valuetype key with the reason code and the lite flag.
                JSONObject ext = SwanAppJSONUtils.newJSONObject(EXT_KEY_VALUE_TYPE, reason, isLiteApp);
                onArrival(launchInfo, VALUE_ARRIVE_SUCCESS, forceCaSe, ext);
            } else {
                // A non-positive FCP time is passed on, so onArrival replaces it with the current
                // time.
                onArrivalFail(launchInfo, VALUE_ARRIVE_FAIL, forceCaSe, REASON_FCP_LE_0);
            }
        }

        // A relaunch counts as an FMP success even with the -1 default time, which onArrival
        // reports as arrivetime 0.
        if (isRelaunch || forceFmpCase > 0) {
            JSONObject ext = SwanAppJSONUtils.newJSONObject(EXT_KEY_VALUE_TYPE, fmpType, isLiteApp);
            onArrival(launchInfo, VALUE_ARRIVE_FMP_SUCCESS, forceFmpCase, ext);
            // Sent with the same ext and time as fmparrsuccess; onArrival rebuilds it through
            // getTtiArrivalEvent and drops it when no TTI can be computed.
            onArrival(launchInfo, VALUE_ARRIVE_TTI_SUCCESS, forceFmpCase, ext);
        } else {
            // Guarded by FMP_ARR_FAIL_RECORDED, so only the first FMP failure of the cycle is
            // reported.
            onFmpArrivalFail(REASON_FMP_LE_0, forceFmpCase);
        }
    }

    /**
     * handle report FCP、FMP arrival flow.
     *
     * @param paintTiming web paint timing info
     * @param isLiteApp   whether lite app
     */
    public static void doPagePaintArrivalReport(WebViewPaintTiming paintTiming, boolean isLiteApp) {
        // Returns at once if an arrival was already recorded; a null paint timing reports nothing.
        if (isArrivalRecorded()) {
            return;
        }

        if (paintTiming == null) {
            return;
        }

        // If a cancel or NA arrival came first, no FCP is reported; under the funnel switch one
        // fmparrfail with reason 13 is sent at the current time.
        if (isFcpOrCancelRecorded()) {
            // fcp or cancel dispatched
            if (IS_UBC_LAUNCH_FUNNEL) {
                onFmpArrivalFail(REASON_ARRIVE_CANCEL_RECORDED, System.currentTimeMillis());
            }
            return;
        }

        SwanApp app = SwanApp.get();
        if (app == null) {
            return;
        }

        SwanAppLaunchInfo.Impl launchInfo = app.getInfo();
        if (launchInfo == null) {
            return;
        }

        if (DEBUG) {
            Log.d(TAG, "real start handle arrival report ");
        }

        // The flags are set here as well as inside handleArrivalReport so that they are set even
        // when handleArrivalReport delegates to SwanAppArrival.
        setFirstContentPaint(true);
        setFcpOrCancelRecorded(true);
        // The FCP valuetype is always VALUE_TYPE_FROM_ITSELF here, while the FMP valuetype comes
        // from the translated paint-timing fmpType.
        handleArrivalReport(launchInfo, paintTiming.fcp, VALUE_TYPE_FROM_ITSELF,
                paintTiming.fmp, getRightType(paintTiming.fmpType), false, isLiteApp);
    }

    /**
     * Maps a paint-timing fmpType code to a valuetype code: "1" to "3" shift up by one, "4" and
     * "5" swap to FE_FMP and FE_FCP, "6" to "8" shift up by one, and "0" or any unknown code gives
     * "0". The type must be non-null, since a switch on a null String throws NullPointerException.
     */
    public static String getRightType(String type) {
        String end;
        switch (type) {
            case "1":
                end = VALUE_TYPE_FROM_FCP;
                break;
            case "2":
                end = VALUE_TYPE_FROM_FTP;
                break;
            case "3":
                end = VALUE_TYPE_FROM_FIP;
                break;
            case "4":
                end = VALUE_TYPE_FE_FMP;
                break;
            case "5":
                end = VALUE_TYPE_FE_FCP;
                break;
            case "6":
                end = VALUE_TYPE_PAGE_FINISH;
                break;
            case "7":
                end = VALUE_FROM_NA_FCP;
                break;
            case "8":
                end = VALUE_FROM_ROUTE;
                break;
            default:
                end = VALUE_TYPE_FROM_ITSELF;

        }
        return end;
    }


    /**
     * handle from outside case which need to handle
     *
     * @param launchInfo launch info
     */
    public static void onPagePaintCancel(SwanAppLaunchInfo.Impl launchInfo) {
        if (launchInfo == null) {
            return;
        }
        if (isFcpOrCancelRecorded()) {
            return;
        }

        setFcpOrCancelRecorded(true);
        JSONObject ext = null;
        // Adds litePage "1" only when a light-frame fragment is on top; otherwise ext stays null
        // and onArrival merges nothing extra.
        if (SwanAppLightFrameUtil.isTopLightFrameFragment()) {
            ext = SwanAppJSONUtils.newJSONObject(EXT_KEY_LITE_PAGE, "1");
        }

        onArrival(launchInfo, VALUE_ARRIVE_CANCEL, System.currentTimeMillis(), ext);
    }


    /**
     * Mark Model Manager request success and
     * page setContentView finish.
     *
     * @param arrivalRecorded info
     */
    public static void setNAArrivalRecorded(boolean arrivalRecorded) {
        // Cleared by resetPageRecorded; while true, onNAArrival does nothing.
        sNAArrivalRecorded = arrivalRecorded;
    }


    public static boolean isNAArrivalRecorded() {
        return sNAArrivalRecorded;
    }

    /**
     * handle from model Manager request success handle
     * ubc add for calculate cost while finished
     * from launch to setContentView.
     *
     * @param launchInfo info
     */
    public static void onNAArrival(SwanAppLaunchInfo.Impl launchInfo) {

        // Sends naarrsuccess at the current time once per cycle, and also sets the FCP-or-cancel
        // flag, so a later FCP arrival or cancel for the same page is suppressed.
        if (launchInfo == null) {
            return;
        }
        if (sNAArrivalRecorded) {
            return;
        }
        setNAArrivalRecorded(true);
        setFcpOrCancelRecorded(true);
        JSONObject ext = null;
        if (SwanAppLightFrameUtil.isTopLightFrameFragment()) {
            ext = SwanAppJSONUtils.newJSONObject(EXT_KEY_LITE_PAGE, "1");
        }

        onArrival(launchInfo, VALUE_ARRIVE_NA_SUCCESS, System.currentTimeMillis(), ext);
    }

    /**
     * Reads sFirstContentPaint, which the arrival paths set before reporting.
     */
    public static boolean isArrivalRecorded() {
        return sFirstContentPaint;
    }

    /**
     * handle arrival report.
     */
    public static void webModeArrival(long fmpArriveTime) {
        // Only acts in web-mode start and has no dedupe flag of its own, so each call sends an
        // fmparrsuccess; getApp() is used without a null check.
        SwanApp swanApp = Swan.get().getApp();
        if (!swanApp.isWebModeStart()) {
            return;
        }
        SwanAppLaunchInfo.Impl launchInfo = Swan.get().getApp().getInfo();
        onArrival(launchInfo, VALUE_ARRIVE_FMP_SUCCESS, fmpArriveTime, null);
    }


    /**
     * handle ubc arrival report.
     *
     * @param launchInfo  app launch info.
     * @param flag        UBC arrival flag
     * @param onArriveSet arrive time set from outside
     * @param ext         extension info.
     */
    public static void onArrival(SwanAppLaunchInfo.Impl launchInfo, String flag, long onArriveSet, JSONObject ext) {
        // Arrive time rule: -1 gives arrivetime 0; 0 or less uses the current time; otherwise the
        // given time is used. Launch_time is subtracted in both of the last two cases, e.g.
        // launch_time 10000 and onArriveSet 12500 give "2500".
        if (launchInfo == null) {
            return;
        }
        String appId = launchInfo.getAppId();
        if (appId == null) {
            return;
        }
        long arrivalTime = 0;
        if (onArriveSet != -1) {
            long startTime = launchInfo.getLong("launch_time", 0);
            if (onArriveSet <= 0) {
                onArriveSet = System.currentTimeMillis();
            }
            arrivalTime = onArriveSet - startTime;
        }
        SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(launchInfo.getAppFrameType());
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mAppId = appId;
        // Remote and local debug launches are tagged as their own source instead of the real
        // launch source.
        if (RemoteDebugger.isRemoteDebug()) {
            ubcEvent.mSource = "remote-debug";
        } else if (SwanAppDebugUtil.isLocalDebug()) {
            ubcEvent.mSource = "local-debug";
        } else {
            ubcEvent.mSource = launchInfo.getLaunchFrom();
        }
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = flag;
        ubcEvent.addExt(EXT_KEY_ARRIVE_TIME, String.valueOf(arrivalTime));
        // this is fmp arrival report.
        if (TextUtils.equals(VALUE_ARRIVE_FMP_SUCCESS, flag) ||
                TextUtils.equals(VALUE_ARRIVE_FMP_FAIL, flag)) {
            ubcEvent.addLaunchExt();
        }
        // The caller's ext is merged first, then the bundle "ubc" string, then the scheme ext log
        // info.
        if (ext != null) {
            ubcEvent.mergeExtInfo(ext);
        }
        // ubcEvent with launch ubc extension info.
        Bundle bundle = launchInfo.getExtraData();
        if (bundle != null) {
            ubcEvent.mergeExtInfo(bundle.getString("ubc"));
        }
        ubcEvent.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchInfo.getLaunchScheme()));
        // The log line is written before the TTI check, so it appears even when the TTI event is
        // then dropped.
        SwanAppLog.logToFile(TAG, "#onArrival value=" + flag + " time=" + arrivalTime + " ext=" + ext);
        // The TTI event is rebuilt and returns early when no TTI can be computed, so nothing is
        // sent.
        if (TextUtils.equals(flag, VALUE_ARRIVE_TTI_SUCCESS)) {
            ubcEvent = getTtiArrivalEvent(ubcEvent);
            if (ubcEvent == null) {
                return;
            }
        }
        SwanAppUBCStatistic.onEvent(ubcEvent);
    }

    /**
     * Reads the top SwanAppFragment's paint timing and returns null when any piece is missing,
     * when a TTI value is -1 or when the fmpType is unknown. TTI is that type's TTI minus fmp,
     * e.g. fmpType "2" with ftpTti 3000 and fmp 1800 gives 1200. A light-frame top fragment is not
     * found here, so its TTI event is dropped.
     */
    public static SwanAppUBCEvent getTtiArrivalEvent(SwanAppUBCEvent ubcEvent) {
        if (ubcEvent == null) {
            return null;
        }
        SwanAppController controller = SwanAppController.getInstance();
        SwanAppFragment fragment = controller.getTopSwanAppFragment();
        if (fragment == null) {
            return null;
        }
        ISwanAppSlaveManager manager = fragment.getCurrentWebViewManager();
        if (manager == null) {
            return null;
        }
        WebViewPaintTiming paintTiming = manager.getPaintTiming();
        if (paintTiming == null) {
            return null;
        }
        String fmpType = paintTiming.fmpType;
        if (TextUtils.isEmpty(paintTiming.fmpType)) {
            return null;
        }
        // fmp_type is "0" only for type "0" and "1" otherwise; unknown types get "1" but are
        // dropped by the default branch.
        ubcEvent.addExt(EXT_KEY_FMP_TYPE, (TextUtils.equals(paintTiming.fmpType, "0")) ? "0" : "1");
        long tti;
        switch (fmpType) {
            case "0":
                if (paintTiming.fmpTti == -1) {
                    return null;
                }
                tti = paintTiming.fmpTti - paintTiming.fmp;
                ubcEvent.addExt(EXT_KEY_TTI_TIME, tti);
                break;
            case "1":
                if (paintTiming.fcpTti == -1) {
                    return null;
                }
                tti = paintTiming.fcpTti - paintTiming.fmp;
                ubcEvent.addExt(EXT_KEY_TTI_TIME, tti);
                break;
            case "2":
                if (paintTiming.ftpTti == -1) {
                    return null;
                }
                tti = paintTiming.ftpTti - paintTiming.fmp;
                ubcEvent.addExt(EXT_KEY_TTI_TIME, tti);
                break;
            case "3":
                if (paintTiming.fipTti == -1) {
                    return null;
                }
                tti = paintTiming.fipTti - paintTiming.fmp;
                ubcEvent.addExt(EXT_KEY_TTI_TIME, tti);
                break;
            default:
                return null;
        }
        // Sets mValue again so the returned event is always a TTI success.
        ubcEvent.mValue = VALUE_ARRIVE_TTI_SUCCESS;
        return ubcEvent;
    }

    /**
     * update for Statistic Fmp unHappy Flow;
     */
    public static void onFmpArrivalFail(int reason, long onArriveSet) {
        // The guard is consumed before the app checks, so even a call that finds no app blocks
        // every later fmparrfail until resetPageRecorded.
        if (!FMP_ARR_FAIL_RECORDED.compareAndSet(false, true)) {
            return;
        }
        SwanApp swanApp = SwanApp.getOrNull();
        if (swanApp == null) {
            return;
        }

        SwanAppLaunchInfo.Impl launchInfo = swanApp.getInfo();
        if (launchInfo == null) {
            return;
        }

        // Sends the JS log only while no FCP or cancel has been recorded.
        reportJsLog();

        onArrivalFail(launchInfo, VALUE_ARRIVE_FMP_FAIL, onArriveSet, reason);
    }

    /**
     * update for Statistic all unSuccess happy flow;
     *
     * @param launchInfo launch info
     * @param errValue fail value
     * @param onArriveSet arrive time set from outside
     * @param errReason error reason
     */
    public static void onArrivalFail(SwanAppLaunchInfo.Impl launchInfo,
                                     String errValue, long onArriveSet, int errReason) {
        // Wraps onArrival, adding the numeric reason and the light-frame state as ext.
        boolean isLiteApp = SwanAppLightFrameUtil.isTopLightFrameFragment();
        onArrival(launchInfo, errValue, onArriveSet,
                SwanAppJSONUtils.newJSONObject(EXT_KEY_REASON, errReason, isLiteApp));
    }

    /**
     * try to report FCP arrival state while the frame container is in background;
     *
     * @param paintTiming from outside;
     */
    public static void tryReportFcpArrival(WebViewPaintTiming paintTiming) {
        // Reports the FCP arrival early only when the switch is on, the launch is not web mode,
        // nothing is recorded yet, and the frame container exists and is in the background.
        if (!getFcpArriveSwitch()) {
            return;
        }
        Swan swan = Swan.get();
        SwanApp swanApp = swan.getApp();
        if (swanApp.isWebModeStart()) {
            return;
        }
        if (paintTiming == null) {
            return;
        }
        if (isArrivalRecorded() || isFcpOrCancelRecorded()) {
            return;
        }

        SwanApp app = SwanApp.getOrNull();
        if (app == null) {
            return;
        }
        ISwanFrameContainer container = app.getSwanFrameContainer();
        if (container == null || !container.isBackground()) {
            return;
        }
        // The launch info may be null; handleArrivalReport returns on null in its own path.
        SwanAppLaunchInfo.Impl launchInfo = app.getInfo();

        String rightFmpType = getRightType(paintTiming.fmpType);
        boolean isLiteApp = SwanAppLightFrameUtil.isTopLightFrameFragment();
        handleArrivalReport(launchInfo, paintTiming.fcp, VALUE_TYPE_FROM_ITSELF,
                paintTiming.fmp, rightFmpType, false, isLiteApp);
    }

    /**
     * Reads the A/B switch on every call.
     */
    private static boolean getFcpArriveSwitch() {
        return SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_SWAN_ARRIVE_FCP, false);
    }


    /**
     * handle relaunch
     * ubc add for calculate cost while relaunch finished
     * from relaunch to setContentView
     *
     * @param launchInfo info
     */
    public static void onNaRelaunchArrival(SwanAppLaunchInfo.Impl launchInfo) {
        // Records the first page id from sLastSlaveId and reports narendersuccess once, before the
        // web-mode check, so both happen even in web mode.
        if (DEBUG) {
            Log.d(TAG, "handle relaunch arrival");
        }
        SwanAppArrivalMonitor.initFirstPageId(sLastSlaveId);
        if (SwanAppUbcControl.canStatLaunch(VALUE_NA_RENDER_SUCCESS) && !isNaRenderSuccessRecorded()) {
            handleNaRenderSuccess(launchInfo);
        }
        SwanApp swanApp = Swan.get().getApp();
        if (swanApp.isWebModeStart()) {
            return;
        }

        // With correct-arrive on, SwanAppArrival applies its own dedupe and the local recorded
        // flags are not checked.
        if (SwanAppArrival.getCorrectArrive()) {
            boolean isLiteApp = SwanAppLightFrameUtil.isTopLightFrameFragment();
            handleArrivalReport(launchInfo, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, true, isLiteApp);
            return;
        }

        if (isArrivalRecorded() || isFcpOrCancelRecorded()) {
            return;
        }
        boolean isLiteApp = SwanAppLightFrameUtil.isTopLightFrameFragment();

        // Relaunch uses the -1 default for both times, so FCP and FMP are reported as successes
        // with arrivetime 0.
        handleArrivalReport(launchInfo, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH,
                VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, true, isLiteApp);
    }

    /**
     * Always reports as a lite app; unlike the NA relaunch path it checks only the arrival flag,
     * not the FCP-or-cancel flag.
     */
    public static void onLiteRouteArrival(SwanAppLaunchInfo.Impl launchInfo) {

        if (SwanAppArrival.getCorrectArrive()) {
            handleArrivalReport(launchInfo, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, true, true);
            return;
        }
        if (isArrivalRecorded()) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "handle lightFrame route arrival");
        }
        handleArrivalReport(launchInfo, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, VALUE_ARRIVE_TIME_DEFAULT, VALUE_TYPE_FROM_RELAUNCH, true, true);
    }

    /**
     * When relaunch, launch page will be compare with last left page;
     * in special cases : switch tab pre page is the same with tab
     * relaunch page or menu has the same page.
     * so this method will solve this case.
     *
     * @param launchPage relaunch page path
     * @param launchInfo launch info
     */
    public static void onRelaunchArrival(String launchPage, SwanAppLaunchInfo.Impl launchInfo) {

        // lastSlavePath is "" when the map was never created and null when the id has no entry;
        // TextUtils.equals treats them differently, so with a null launchPage only the null case
        // matches.
        String lastSlavePath = sSlavePathMap != null ? sSlavePathMap.get(sLastSlaveId) : "";
        if (DEBUG) {
            Log.d(TAG, "handle relaunch , launchPage : " + launchPage
                    + " lastSlavePath ：" + (lastSlavePath != null ? lastSlavePath : ""));
        }
        // If the relaunch page matches the last shown page, no new paint may happen, so the
        // arrival is reported now as an NA relaunch.
        if (TextUtils.equals(launchPage, lastSlavePath)) {
            onNaRelaunchArrival(launchInfo);
            return;
        }
        // For a different page the arrival flag is cleared so the new page's paint can report, and
        // sRefreshRelaunch makes onRelaunch record that page's webview id.
        resetFirstContentPaint();
        if (SwanAppArrival.getCorrectArrive()) {
            SwanAppArrival.setFmpSuccessRecord(false);
        }
        sRefreshRelaunch = true;
    }

    /**
     * handle swan app and lite app switch to front arrival situations.
     */
    public static void onShow606(final SwanAppLaunchInfo launchInfo) {
        // 只传递最核心的数据；运行异步
        final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(0);
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mAppId = launchInfo.getAppId();

        ubcEvent.mSource = launchInfo.getLaunchFrom();
        // A "show" event rather than a launch event, with from computed for frame type 0.
        ubcEvent.mType = "show";

        final String launchScheme = launchInfo.getLaunchScheme();
        final String ubcExtra = launchInfo.requireExtraData().getString("ubc");

        SwanThreadDispatch.get().dispatchThread(new Runnable() {
            @Override
            public void run() {
                ubcEvent.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchScheme));
                ubcEvent.mergeExtInfo(ubcExtra);
                SwanAppUBCStatistic.onEvent(ubcEvent);
            }
        }, "onShow606", true);
    }

    /**
     * handle swan app launch success.
     */
    public static void onLaunchSuccess606(final SwanAppUBCEvent ubcEvent,
                                          final String launchScheme,
                                          final String ubcExtra) {
        // The caller hands the event over; it is completed and sent later on a dispatched thread,
        // so changing it after this call races with that thread.
        SwanThreadDispatch.get().dispatchThread(new Runnable() {
            @Override
            public void run() {
                ubcEvent.mergeExtInfo(ubcExtra);
                ubcEvent.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchScheme));
                SwanAppUBCStatistic.onEvent(ubcEvent);
            }
        }, "onLaunchSuccessUBC", true);
    }

    /**
     * handle setContentView success
     * ubc add for calculate cost while setContentView finish
     * from launch to relaunch or launch to setContentView.
     */
    public static void handleNaRenderSuccess(SwanAppLaunchInfo.Impl launchInfo) {
        // 不管是否已经预加载，都保证这个事件只上报了一次
        setNaRenderSuccessRecorded(true);

        final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(0);
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = VALUE_NA_RENDER_SUCCESS;
        // Unlike onArrival, the app id and source come from setData with the launch info rather
        // than being set one by one.
        ubcEvent.setData(launchInfo);

        final String launchScheme = launchInfo.getLaunchScheme();
        final String ubcExtra = launchInfo.requireExtraData().getString("ubc");

        SwanThreadDispatch.get().dispatchThread(new Runnable() {
            @Override
            public void run() {
                ubcEvent.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchScheme));
                ubcEvent.mergeExtInfo(ubcExtra);
                SwanAppUBCStatistic.onEvent(ubcEvent);
            }
        }, "handleNaRenderSuccess", true);
    }

    /**
     * Consumes sRefreshRelaunch once: the first slave id seen after a different-page relaunch
     * becomes the first page id.
     */
    public static void onRelaunch(String slaveId) {
        if (sRefreshRelaunch) {
            Log.d(TAG, "handle record slave id case relaunch");
            SwanAppArrivalMonitor.initFirstPageId(slaveId);
            sRefreshRelaunch = false;
        }
    }

    /**
     * Lets callers check whether a different-page relaunch is still waiting for its page id.
     */
    public static boolean isRefreshRelaunch() {
        return sRefreshRelaunch;
    }


    /**
     * handle launch failed flow.
     * ubc add for calculate launch failed flow.
     * @param launchInfo launch info
     * @param frameType app frame type
     * @param errCode error code
     */
    public static void onLaunchFailed(final SwanAppLaunchInfo launchInfo, int frameType, final ErrCode errCode) {
        // With correct-arrive on, a failure is dropped once an arrival has been reported;
        // otherwise it is recorded as the fail outcome.
        if (SwanAppArrival.getCorrectArrive()) {
            if (SwanAppArrival.isArrivalReported()) {
                return;
            }
            SwanAppArrival.setFailRecord(true);
        }
        final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(frameType);
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = VALUE_FAIL;
        ubcEvent.addLaunchExt();

        // errCode and its details must be non-null, since code() and details().toString() are
        // called directly.
        ubcEvent.addExt("errcode", String.valueOf(errCode.code()));
        ubcEvent.addExt("msg", errCode.details().toString());
        ubcEvent.setData(launchInfo);
        ubcEvent.mergeExtInfo(launchInfo.requireExtraData().getString("ubc"));
        ubcEvent.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchInfo.getLaunchScheme()));

        // The event is sent only from the device-info callback, after deviceInfo is attached; the
        // log system is flushed right after.
        SwanAppDeviceInfo.getDeviceInfoAsync(launchInfo, new TypedCallback<JSONObject>() {

            @Override
            public void onCallback(JSONObject deviceInfo) {
                ubcEvent.addExt("deviceInfo", deviceInfo);
                SwanAppUBCStatistic.onEvent(ubcEvent);

                SwanAppLog.logToFile(TAG, deviceInfo.toString());
                SwanAppRuntime.getSwanAppLogSystem().flush(false);
            }
        });

    }


    /**
     * 记录启动过程中的取消事件（cancel 与 realcancel）
     */
    public static void recordOnLaunchCanceled() {
        // Reports only while an app is occupied and its package is maintaining, and not in web
        // mode; then it dedupes through SwanAppArrival or the local FCP-or-cancel flag.
        Swan swan = Swan.get();
        SwanApp app = swan.getApp();
        if (!swan.hasAppOccupied() || !app.isPkgMaintaining()) {
            return;
        }

        if (app.isWebModeStart()) {
            return;
        }

        // The dedupe mark is set before the launch flag check, so a missing flag still blocks
        // later cancel and FCP reports.
        if (SwanAppArrival.getCorrectArrive()) {
            if (SwanAppArrival.isArrivalReported()) {
                return;
            }
            SwanAppArrival.setCancelRecord(true);
        } else {
            if (isFcpOrCancelRecorded()) {
                return;
            }
            setFcpOrCancelRecorded(true);
        }

        SwanAppProperties launchParams = app.getInfo();
        Bundle bundle = launchParams.requireExtraData();

        // A missing or cleared launch flag reads as 0 and stops the report; it is removed at the
        // end so cancel is sent once per launch.
        long flag = bundle.getLong("launch_flag_for_statistic");
        if (flag <= 0) {
            return;
        }

        // Cancel time is measured from the app start time, not from launch_time like the success
        // and arrival events.
        String cancelTime = String.valueOf(System.currentTimeMillis() - app.getInfo().getSwanAppStartTime());
        String from = SwanAppUBCStatistic.getUBCFrom(launchParams.getAppFrameType());
        JSONObject ext = SwanAppUBCStatistic.getExtFromLaunchScheme(launchParams.getLaunchScheme());
        // ubcEvent with launch ubc extension info.
        String launchUbc = bundle.getString("ubc");

        SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = from;
        ubcEvent.fillLaunchId(launchParams.getLaunchId());
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = VALUE_CANCEL;
        ubcEvent.mCancelTime = cancelTime;
        ubcEvent.addLaunchExt();
        ubcEvent.setDataByLaunchParams(launchParams);
        ubcEvent.mergeExtInfo(launchUbc);
        ubcEvent.addExtLogInfo(ext);
        SwanAppUBCStatistic.onEvent(ubcEvent);

        // realcancel carries the same cancel time but no launch ext, plus reason "cancel".
        SwanAppUBCEvent realCancelEvent = new SwanAppUBCEvent();
        realCancelEvent.mFrom = from;
        realCancelEvent.fillLaunchId(launchParams.getLaunchId());
        realCancelEvent.mType = TYPE_LAUNCH;
        realCancelEvent.mValue = VALUE_REAL_CANCEL;
        realCancelEvent.mCancelTime = cancelTime;
        realCancelEvent.setDataByLaunchParams(launchParams);
        realCancelEvent.addExtLogInfo(ext);
        realCancelEvent.addExt("reason", "cancel");
        // frame type 1: swan game
        if (launchParams.getAppFrameType() == 1) {
            realCancelEvent.addExt("errorList",
                    SwanGameRuntime.getSwanGameErrorManager().getErrorReportList());
        }
        realCancelEvent.mergeExtInfo(launchUbc);
        SwanAppUBCStatistic.onEvent(realCancelEvent);

        bundle.remove("launch_flag_for_statistic");
    }

    /**
     * Reports the real cancel event when the page is closed before it was displayed.
     */
    public static void recordRealCancel() {
        // Skipped in web mode; needs launch info and extra data.
        if (Swan.get().getApp().isWebModeStart()) {
            return;
        }
        final SwanAppLaunchInfo.Impl launchInfo = Swan.get().getApp().getInfo();
        if (launchInfo == null) {
            return;
        }
        Bundle extraData = launchInfo.getExtraData();
        if (extraData == null) {
            return;
        }
        long flag = extraData.getLong("page_display_flag_for_statistic");
        // The display flag is removed before the check, so at most one realcancel is sent per
        // display flag, and a later onPageRenderSuccess finds no flag.
        extraData.remove("page_display_flag_for_statistic");
        if (flag <= 0) {
            return;
        }
        long start = launchInfo.getLong("launch_time", 0);
        String cancelTime = String.valueOf(System.currentTimeMillis() - start);

        final SwanAppUBCEvent realCancelEvent = new SwanAppUBCEvent();
        realCancelEvent.mType = TYPE_LAUNCH;
        realCancelEvent.mValue = VALUE_REAL_CANCEL;
        realCancelEvent.mCancelTime = cancelTime;
        realCancelEvent.addExt("reason", "close");
        // frame type 1: swan game
        if (launchInfo.getAppFrameType() == 1) {
            realCancelEvent.addExt("errorList",
                    SwanGameRuntime.getSwanGameErrorManager().getErrorReportList());
        }
        // Sent through SwanFrameProvider rather than SwanAppUBCStatistic, and without launch id,
        // source or ext filled here.
        SwanFrameProvider.doUBCEventStatistic(realCancelEvent);
        // Also sends arrivecancel unless an FCP or cancel was already recorded.
        onPagePaintCancel(launchInfo);
    }


    /**
     * A new flow : handle pkg Retry Success .
     * ubc add for calculate package retry cost.
     */
    public static void onPkgRetry(String pkgValue, String errorCode) {
        // pkgValue is expected to be one of the package-retry VALUE_ constants; app fields are
        // filled only when an app exists, and the error code is attached either way.
        final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = pkgValue;

        if (SwanApp.getOrNull() != null) {
            SwanAppLaunchInfo launchInfo = SwanApp.getOrNull().getInfo();
            ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(launchInfo.getAppFrameType());
            ubcEvent.fillLaunchId(launchInfo.getLaunchId());
            ubcEvent.mAppId = launchInfo.getAppId();
            ubcEvent.mSource = launchInfo.getLaunchFrom();
        }
        ubcEvent.mErrorCode = errorCode;
        SwanAppUBCStatistic.onEvent(ubcEvent);
    }

    /**
     * A new flow : handle launch Successful .
     * ubc add for calculate launch cost
     * from launch to webview onReady.
     */
    public static void onLaunchSuccessUBC() {
        // Needs an occupied app and a positive launch flag; the success time is now minus
        // launch_time and the status is always "0".
        if (!Swan.get().hasAppOccupied()) {
            return;
        }
        SwanAppLaunchInfo launchInfo = Swan.get().getApp().getInfo();

        Bundle extraData = launchInfo.getExtraData();
        if (extraData == null) {
            return;
        }
        long launchFlag = extraData.getLong("launch_flag_for_statistic");
        if (launchFlag <= 0) {
            return;
        }

        long start = launchInfo.getLong("launch_time", 0);
        long current = System.currentTimeMillis();

        final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(Swan.get().getFrameType());
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mAppId = launchInfo.getAppId();
        if (SwanAppDebugUtil.isRemoteDebug(launchInfo.getRemoteDebug())) {
            ubcEvent.mSource = "remote-debug";
        } else if (SwanAppDebugUtil.isLocalDebug()) {
            ubcEvent.mSource = "local-debug";
        } else {
            ubcEvent.mSource = launchInfo.getLaunchFrom();
        }
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = VALUE_SUCCESS;
        ubcEvent.mSuccessTime = String.valueOf(current - start);
        ubcEvent.addExt(EXT_KEY_STATUS, SUCCESS_STATUS_DEFAULT);

        String launchScheme = launchInfo.getLaunchScheme();
        String ubcExtra = launchInfo.requireExtraData().getString("ubc");

        // Sent asynchronously; the flag is cleared after the send is dispatched.
        onLaunchSuccess606(ubcEvent, launchScheme, ubcExtra);

        // In web mode the flag is kept, so a later call can report success again.
        if (Swan.get().getApp().isWebModeStart()) {
            return;
        }
        // 清除启动标记，之后不再重复上报启动成功
        extraData.putLong("launch_flag_for_statistic", 0);

        HybridUbcFlow perfFlow = SwanAppPerformanceUBC.getSession("startup");
        if (perfFlow == null) {
            return;
        }
        // Puts "na_success" only when neither paint flow has set the startup value.
        boolean isValueUpdated = perfFlow.isWebPaintFlowDone() || perfFlow.isNaPaintFlowDone();
        if (!isValueUpdated) {
            perfFlow.putValue("value", "na_success");
        }
    }

    /**
     * Sends unsuccess only under the funnel switch, with an occupied app and a positive launch
     * flag; the elapsed time goes in mCancelTime and the reason in ext.
     */
    public static void onLaunchUnsuccessUBC(int reason) {
        if (!IS_UBC_LAUNCH_FUNNEL) {
            return;
        }

        if (!Swan.get().hasAppOccupied()) {
            return;
        }
        final SwanAppLaunchInfo launchInfo = Swan.get().getApp().getInfo();
        Bundle extraData = launchInfo.getExtraData();
        if (extraData == null) {
            return;
        }

        long launchFlag = extraData.getLong("launch_flag_for_statistic");
        if (launchFlag <= 0) {
            return;
        }

        // With correct-arrive on, this dedupes against an already reported arrival; the launch
        // flag itself is left in place.
        if (SwanAppArrival.getCorrectArrive()) {
            if (SwanAppArrival.isArrivalReported()) {
                return;
            }
            SwanAppArrival.setUnSuccessRecord(true);
        }

        long start = launchInfo.getLong("launch_time", 0);
        long current = System.currentTimeMillis();
        String cancelTime = String.valueOf(current - start);

        final SwanAppUBCEvent ubcEvent = createLaunchEvent(launchInfo);
        ubcEvent.mType = TYPE_LAUNCH;
        ubcEvent.mValue = VALUE_UNSUCCESS;
        ubcEvent.fillLaunchId(launchInfo.getLaunchId());
        ubcEvent.mCancelTime = cancelTime;
        ubcEvent.addLaunchExt();
        ubcEvent.addExt(EXT_KEY_REASON, reason);

        asyncOnEvent(ubcEvent, launchInfo, "onLaunchUnsuccessUBC", true);
    }

    /**
     * Fills from, app id and source, picking the debug source as the success path does; callers
     * must set the type, value and launch id themselves.
     */
    private static SwanAppUBCEvent createLaunchEvent(SwanAppLaunchInfo launchInfo) {
        final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
        ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(Swan.get().getFrameType());
        ubcEvent.mAppId = launchInfo.getAppId();
        if (SwanAppDebugUtil.isRemoteDebug(launchInfo.getRemoteDebug())) {
            ubcEvent.mSource = "remote-debug";
        } else if (SwanAppDebugUtil.isLocalDebug()) {
            ubcEvent.mSource = "local-debug";
        } else {
            ubcEvent.mSource = launchInfo.getLaunchFrom();
        }

        return ubcEvent;
    }

    /**
     * Reads the scheme and "ubc" extras on the calling thread, then merges and sends on the
     * dispatched thread; checkTime is passed straight to the dispatcher.
     */
    private static void asyncOnEvent(final SwanAppUBCEvent ubcEvent,
                                     SwanAppLaunchInfo launchInfo,
                                     String from,
                                     boolean checkTime) {
        final String launchScheme = launchInfo.getLaunchScheme();
        final String ubcExtra = launchInfo.requireExtraData().getString("ubc");

        SwanThreadDispatch.get().dispatchThread(new Runnable() {
            @Override
            public void run() {
                ubcEvent.addExtLogInfo(SwanAppUBCStatistic.getExtFromLaunchScheme(launchScheme));
                ubcEvent.mergeExtInfo(ubcExtra);
                SwanAppUBCStatistic.onEvent(ubcEvent);
            }
        }, from, checkTime);
    }

    /**
     * Sends only under the funnel switch; the app lookup happens on the elastic thread, so the
     * event carries app fields only if an app exists when it runs.
     */
    public static void onCoreWaitUBC(final String state) {
        if (!IS_UBC_LAUNCH_FUNNEL) {
            return;
        }
        SwanAppThreadUtils.postOnElastic(new Runnable() {
            @Override
            public void run() {
                final SwanAppUBCEvent ubcEvent = new SwanAppUBCEvent();
                ubcEvent.mType = TYPE_LAUNCH;
                ubcEvent.mValue = state;
                SwanApp swanApp = SwanApp.getOrNull();
                if (swanApp != null) {
                    SwanAppLaunchInfo launchInfo = swanApp.getInfo();
                    ubcEvent.fillLaunchId(launchInfo.getLaunchId());
                    ubcEvent.mFrom = SwanAppUBCStatistic.getUBCFrom(launchInfo.getAppFrameType());
                    ubcEvent.mAppId = launchInfo.getAppId();
                    ubcEvent.mSource = launchInfo.getLaunchFrom();
                }

                SwanAppUBCStatistic.onEvent(ubcEvent);
            }
        }, "onCoreWaitUBC", 3);
    }


    /**
     * The JS log is sent only while no FCP or cancel has been recorded.
     */
    public static void reportJsLog() {
        if (!isFcpOrCancelRecorded()) {
            SwanAppJsLog.reportJSLog();
        }
    }

}
