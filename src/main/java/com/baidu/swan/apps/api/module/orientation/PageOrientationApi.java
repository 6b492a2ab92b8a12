/*
 * Exposes three JS-callable operations on the page's screen orientation: change it, lock it and
 * unlock it. Each call first goes through one shared gate. The gate parses the params and rejects
 * the call in these cases: an embedded or missing container, a backgrounded app, a slaveId that is
 * not the current page, a missing top-fragment config, or page rotation being forbidden. Only then
 * does it run the operation's handler. The handlers read and change the top fragment's
 * PageOrientationConfig and drive the Activity through the single SwanPageRotator held by
 * PageOrientationManager. When the page's static config is not "auto", lock and unlock only record
 * state and send a pageLockStatus message. A successful result is both returned and passed to the
 * JS callback.
 */
package com.baidu.swan.apps.api.module.orientation;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.embed.SwanFrameContainerType;
import com.baidu.swan.apps.event.message.SwanAppCustomMessage;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lifecycle.SwanAppLifecycle;
import com.baidu.swan.apps.performance.data.SwanApiCostOpt;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.utils.SwanAppFoldScreenAdaptUtils;

import org.json.JSONObject;

/**
 * Api for SwanPageOrientation.
 */

public class PageOrientationApi extends SwanBaseApi implements PageOrientationConstants {
    private static final String TAG = "PageOrientationApi";

    private static final String CHANGE_ORIENTATION_WHITELIST_NAME = "swanAPI/changeScreenOrientation";
    private static final String CHANGE_ORIENTATION_API_NAME = "changeScreenOrientation";

    private static final String LOCK_ORIENTATION_WHITELIST_NAME = "swanAPI/lockScreenOrientation";
    private static final String LOCK_ORIENTATION_API_NAME = "lockScreenOrientation";

    private static final String UNLOCK_ORIENTATION_WHITELIST_NAME = "swanAPI/unlockScreenOrientation";
    private static final String UNLOCK_ORIENTATION_API_NAME = "unlockScreenOrientation";

    public PageOrientationApi(ISwanApiContext context) {
        super(context);
    }

    @Override
    protected String getApiModule() {
        return "System";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * change page orientation.
     *
     * @param params params
     * @return result
     */
    public SwanApiResult changeScreenOrientation(String params) {
        logInfo("#changeScreenOrientation:" + params, false);

        return handleParamWithValidCheck(params, new ScreenOrientationApiHandler() {
            @Override
            public SwanApiResult handle(Activity activity, JSONObject params, PageOrientationConfig config) {
                // optString yields an empty string for a missing key, so an absent orientation
                // fails with 202 just like an unsupported value. Code 202 has no message in
                // getErrorMessage, so the result carries only the code.
                String orientation = params.optString("orientation");
                if (!TextUtils.equals("portrait", orientation)
                        && !TextUtils.equals("landscape", orientation)
                        && !TextUtils.equals("reverseLandscape", orientation)) {
                    return failResult(202);
                }

                // The value check runs first, so an invalid orientation sent while locked reports
                // 202 rather than 2004.
                if (config.isOrientationLocked) {
                    // when orientation locked, not allow invoke this api.
                    return failResult(2004);
                }

                // A non-auto static config pins the page, so the request is applied as a lasting
                // orientation. setScreenOrientation also resets the rotator, cancelling any
                // pending temporary request. On a full-screen foldable device, portrait fits the
                // fold screen and the two landscape values undo the fit.
                if (!TextUtils.equals("auto", config.staticConfig)) {
                    if (SwanAppFoldScreenAdaptUtils.isFoldableDevice()
                            && SwanAppFoldScreenAdaptUtils.isFoldDeviceFullScreen(activity)) {
                        // on full screen fold devices, fit full screen only for portrait.
                        if (TextUtils.equals("portrait", orientation)) {
                            SwanAppUIUtils.fitFoldDeviceFullScreen(activity, true);
                        } else {
                            SwanAppUIUtils.fitFoldDeviceFullScreen(activity, false);
                        }
                    }

                    PageOrientationManager.getPageRotator().setScreenOrientation(activity, orientation);
                    return SwanApiResult.ok();
                }

                // Under "auto" the request is temporary. The display rotation string is compared
                // with the requested one. For example, with the display at ROTATION_90
                // ("landscape") and a request for "landscape" on a non-foldable device, nothing is
                // applied but ok is still returned.
                String currentOrientation = PageOrientationManager.getCurrentScreenOrientation(activity);

                // foldable devices always re-apply the orientation, others only when it differs.
                if (SwanAppFoldScreenAdaptUtils.isFoldableDevice()
                        || !TextUtils.equals(orientation, currentOrientation)) {
                    // Starts the rotator's sensor tracking: once the device reaches this
                    // orientation and then turns away, the Activity goes back to auto if system
                    // auto-rotate is on.
                    PageOrientationManager.getPageRotator().setTemporaryScreenOrientation(activity, orientation);
                }

                return SwanApiResult.ok();
            }
        });
    }

    /**
     * lock page orientation.
     *
     * @param params params
     * @return result
     */
    public SwanApiResult lockScreenOrientation(String params) {
        logInfo("#lockScreenOrientation:" + params, false);

        return handleParamWithValidCheck(params, new ScreenOrientationApiHandler() {
            @Override
            public SwanApiResult handle(Activity activity, JSONObject params, PageOrientationConfig config) {
                String currentOrientation = PageOrientationManager.getCurrentScreenOrientation(activity);
                String requestedOrientation = PageOrientationManager.getActivityRequestedOrientation(activity);

                // An Activity request of USER ("auto") or any unmapped value ("unknown") locks to
                // the display's current rotation. So does a request that already matches it.
                // Example: requested PORTRAIT while the display reports "landscape" keeps
                // "portrait" as the lock target.
                boolean useCurrentOrientation =
                        TextUtils.equals("auto", requestedOrientation)
                                || TextUtils.equals("unknown", requestedOrientation)
                                || TextUtils.equals(currentOrientation, requestedOrientation);
                // lock to the current orientation unless the activity requested
                // a concrete orientation that differs from it.
                if (useCurrentOrientation) {
                    requestedOrientation = currentOrientation;
                }

                // The lock is recorded before branching, so onPageShow, restoreScreenOrientation
                // and isExpressLandscapeWish later use lockedOrientation instead of staticConfig.
                config.isOrientationLocked = true;
                config.lockedOrientation = requestedOrientation;

                if (!TextUtils.equals("auto", config.staticConfig)) {
                    // static config is not auto, only notify the lock status.
                    sendPageLockStatusEvent(true);
                    return SwanApiResult.ok();
                }

                // static config is auto, we should make the screen orientation lock.
                PageOrientationManager.getPageRotator().setScreenOrientation(activity, requestedOrientation);
                sendPageLockStatusEvent(true);
                return SwanApiResult.ok();
            }
        });
    }

    /**
     * unlock page orientation.
     *
     * @param params params
     * @return result
     */
    public SwanApiResult unlockScreenOrientation(String params) {
        logInfo("#unlockScreenOrientation:" + params, false);

        return handleParamWithValidCheck(params, new ScreenOrientationApiHandler() {
            @Override
            public SwanApiResult handle(Activity activity, JSONObject params, PageOrientationConfig config) {
                // Only the flag is cleared. lockedOrientation keeps its old value, but the shown
                // code reads it only while isOrientationLocked is true.
                config.isOrientationLocked = false;

                if (!TextUtils.equals("auto", config.staticConfig)) {
                    // static config is not auto, only notify the lock status.
                    sendPageLockStatusEvent(false);
                    return SwanApiResult.ok();
                }

                // An auto page returns to SCREEN_ORIENTATION_USER, following the sensor as the
                // user's rotation setting allows.
                PageOrientationManager.getPageRotator().setScreenOrientation(activity, "auto");
                sendPageLockStatusEvent(false);
                return SwanApiResult.ok();
            }
        });
    }

    /**
     * Sends lockStatus 1 for locked and 0 for unlocked to the slave web view that is current at
     * send time.
     */
    private void sendPageLockStatusEvent(boolean isLock) {
        SwanAppCustomMessage msg = new SwanAppCustomMessage("pageLockStatus");
        msg.putValueToData("lockStatus", isLock ? 1 : 0);
        final String slaveWebViewId = SwanAppController.getInstance().getSlaveWebViewId();
        SwanAppController.getInstance().sendJSMessage(slaveWebViewId, msg);
    }

    /**
     * The shared precondition chain for all three operations. The checks run in a fixed order, so
     * the first one that fails decides the code. 2001 means no container or an embedded one. 2002
     * means the app is not in the foreground. 2003 means a missing or non-current slaveId. 1001
     * means no top fragment or no config. 2005 means page rotation is forbidden.
     */
    private SwanApiResult handleParamWithValidCheck(String params,
                                                    final ScreenOrientationApiHandler apiHandler) {

        return handleParseCommonParam(params, true, true, true,
                new SwanBaseApi.CommonApiHandler() {
                    @Override
                    public SwanApiResult handle(SwanApp swanApp, Activity activity, JSONObject params, String cb) {
                        ISwanFrameContainer container = Swan.get().getSwanFrameContainer();
                        if (container == null || container.getContainerType() == SwanFrameContainerType.EMBED_VIEW) {
                            // can not invoke this api if current swan running in embedded mode.
                            return failResult(2001);
                        }

                        if (!SwanAppLifecycle.get().isForeground()) {
                            return failResult(2002);
                        }

                        String slaveId = params.optString("slaveId");
                        String currentSlaveId = SwanAppController.getInstance().getSlaveWebViewId();

                        // Only the page currently shown may rotate the screen; an empty slaveId
                        // never matches.
                        if (TextUtils.isEmpty(slaveId) || !TextUtils.equals(slaveId, currentSlaveId)) {
                            return failResult(2003);
                        }
                        SwanAppFragment fragment = SwanAppController.getInstance().getTopSwanAppFragment();
                        PageOrientationConfig config = (fragment != null)
                                ? fragment.getOrientationConfig() : null;
                        if (config == null) {
                            return failResult(1001);
                        }

                        // This check runs after the config lookup, so when the config is missing
                        // and rotation is also forbidden, the caller gets 1001.
                        if (SwanApiCostOpt.isForbiddenPageRotation()) {
                            return failResult(2005);
                        }

                        // A handler failure is returned without invoking the JS callback; only a
                        // success reaches invokeCallback.
                        SwanApiResult result = apiHandler.handle(activity, params, config);

                        // if result is success. then invoke a callback message to js.
                        if (result.isSuccess()) {
                            invokeCallback(cb, result);
                        }
                        return result;
                    }
                });
    }

    /**
     * Attaches a message when getErrorMessage knows the code. Otherwise, as for 202, the result
     * holds just the code.
     */
    private SwanApiResult failResult(int error) {
        String msg = getErrorMessage(error);
        if (msg != null) {
            return new SwanApiResult(error, msg);
        }
        return new SwanApiResult(error);
    }

    private String getErrorMessage(int error) {
        switch (error) {
            case 1001:
                return "内部错误，执行失败";
            case 2002:
                return "不支持小程序在后台时调用";
            case 2001:
                return "当前运行形态不支持调用";
            case 2003:
                return "不支持页面在后台时调用";
            case 2004:
                return "方向锁定状态下，不支持改变屏幕方向";
            case 2005:
                return "暂不支持";
            default:
                return null;
        }
    }

    /**
     * 页面屏幕方向处理器
     */
    public interface ScreenOrientationApiHandler {

        /**
         * 对参数和Page实体进行处理，并依据结果返回成功失败信息
         *
         * @param activity    当前 Activity
         * @param params      参数
         * @param pageConfig  页面方向配置
         * @return 成功失败结果
         */
        SwanApiResult handle(Activity activity, JSONObject params, PageOrientationConfig pageConfig);
    }
}
