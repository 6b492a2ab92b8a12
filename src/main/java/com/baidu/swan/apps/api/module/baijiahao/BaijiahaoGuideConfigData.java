/*
 * Turns the delivered follow-guide config JSON into a plain holder of public fields. parseFromJson
 * reads the "component_config" object and stops early when the config, that object or the "bjh_id"
 * is missing or empty, so the caller gets an object with default fields. Otherwise it reads the
 * status, clamps the display interval to at least three days, and copies the "scene" and "path"
 * arrays of "blocklist" into string lists.
 */
package com.baidu.swan.apps.api.module.baijiahao;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 智能小程序-百家号关注引导配置数据
 * Baijiahao guide config data
 */
public class BaijiahaoGuideConfigData {

    private static final String BAIJIAHAO_COMPONENT_CONFIG = "component_config";

    private static final String BAIJIAHAO_ID = "bjh_id";
    private static final String BAIJIAHAO_STATUS = "bjh_status";
    private static final String INTERVAL_DAYS = "interval";
    private static final String BLOCKLIST = "blocklist";
    private static final String BLOCKLIST_SCENE_LIST = "scene";
    private static final String BLOCKLIST_PATH_LIST = "path";

    // 默认展示间隔为3天（不可小于3天）
    // The default interval times is 3 days which can not be less than 3
    private static final int DEFAULT_INTERVAL_DAYS = 3;

    // 百家号ID
    // Baijiahao ID
    public String baijiahaoId;

    // 百家号状态
    // Baijiahao status
    public int baijiahaoStatus;

    // 关注引导的间隔天数
    // The intervel days between the show actions
    public int intervalDays;

    // 关注引导的场景黑名单
    // The show guide scene blocklist
    public ArrayList<String> sceneList;

    // 关注引导的页面地址黑名单
    // The show guide page path blocklist
    public ArrayList<String> pathList;

    /**
     * 从配置的json转化为百家号关注配置数据
     *
     * @param config 下发的配置数据的Json对象
     *
     * @return 百家号关注配置数据对象
     */
    public static BaijiahaoGuideConfigData parseFromJson(JSONObject config) {
        // The object is created first, so every early return hands back a non-null instance with
        // default fields.
        BaijiahaoGuideConfigData configData = new BaijiahaoGuideConfigData();
        if (config == null) {
            return configData;
        }

        JSONObject componentConfig = config.optJSONObject(BAIJIAHAO_COMPONENT_CONFIG);
        if (componentConfig == null) {
            return configData;
        }
        configData.baijiahaoId = componentConfig.optString(BAIJIAHAO_ID);
        // An empty id ends parsing and leaves the status, interval and both lists at their
        // defaults; optString yields an empty string when the key is absent.
        if (TextUtils.isEmpty(configData.baijiahaoId)) {
            return configData;
        }
        configData.baijiahaoStatus = componentConfig.optInt(BAIJIAHAO_STATUS);
        // Clamps the interval to at least three days: 1 gives max(1, 3) = 3, 7 stays 7, and a
        // missing key reads as 0 and becomes 3.
        configData.intervalDays = Math.max(componentConfig.optInt(INTERVAL_DAYS), DEFAULT_INTERVAL_DAYS);

        JSONObject blocklistObj = componentConfig.optJSONObject(BLOCKLIST);
        if (blocklistObj != null) {
            JSONArray sceneArray = blocklistObj.optJSONArray(BLOCKLIST_SCENE_LIST);
            JSONArray pathArray = blocklistObj.optJSONArray(BLOCKLIST_PATH_LIST);
            // A list is created only for a non-empty array, so a caller sees null, not an empty
            // list, when there is nothing to block.
            if (sceneArray != null && sceneArray.length() > 0) {
                configData.sceneList = new ArrayList<>();
                int size = sceneArray.length();
                for (int i = 0; i < size; i++) {
                    String item = sceneArray.optString(i);
                    configData.sceneList.add(item);
                }
            }

            if (pathArray != null && pathArray.length() > 0) {
                configData.pathList = new ArrayList<>();
                int size = pathArray.length();
                for (int i = 0; i < size; i++) {
                    String item = pathArray.optString(i);
                    configData.pathList.add(item);
                }
            }
        }
        return configData;
    }
}
