/*
 * Keeps one process-wide bridge that, when first created, registers a listener with the cloud
 * setting interface from WebViewFactory. Each pushed settings string is stored under the
 * "engineCloudSettingsData" key through ZeusInitConfigUtils and then passed to the optional
 * callback. getLocalSettings reads that same key back.
 */
package com.baidu.webkit.internal.cloudsetting;

import android.content.Context;

import com.baidu.webkit.internal.utils.ZeusInitConfigUtils;
import com.baidu.webkit.sdk.ICloudSettingListener;
import com.baidu.webkit.sdk.Log;
import com.baidu.webkit.sdk.WebViewFactory;

public final class CloudSettingBridge {
    private static final String LOG_TAG = "CloudSettingBridge";
    /**
     * Guards only the first construction in getInstance.
     */
    private static final Object lock = new Object();

    /**
     * Volatile so that double-checked locking hands other threads a fully constructed instance.
     */
    private volatile static CloudSettingBridge instance;

    /**
     * Callers assign this after getInstance, so only updates that arrive once it is set reach it.
     */
    public SettingsCallback callback;

    public interface SettingsCallback{
        void onSuccess(String settings);
    }

    private ICloudSettingListener listener = new ICloudSettingListener(){
        @Override
        public final void onReceiveUpdatedSetting(String settings){
            // 收到云配置变更时先存入本地配置
            Log.i(LOG_TAG, "[zeus-cloudsettings] onReceiveUpdatedSetting :" + settings);
            // Saving before the callback means a callback that calls getLocalSettings already sees
            // the new string.
            saveLocalSettings(settings);
            if (callback != null) {
                callback.onSuccess(settings);
            }
        }
    };

    private CloudSettingBridge() {
        // If no interface exists when the singleton is built, no listener is registered, and the
        // cached instance never retries.
        if(WebViewFactory.getCloudSettingInterface() != null) {
            WebViewFactory.getCloudSettingInterface().setListener(listener);
        }
    }

    public static CloudSettingBridge getInstance() {
        if(instance == null) {
            synchronized(lock) {
                if(instance == null) {
                    Log.i(LOG_TAG, "new  instance");
                    instance = new CloudSettingBridge();
                }
            }
        }
        return instance;
    }

    /**
     * A null context returns "{}" without reading storage, and ctx is otherwise unused. If the
     * read throws, the empty string set above is returned rather than "{}".
     */
    public static String getLocalSettings(Context ctx) {
        String localSettings = "";
        if (ctx == null) {
            return "{}";
        }
       try {
            localSettings = ZeusInitConfigUtils.get("engineCloudSettingsData", "{}");
            Log.i(LOG_TAG, "[zeus-cloudsettings] get local from sp :" + localSettings);
        } catch (Exception e) {
            Log.w(LOG_TAG, "[zeus-cloudsettings] read local cloud settings failed: " + e.getMessage());
        }
        return localSettings;
    }

    public static void saveLocalSettings(String settings) {
        String spKey = "engineCloudSettingsData";
        ZeusInitConfigUtils.set(spKey, settings);
    }

}
