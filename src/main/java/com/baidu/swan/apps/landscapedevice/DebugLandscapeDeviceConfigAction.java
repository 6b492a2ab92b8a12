/*
 * Debug-only scheme action that reads a "params" JSON object and writes any of three keys
 * (enabled, content_ratio, adaptation_type) into the static debug settings of
 * DefaultLandscapeDeviceConfigImpl, then shows a success toast. When DEBUG is false it declines
 * every call by returning false.
 */
package com.baidu.swan.apps.landscapedevice;

import android.content.Context;
import android.widget.Toast;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.UnitedSchemeBaseDispatcher;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.adaptation.implementation.DefaultLandscapeDeviceConfigImpl;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.scheme.actions.SwanAppAction;

import org.json.JSONObject;

/**
 * 横屏设备UI优化分层实验Debug辅助类
 *
 * <p></p>切换分层类型，调整内容页缩放比例
 */
public class DebugLandscapeDeviceConfigAction extends SwanAppAction {

    /**
     * Path handed to SwanAppAction in the constructor, naming the scheme API this action serves.
     */
    private static final String ACTION_NAME = "/swanAPI/debugLandscapeConfig";

    // 开关是否开启
    private static final String KEY_ENABLED = "enabled";
    // 显示缩放比
    private static final String KEY_CONTENT_RATIO = "content_ratio";
    // 分层type
    private static final String KEY_ADAPTATION_TYPE = "adaptation_type";
    public DebugLandscapeDeviceConfigAction(UnitedSchemeBaseDispatcher dispatcher) {
        super(dispatcher, ACTION_NAME);
    }

    @Override
    public boolean handle(Context context, UnitedSchemeEntity entity, CallbackHandler callbackHandler, SwanApp app) {
        // DEBUG comes from the base class; when it is false the call is refused before any
        // parameter is read, so no setting can change.
        if (!DEBUG) {
            return false;
        }
        // msg传递的json
        JSONObject paramObj = getParamAsJo(entity, "params");
        // When getParamAsJo yields null, the empty-params toast is shown and false is returned
        // without touching any setting.
        if (paramObj == null) {
            Toast.makeText(context, R.string.aiapps_debug_params_empty,
                    Toast.LENGTH_LONG).show();
            return false;
        }
        // Each key is applied only if present, so one message may change a single setting and
        // leave the others as they were; e.g. {"content_ratio":0.8} sets only the ratio.
        if (paramObj.has(KEY_ENABLED)) {
            DefaultLandscapeDeviceConfigImpl
                    .DebugLandscapeDeviceConfig.setSwitchEnabled(paramObj.optBoolean(KEY_ENABLED));
        }
        // optDouble returns a double, which is narrowed to float for setContentRatio.
        if (paramObj.has(KEY_CONTENT_RATIO)) {
            DefaultLandscapeDeviceConfigImpl
                    .DebugLandscapeDeviceConfig.setContentRatio((float) paramObj.optDouble(KEY_CONTENT_RATIO));
        }
        // The value is passed on as an index with no range check here.
        if (paramObj.has(KEY_ADAPTATION_TYPE)) {
            DefaultLandscapeDeviceConfigImpl
                    .DebugLandscapeDeviceConfig.setAdaptationTypeIndex(paramObj.optInt(KEY_ADAPTATION_TYPE));
        }

        // The success toast uses the runtime's application context rather than the context passed
        // in.
        Toast.makeText(SwanAppRuntime.getAppContext(), R.string.swan_app_landscape_device_debug_config_success,
                Toast.LENGTH_LONG).show();
        return true;
    }
}
