/*
 * Holds one business's identity (business name, app name, device id and an optional version) and
 * turns it into the small JSON string that the registry hands to each new UBCServiceManager. Only
 * the version can change after construction.
 */
package com.baidu.ubc;

import org.json.JSONException;
import org.json.JSONObject;

public class BizInfoData {
    private static final boolean DEBUG = false;
    private static final String KEY_BIZ_NAME = "name";
    private static final String KEY_BIZ_APP = "app";
    private static final String KEY_BIZ_UID = "uid";
    private static final String KEY_BIZ_VERSION = "version";
    private String mBizName;
    private String mAppName;
    private String mDeviceId;
    private String mVersion;

    /**
     * Leaves mVersion null, so toJsonString omits the "version" key, because org.json removes a
     * key whose value is put as null.
     */
    public BizInfoData(String bizName, String appName, String deviceId) {
        this.mBizName = bizName;
        this.mAppName = appName;
        this.mDeviceId = deviceId;
    }

    public BizInfoData(String bizName, String appName, String deviceId, String version) {
        this.mBizName = bizName;
        this.mAppName = appName;
        this.mDeviceId = deviceId;
        this.mVersion = version;
    }

    public String getBizName() {
        return mBizName;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * Builds a fresh object on each call. For example, ("ubc", "app", "d1") with no version yields
     * an object holding only the name, app and uid keys.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_BIZ_NAME, mBizName);
            jsonObject.put(KEY_BIZ_APP, mAppName);
            jsonObject.put(KEY_BIZ_UID, mDeviceId);
            jsonObject.put(KEY_BIZ_VERSION, mVersion);
        } catch (JSONException e) {
            // DEBUG is the constant false, so a failed put is swallowed and the keys added before
            // it are still returned.
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
