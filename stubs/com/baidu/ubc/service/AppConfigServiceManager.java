// Stand-in for the UBC statistics SDK's configuration service: settings in a SharedPreferences file;
// no upload host (nothing is uploaded) and URLs get no extra parameters.
package com.baidu.ubc.service;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.ubc.inter.IAppConfigService;

public class AppConfigServiceManager implements IAppConfigService {
    private static final String FLOW_HANDLE = "ubc_flow_handle";
    private final Application mContext;
    private final boolean mDebug;
    private final SharedPreferences mPrefs;

    public AppConfigServiceManager(Application context, boolean debug) {
        mContext = context;
        mDebug = debug;
        mPrefs = context.getSharedPreferences("ubc_config", Context.MODE_PRIVATE);
    }

    @Override
    public Context getAppContext() {
        return mContext;
    }

    @Override
    public boolean isDebug() {
        return mDebug;
    }

    @Override
    public String getUploadHost(boolean isReCheck) {
        return "";
    }

    @Override
    public String getCommonParamUrl(String url) {
        return url;
    }

    @Override
    public String getNoPrivacyCommonParamUrl(String paramStr) {
        return paramStr;
    }

    @Override
    public int getFlowHandleFromConfig() {
        return mPrefs.getInt(FLOW_HANDLE, 0);
    }

    @Override
    public void saveFlowHandleToConfig(int handle) {
        mPrefs.edit().putInt(FLOW_HANDLE, handle).apply();
    }

    @Override
    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    @Override
    public String getStoragePrefix() {
        return "";
    }
}
