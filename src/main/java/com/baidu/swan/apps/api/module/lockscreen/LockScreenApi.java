/*
 * Exposes two screen-lock calls to mini-program code: a synchronous query and an asynchronous
 * unlock request, both delegating to LockScreenHelper. The query returns status 0 with the current
 * lock state under the key isScreenLocked. The unlock call returns ok at once and reports the real
 * outcome later through the callback name carried in its params: code 0 when unlocked, 1001 when
 * not.
 */
package com.baidu.swan.apps.api.module.lockscreen;

import android.app.Activity;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.system.AbsSystemApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

import org.json.JSONObject;

/**
 * 系统能力-解锁屏幕相关API
 */
public class LockScreenApi extends AbsSystemApi {

    private static final String TAG = "LockScreenApi";

    public LockScreenApi(ISwanApiContext swanApiContext) {
        super(swanApiContext);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private static final String IS_SCREEN_LOCKED_API_NAME = "isScreenLockedSync";
    private static final String IS_SCREEN_LOCKED_WHITELIST_NAME = "swanAPI/" + IS_SCREEN_LOCKED_API_NAME;
    private static final String KEY_IS_SCREEN_LOCKED = "isScreenLocked";

    public SwanApiResult isScreenLockedSync() {
        logInfo("#" + IS_SCREEN_LOCKED_API_NAME, false);

        // Reads the lock state against the application context, not any activity, so it works
        // without a visible page.
        boolean isLocked = LockScreenHelper.isScreenLocked();
        SwanApiResult result = new SwanApiResult(0);
        result.putData(KEY_IS_SCREEN_LOCKED, isLocked);
        return result;
    }

    private static final String UNLOCK_SCREEN_API_NAME = "unlockScreen";
    private static final String UNLOCK_SCREEN_API_NAME_WHITELIST_NAME = "swanAPI/" + UNLOCK_SCREEN_API_NAME;

    public SwanApiResult unlockScreen(String params) {
        logInfo("#" + UNLOCK_SCREEN_API_NAME, false);
        return handleParseCommonParam(params, true, true, true,
                new SwanBaseApi.CommonApiHandler() {
                    @Override
                    public SwanApiResult handle(final SwanApp app, final Activity act,
                                                JSONObject paramsAfterCb, final String cb) {
                        // With no timeout the callback waits for the lock service's reply; with
                        // background state not allowed, a non-foreground process gets failure at
                        // once.
                        LockScreenHelper.unlockScreen(
                                act,
                                LockScreenHelper.UNLOCK_TIMEOUT_NO_LIMIT,
                                false,
                                new TypedCallback<Boolean>() {
                                    @Override
                                    public void onCallback(Boolean result) {
                                        invokeCallback(cb, new SwanApiResult(result ? 0 : 1001));
                                    }
                                }
                        );
                        // Returned before the unlock finishes, so this result only means the
                        // request was accepted; callers must read the outcome from cb.
                        return SwanApiResult.ok();
                    }
                }
        );
    }
}
