/*
 * Process-wide entry point for bdtls. Loading the class registers a native library loader with
 * BdtlsController, and one lazily created instance holds the host config. The config can be set
 * once, from a JSON string or an object; later calls are ignored. request and requestStat wrap the
 * caller's callback in a BdtlsResponseCallback, with the stat flag showing which slot is filled,
 * and send through a new BdtlsCommonRequest.
 */
package com.baidu.swan.bdtls.open;

import android.text.TextUtils;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.searchbox.http.callback.StatResponseCallback;
import com.baidu.swan.bdtls.BdtlsController;
import com.baidu.swan.bdtls.open.callback.BdtlsResponseCallback;
import com.baidu.swan.bdtls.open.model.BdtlsRequestConfig;
import com.baidu.swan.bdtls.open.request.BdtlsCommonRequest;
import com.baidu.swan.bdtls.open.soloader.BdtlsSoLoader;

/**
 * Bdtls init manager
 */

public class BdtlsManager {
    private static final boolean DEBUG = false;
    private static final String TAG = "BdtlsManager";

    /**
     * Volatile, while every access below is also synchronized on the instance.
     */
    private volatile BdtlsHostConfig mHostConfig;
    private static volatile BdtlsManager sInstance = null;   // 单例

    static {
        // Runs once when the class is initialized, so the loader is registered before getInstance
        // can return; it loads libraries with the application context.
        BdtlsController.initialize(new BdtlsController.SoLoader() {
            @Override
            public void loadLibrary(String libName) {
                BdtlsSoLoader.load(AppRuntime.getAppContext(), libName);
            }
        });
    }

    /**
     * 获取BdtlsManager单例
     *
     * @return BdtlsManager
     */
    public static BdtlsManager getInstance() {
        // Double-checked locking; sInstance being volatile makes the unsynchronized first read see
        // a fully built instance.
        if (sInstance == null) {
            synchronized (BdtlsManager.class) {
                if (sInstance == null) {
                    sInstance = new BdtlsManager();
                }
            }
        }
        return sInstance;
    }

    private BdtlsManager() {

    }


    /**
     * 初始化Bdtls配置
     *
     * @param config config string
     */
    public synchronized void initWithConfig(String config) {
        // First config wins: once set, later calls return without parsing.
        if (mHostConfig != null) {
            return;
        }

        // An empty string is ignored and leaves the manager unconfigured, so a later call can
        // still set it.
        if (TextUtils.isEmpty(config)) {
            return;
        }

        // If createFromJSON yields null, mHostConfig stays null and a later call may try again.
        BdtlsHostConfig hostConfig = BdtlsHostConfig.createFromJSON(config);
        mHostConfig = hostConfig;
    }

    /**
     * 初始化Bdtls配置
     *
     * @param config host config
     */
    synchronized void setConfig(BdtlsHostConfig config) {
        // Same first-wins and null-ignoring rules as initWithConfig, for a config that is already
        // parsed.
        if (mHostConfig != null) {
            return;
        }
        if (config == null) {
            return;
        }
        mHostConfig = config;
    }

    /**
     * 是否拥有配置
     *
     * @return 是否拥有Bdtls配置
     */
    public synchronized boolean hasHostConfig() {
        return mHostConfig != null;
    }


    /**
     * 获取Bdtls配置
     *
     * @return Bdtls配置
     */
    public synchronized BdtlsHostConfig getHostConfig() {
        return mHostConfig;
    }

    /**
     * 请求网络接口
     *
     * @param requestBean config request bean
     * @param callback    config response callback
     */
    public <T> void request(BdtlsRequestConfig requestBean, ResponseCallback<T> callback) {
        // The plain callback fills the first slot, and stat=false marks it as the one to use.
        BdtlsResponseCallback<T> bdtlsResponseCallback = new BdtlsResponseCallback<>(callback, null);
        bdtlsResponseCallback.setStat(false);

        // A new request object per call, so per-request fields such as the callback are not shared
        // between calls.
        BdtlsCommonRequest<T> commonRequest = new BdtlsCommonRequest<>();
        commonRequest.request(requestBean, bdtlsResponseCallback);
    }

    public <T> void requestStat(BdtlsRequestConfig requestBean, StatResponseCallback<T> callback) {
        // Mirror of request: the stat callback fills the second slot, with stat=true.
        BdtlsResponseCallback<T> bdtlsResponseCallback = new BdtlsResponseCallback<>(null, callback);
        bdtlsResponseCallback.setStat(true);

        BdtlsCommonRequest<T> commonRequest = new BdtlsCommonRequest<>();
        commonRequest.request(requestBean, bdtlsResponseCallback);
    }

    public void handleConfsk(byte[] data) {
        try {
            // Any Throwable, including Errors, is swallowed, so the caller gets no signal that
            // handling failed.
            BdtlsController.handleConfsk(data);
        } catch (Throwable throwable) {
        }
    }
}
