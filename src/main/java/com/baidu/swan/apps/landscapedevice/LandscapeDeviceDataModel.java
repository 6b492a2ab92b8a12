package com.baidu.swan.apps.landscapedevice;

/**
 *  横屏设备Model数据类
 *
 *  <p></p>应用名称，schema，appKey，图片url
 */
public class LandscapeDeviceDataModel {
    /**
     * All four values are set once in the constructor and never change. For parsed data, mAppId
     * holds the response's app_key, and mImageUrl holds icon or pic depending on the module type.
     */
    private final String mAppName;
    private final String mAppId;
    private final String mImageUrl;
    private final String mSchema;


    /**
     *  初始化对象
     *
     * @param appName 小程序名称
     * @param appId 小程序id
     * @param imageUrl 图片url
     * @param schema  小程序跳转schema
     */
    public LandscapeDeviceDataModel(String appName, String appId, String imageUrl, String schema) {
        mAppName = appName;
        mAppId = appId;
        mImageUrl = imageUrl;
        mSchema = schema;
    }

    /**
     * @return 小程序名称
     */
    public String getAppName() {
        return mAppName;
    }

    /**
     * @return 小程序id
     */
    public String getAppId() {
        return mAppId;
    }

    /**
     * @return 小程序图标的链接
     */
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * @return 跳转到小程序的链接
     */
    public String getSchema() {
        return mSchema;
    }
}
