/*
 * Implements the swan app AB-test interface by passing switch and experiment lookups to the
 * AbTestManager singleton, while most feature flags below return fixed constants and never consult
 * the platform. getAllAbSwitch takes the platform's raw switch object and writes a few fixed
 * entries into it. getAllAbTest builds one string of experiment ids and component keys from the
 * platform's experiment list. onInitAbTestModule only initializes SwanAppCloudInitManager with the
 * given context, and the class holds no state besides the DEBUG flag.
 */
package com.baidu.swan.abtest.open;

import android.content.Context;

import com.baidu.abtest.ExpInfo;
import com.baidu.searchbox.abtest.AbTestManager;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAbTest;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.cloud.service.SwanAppCloudInitManager;
import com.baidu.swan.webview.SwanSailorConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwanAppAbTestImpl implements ISwanAppAbTest {

    /**
     * Used only to decide whether appendDefaultRawSwitch prints the stack trace of a
     * JSONException.
     */
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    @Override
    public void onInitAbTestModule(Context context) {
        SwanAppCloudInitManager.getInstance().init(context);
    }

    @Override
    public String getAllAbTest() {
        return getAllAbTestSids();
    }

    @Override
    public JSONObject getAllAbSwitch() {
        // The platform's raw switch may be null, and appendDefaultRawSwitch turns that into a new
        // object, so this method never returns null, unlike getRawSwitch.
        JSONObject rawSwitch = AbTestManager.getInstance().getRawSwitch();
        return appendDefaultRawSwitch(rawSwitch);
    }

    /**
     * *********************** 开关相关 **************************
     */
    @Override
    public boolean getSwitch(String key, boolean defaultValue) {
        // Each typed overload hands the caller's default straight to AbTestManager, so the static
        // type of defaultValue picks which manager overload runs.
        return AbTestManager.getInstance().getSwitch(key, defaultValue);
    }

    @Override
    public double getSwitch(String key, double defaultValue) {
        return AbTestManager.getInstance().getSwitch(key, defaultValue);
    }

    @Override
    public int getSwitch(String key, int defaultValue) {
        return AbTestManager.getInstance().getSwitch(key, defaultValue);
    }

    @Override
    public long getSwitch(String key, long defaultValue) {
        return AbTestManager.getInstance().getSwitch(key, defaultValue);
    }

    @Override
    public String getSwitch(String key, String defaultValue) {
        return AbTestManager.getInstance().getSwitch(key, defaultValue);
    }

    @Override
    public Object getSwitch(String key) {
        return AbTestManager.getInstance().getSwitch(key);
    }

    @Override
    public JSONObject getRawSwitch() {
        return AbTestManager.getInstance().getRawSwitch();
    }

    @Override
    public String getExpInfos() {
        return AbTestManager.getInstance().getExpInfos();
    }

    @Override
    public boolean isV8MasterSwitchOn() {
        // The result is the inverse of the user's WebView inspect setting: inspection enabled
        // gives false, disabled gives true.
        boolean isInspectEnabledByUser = SwanAppRuntime.getWebViewInspect().isInspectEnabled();
        //只有关闭调试模式下的V8有值
        return !isInspectEnabledByUser;
    }

    @Override
    public long getRecordFcpSwitch() {
        // Fixed at 10000 (10 * 1000) for every caller, with no AB lookup.
        return 10 * 1000;
    }

    @Override
    public long getWhiteScreenDetectDelayTime() {
        // Fixed at 6000 (6 * 1000), with no AB lookup.
        return 6 * 1000;
    }

    @Override
    public boolean getWebViewIFrameCheckSwitch() {
        return true;
    }

    @Override
    public boolean getWebDomainsAbTestSwitch() {
        return true;
    }

    @Override
    public boolean getServerDomainsCheckAbTestSwitch() {
        return false;
    }

    @Override
    public boolean getPortCheckAbTestSwitch() {
        return false;
    }

    @Override
    public boolean getHttpsProtocolSwitch() {
        return true;
    }

    /**
     * This and the remaining flags return hard-coded values, so changing one changes behavior for
     * every app without any platform switch.
     */
    @Override
    public int getUbcReportLogSize() {
        return 150;
    }

    @Override
    public int getSilentUpdateStrategyPms() {
        return 100000;
    }

    @Override
    public boolean isExtensionJsHotApplyEnable() {
        return false;
    }

    @Override
    public boolean isPreloadUbcSwitchOn() {
        return false;
    }

    @Override
    public boolean isPreCacheSystemInfoSwitchOn() {
        return false;
    }

    @Override
    public boolean isSystemInfoCacheSwitchOn() {
        // 系统信息缓存
        return true;
    }

    @Override
    public boolean isProtectWebViewSwitchOn() {
        // 保护webview
        return false;
    }

    @Override
    public boolean isInlinePlayerSameProcess() {
        return false;
    }

    @Override
    public boolean isUploadJsSwitchOn() {
        return false;
    }

    @Override
    public boolean isV8StabilitySwitchOn() {
        return false;
    }

    @Override
    public int getSwanAppNavigateMaxValue() {
        return 10;
    }

    /**
     * 将部分开关的固定默认值直接放入 RawSwitch 中
     *
     * @param rawSwitch 获取 AB abtest 平台返回的数据
     * @return 返回添加了固定开关值的 {@code rawSwitch}
     */
    private JSONObject appendDefaultRawSwitch(JSONObject rawSwitch) {
        // A null input is replaced by an empty object so the puts below have a target.
        if (rawSwitch == null) {
            rawSwitch = new JSONObject();
        }
        try {
            //setData方法开关，只有当T7内核so存在时才开启
            boolean isT7SoExist = SwanSailorConfig.isT7SoExist();
            // The setdata entry is written only when SwanSailorConfig reports the so present;
            // otherwise that key keeps whatever value the platform sent, or stays absent.
            if (isT7SoExist) {
                rawSwitch.put("swanswitch_android_setdata", 1);
            }

            // These three entries are always set to 1 and overwrite any value the platform
            // returned under the same keys.
            rawSwitch.put("swanswitch_ab_inline_video", 1);
            rawSwitch.put("swanswitch_ab_inline_input", 1);
            rawSwitch.put("swanswitch_ab_inline_textarea", 1);

        } catch (JSONException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return rawSwitch;
    }

    /**
     * 获取所有实验的 sid，以 "-" 连接
     */
    private String getAllAbTestSids() {
        ArrayList<ExpInfo> expInfoList = AbTestManager.getInstance().getExperimentInfoList();
        // A null or empty list returns "" early, which also keeps the substring below from being
        // called on an empty builder, where the end index would be -1.
        if (expInfoList == null || expInfoList.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String key;
        String separator = "_";
        String dash = "-";
        // Each experiment appends "expId_componentKey-"; for experiments (A, x) and (B, y) the
        // builder holds "A_x-B_y-".
        for (ExpInfo expInfo : expInfoList) {
            key = expInfo.getExpId();
            sb.append(key);
            sb.append(separator);
            key = expInfo.getExpComponentKey();
            sb.append(key);
            sb.append(dash);
        }

        // Removes the trailing dash, so the example above becomes "A_x-B_y".
        return sb.substring(0, sb.length() - 1);
    }

    @Override
    public void forceReloadConfig() {
        AbTestManager.getInstance().forceReloadConfig();
    }
}
