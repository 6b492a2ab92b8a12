/*
 * Parses the server's module array into two lists of LandscapeDeviceDataModel, recommendations and
 * banners, keeping only elements whose four fields are all non-empty. The static
 * parseFromJsonArray is the only place the lists are filled. LandscapeDeviceDataManager feeds it
 * both freshly fetched and cached arrays and reads the lists back through the getters.
 */
package com.baidu.swan.apps.landscapedevice;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 横屏设备数据集合，网络接口返回的“模块”集合，支持推荐和Banner两种类型
 */
public class LandscapeDeviceData {

    /**
     * Module type values matching the "1,2" the manager requests; modules of any other type are
     * ignored during parsing.
     */
    private static final int MODULE_TYPE_RECOMMEND = 1;
    private static final int MODULE_TYPE_BANNER = 2;

    private static final String KEY_APP_NAME = "app_name";
    private static final String KEY_APP_KEY = "app_key";
    private static final String KEY_SCHEMA = "schema";
    private static final String KEY_ELEMENTS = "elements";
    private static final String KEY_ICON = "icon";
    private static final String KEY_PIC = "pic";

    /**
     * Both lists start empty and are filled only by parseFromJsonArray; the getters return these
     * same list objects, not copies.
     */
    private final List<LandscapeDeviceDataModel> mRecommendData = new ArrayList<>();
    private final List<LandscapeDeviceDataModel> mBannerData = new ArrayList<>();

    /**
     * @return “推荐”模块的数据集合
     */
    public List<LandscapeDeviceDataModel> getRecommendData() {
        return mRecommendData;
    }

    /**
     * @return “Banner”模块的数据集合
     */
    public List<LandscapeDeviceDataModel> getBannerData() {
        return mBannerData;
    }

    /**
     * 解析JSONArray，构造对象
     *
     * @param array 需要解析的Json数组
     * @return 解析结果对象
     */
    public static LandscapeDeviceData parseFromJsonArray(JSONArray array) {
        LandscapeDeviceData deviceData = new LandscapeDeviceData();
        // Null or empty input yields an empty object rather than null, so callers can read both
        // lists without a null check.
        if (array == null || array.length() == 0) {
            return deviceData;
        }
        int modulesCount = array.length();
        for (int i = 0; i < modulesCount; i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // module_type is read with the key shared from LandscapeDeviceDataManager; optInt
            // gives 0 when it is absent, which matches neither type.
            int type = item.optInt(LandscapeDeviceDataManager.KEY_MODULE_TYPE);
            JSONArray elements = item.optJSONArray(KEY_ELEMENTS);
            if (elements == null || elements.length() == 0) {
                continue;
            }
            boolean isRecommend = type == MODULE_TYPE_RECOMMEND;
            boolean isBanner = type == MODULE_TYPE_BANNER;
            int elementsCount = elements.length();
            for (int j = 0; j < elementsCount; j++) {
                JSONObject elementObj = elements.optJSONObject(j);
                // The type check sits inside the element loop, so a module of unknown type is
                // walked but contributes no entries.
                if (elementObj == null || (!isRecommend && !isBanner)) {
                    continue;
                }
                String appName = elementObj.optString(KEY_APP_NAME);
                String appKey = elementObj.optString(KEY_APP_KEY);
                // Recommendations take their image from icon and banners from pic; e.g. a type-2
                // element that has only icon set gets an empty url and is dropped below.
                String imageUrl = elementObj.optString(isRecommend ? KEY_ICON : KEY_PIC);
                String schema = elementObj.optString(KEY_SCHEMA);
                // An element missing any of name, key, image or schema is skipped on its own
                // rather than failing the whole parse.
                if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appKey) ||
                        TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(schema)) {
                    continue;
                }
                // app_key goes into the model's app id slot, which is what the manager later
                // compares against history app ids.
                LandscapeDeviceDataModel model = new LandscapeDeviceDataModel(appName, appKey, imageUrl, schema);
                if (isRecommend) {
                    deviceData.mRecommendData.add(model);
                } else {
                    deviceData.mBannerData.add(model);
                }
            }
        }
        return deviceData;
    }
}
