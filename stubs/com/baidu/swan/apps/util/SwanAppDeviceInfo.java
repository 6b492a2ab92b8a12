package com.baidu.swan.apps.util;

import android.os.Build;

import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for the Swan runtime's device info of a launch report: the model, system and app version. */
public final class SwanAppDeviceInfo {

    private SwanAppDeviceInfo() {
    }

    public static void getDeviceInfoAsync(SwanAppLaunchInfo<?> launchInfo, TypedCallback<JSONObject> callback) {
        JSONObject info = new JSONObject();
        try {
            info.put("model", Build.MODEL);
            info.put("os", "Android " + Build.VERSION.RELEASE);
            info.put("appVersion", launchInfo == null ? null : launchInfo.getVersion());
        } catch (JSONException ignored) {
            // keys are fixed
        }
        SwanAppExecutorUtils.postOnIO(() -> callback.onCallback(info), "deviceInfo");
    }
}
