/*
 * Compiles mini-app JS ahead of time into the V8 code cache, working across the main process and
 * the client processes. In the main process, each app is resolved to an id, a version and a page
 * URL, either from URIs through the PMS database or passed in directly. That bundle goes to the
 * next available client process that has no app in it: it is sent at once as message 138 if the
 * client is online, and otherwise held in mCaches. When a client comes online, onEvent flushes the
 * held bundles and then sends the most recently launched apps. In a client process, the bundle is
 * unpacked and the work is handed to SwanMasterJsAOTUtils on the default master V8 engine, once
 * that engine is loaded and while no mini app runs there.
 */
package com.baidu.swan.apps.core.master.aot;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.container.JSContainer;
import com.baidu.swan.apps.core.master.SwanAppMasterContainer;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.engine.AiBaseV8Engine;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.process.SwanAppProcessInfo;
import com.baidu.swan.apps.process.SwanMsgTarget;
import com.baidu.swan.apps.process.messaging.SwanAppMessenger;
import com.baidu.swan.apps.process.messaging.SwanMsgCooker;
import com.baidu.swan.apps.process.messaging.service.PuppetCallback;
import com.baidu.swan.apps.process.messaging.service.SwanClientPuppet;
import com.baidu.swan.apps.process.messaging.service.SwanPuppetManager;
import com.baidu.swan.apps.util.SwanAppThreadUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.pms.database.PMSDB;
import com.baidu.swan.pms.model.PMSAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 小程序Master进程AOT缓存管理类
 */
public class SwanMasterAOTManager implements PuppetCallback {

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    private static final String TAG = "SwanMasterAOTManager";

    /**
     * AB-test key whose integer value chooses which AOT paths are active.
     */
    private static final String AOT_SWITCH_KEY = "swan_js_aot_to_memory";

    private static final int AOT_DISABLED = 0;

    private static final int AOT_DEFAULT_MASTER_ENABLED = 1;

    private static final int AOT_PRELOAD_MASTER_ENABLED = 2;

    private static final int AOT_ALL_ENABLED = 3;

    /**
     * Read once when the class loads, so a later change to the switch has no effect in this
     * process. 0 turns everything off, 1 enables only the online-event flush, and 3 enables both.
     * With 2, isCacheEnabled is true, so bundles are sent or queued, but onEvent never flushes the
     * queue.
     */
    private static final int AOT_VALUE = getIntSwitch(AOT_SWITCH_KEY, AOT_DISABLED);

    /**
     * Keys shared by getParams and createAOTCacheInClientProcess(Bundle); the sender and the
     * receiver must use the same strings.
     */
    private static final String AOT_CACHE_APP_ID = "aot_cc_app_id";
    private static final String AOT_CACHE_APP_VERSION = "aot_cc_app_version";
    private static final String AOT_CACHE_PAGE_URL = "aot_cc_page_url";

    /**
     * Upper bound on how many recently launched apps are pushed to a client that comes online.
     */
    private static final int MAX_SIZE = 10;

    static {
        if (DEBUG) {
            Log.d(TAG, "is v8 master aot value -" + AOT_VALUE);
        }
    }

    private static volatile SwanMasterAOTManager sInstance;

    /**
     * Bundles waiting for a client to come online; they are only touched under the instance lock
     * through putInCache and sendCacheMsg.
     */
    private final List<Bundle> mCaches = new ArrayList<>();

    /**
     * Created lazily by getComparator and reused for every sort.
     */
    private TimeComparator mComparator;

    /**
     * 是否开启AOT
     *
     * @return true为开启，否则为关闭
     */
    public boolean isCacheEnabled() {
        // True for switch values 1, 2 and 3.
        return isPreloadMasterAOTEnabled() || isDefaultMasterAOTEnabled();
    }

    /**
     * 预加载Master开启AOT
     *
     * @return true为开启，false为关闭
     */
    public boolean isPreloadMasterAOTEnabled() {
        return AOT_VALUE == AOT_PRELOAD_MASTER_ENABLED || AOT_VALUE == AOT_ALL_ENABLED;
    }

    /**
     * 默认Master开启AOT
     *
     * @return true为开启，false为关闭
     */
    public boolean isDefaultMasterAOTEnabled() {
        return AOT_VALUE == AOT_DEFAULT_MASTER_ENABLED || AOT_VALUE == AOT_ALL_ENABLED;
    }

    private SwanMasterAOTManager() {
        // Because registration happens in the constructor, the first call to get() in the main
        // process subscribes the singleton to puppet events; in other processes no callback is
        // added.
        registerOnLineCallback();
    }

    private void registerOnLineCallback() {
        if (!ProcessUtils.isMainProcess()) {
            // only for main process
            return;
        }

        SwanPuppetManager.get()
                .addCallback(this);
    }

    private static int getIntSwitch(String key, int defaultVal) {
        int value = SwanAppRuntime.getSwanAppAbTestRuntime()
                .getSwitch(key, defaultVal);
        if (DEBUG) {
            Log.d(TAG, "[" + key + " = " + value + "]");
        }
        return value;
    }

    /**
     * 获取专用管理类
     *
     * @return 管理类
     */
    public static SwanMasterAOTManager get() {
        // Double-checked locking; sInstance is volatile, so other threads see a fully built
        // instance.
        if (sInstance == null) {
            synchronized (SwanMasterAOTManager.class) {
                if (sInstance == null) {
                    sInstance = new SwanMasterAOTManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 在主进程中根据Uri提前AOT
     *
     * @param schemes Uri列表
     */
    public void createAOTCacheInMainProcess(List<Uri> schemes) {
        if (!isCacheEnabled()) {
            // not enabled
            return;
        }
        if (schemes == null || schemes.isEmpty()) {
            return;
        }
        // The task queries the database, so on the main thread it is posted to the elastic pool;
        // on any other thread it runs inline.
        Runnable task = getTask(schemes);
        if (isMainThread()) {
            SwanAppThreadUtils.postOnElastic(task, TAG, 3);
        } else {
            task.run();
        }
    }

    /**
     * 在主进程中根据appId，appVersion提前AOT
     *
     * @param appId   小程序id
     * @param pageUrl 小程序当前页面PageUrl
     */
    public void createAOTCacheInMainProcess(String appId, long version, String pageUrl) {
        if (!isCacheEnabled()) {
            // not enabled
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        if (!ProcessUtils.isMainProcess()) {
            // only for main process
            return;
        }

        // Skipped when any client process already hosts this app id.
        if (isAppInRunning(appId)) {
            if (DEBUG) {
                Log.d(TAG, "app id - " + appId + " in running");
            }
            return;
        }

        // Only the single next available process is considered, and only if no app occupies it;
        // otherwise nothing is sent or queued.
        SwanClientPuppet puppet = findBlankClient();
        if (puppet == null) {
            if (DEBUG) {
                Log.d(TAG, "there is no blank client");
            }
            return;
        }

        if (DEBUG) {
            Log.d(TAG, "app id - " + appId);
            Log.d(TAG, "app version code - " + version);
            Log.d(TAG, "app page url - " + pageUrl);
            Log.d(TAG, "blank client - " + puppet.mProcess.name());
        }

        Bundle bundle = getParams(appId, version, pageUrl);

        // An offline client gets the bundle later, through sendCacheMsg, when event_puppet_online
        // arrives.
        if (puppet.isProcessOnline()) {
            sendMsgToClient(puppet, bundle);
        } else {
            putInCache(bundle);
        }
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private Runnable getTask(final List<Uri> schemes) {
        return new Runnable() {

            @Override
            public void run() {
                // A single query loads every installed app. URIs without an app id, or whose app
                // is not in the database, are skipped. Each remaining URI goes through the per-app
                // overload, which checks the switch, the process and the running apps and picks a
                // client again for every app.
                Map<String, PMSAppInfo> appInfos = PMSDB.getInstance().querySwanApp();
                for (Uri uri : schemes) {
                    if (DEBUG) {
                        Log.d(TAG, "aot cache scheme - " + uri);
                    }
                    String appId = SwanAppUrlUtils.getAppId(uri);
                    if (TextUtils.isEmpty(appId)) {
                        continue;
                    }

                    PMSAppInfo appInfo = appInfos.get(appId);
                    if (appInfo != null) {
                        String appPageUrl = SwanAppUrlUtils.getPagePath(appId, uri, false);
                        long appVersionCode = appInfo.versionCode;
                        createAOTCacheInMainProcess(appId, appVersionCode, appPageUrl);
                    }
                }
            }
        };
    }

    /**
     * 在子进程根据appId提前AOT
     *
     * @param appId   小程序id
     * @param pageUrl 小程序当前页面PageUrl
     */
    public void createAOTCacheInClientProcess(final AiBaseV8Engine v8Master,
                                              final String appId, final long versionCode,
                                              final String pageUrl) {

        if (!isCacheEnabled()) {
            // not enabled
            return;
        }

        if (v8Master == null) {
            return;
        }

        // Runs only inside a mini-app process.
        if (!SwanAppProcessInfo.current().isSwanAppProcess()) {
            return;
        }

        // Nothing is compiled while a mini app is active in this process.
        if (isSwanRunning()) {
            if (DEBUG) {
                Log.d(TAG, "current process swan is running");
            }
            return;
        }

        doAOTCache(v8Master, appId, versionCode, pageUrl);
    }

    /**
     * 在子进程根据appId，appVersionCode提前AOT
     *
     * @param bundle 包含AppId，AppVersionCode，PageUrl的Bundle
     */
    public void createAOTCacheInClientProcess(Bundle bundle) {
        if (!isCacheEnabled()) {
            // not enabled
            return;
        }

        if (bundle == null || bundle.size() <=0) {
            return;
        }

        // The class loader is set before any value is read, so unparcelling uses this class's
        // loader.
        bundle.setClassLoader(getClass().getClassLoader());
        String appId = bundle.getString(AOT_CACHE_APP_ID);
        // getLong yields 0 when the key is absent, and createJsAOTCaches rejects a version that is
        // not positive.
        long versionCode = bundle.getLong(AOT_CACHE_APP_VERSION);
        String pageUrl = bundle.getString(AOT_CACHE_PAGE_URL);

        if (DEBUG) {
            Log.d(TAG, "get aot cache in client process");
            Log.d(TAG, "app id - " + appId);
            Log.d(TAG, "app version code - " + versionCode);
            Log.d(TAG, "app page url - " + pageUrl);
        }

        // The engine may be null when there is no default master or its container is not an
        // AiBaseV8Engine; the overload then returns without work.
        createAOTCacheInClientProcess(getDefaultV8Master(), appId, versionCode, pageUrl);
    }

    private AiBaseV8Engine getDefaultV8Master() {
        final SwanAppCoreRuntime swanAppCoreRuntime = SwanAppCoreRuntime.getInstance();
        if (swanAppCoreRuntime != null) {
            if (swanAppCoreRuntime.hasDefaultMaster()) {
                SwanAppMasterContainer master = swanAppCoreRuntime.getDefaultMaster();

                if (master != null) {
                    JSContainer jsContainer = master.getJSContainer();

                    if (jsContainer instanceof AiBaseV8Engine) {
                        return (AiBaseV8Engine) jsContainer;
                    }
                }
            }
        }
        return null;
    }

    private void doAOTCache(final AiBaseV8Engine v8Master, final String appId,
                            final long versionCode, final String pageUrl) {
        // An engine that is finishing or destroyed is ignored entirely, with no listener added.
        if (v8Master == null || isV8Destroy(v8Master)) {
            return;
        }
        // If the engine is not loaded yet, compilation waits for onReady, which checks again
        // whether a mini app has started in the meantime.
        if (isV8Ready(v8Master)) {
            SwanMasterJsAOTUtils.createJsAOTCaches(v8Master, appId, versionCode, pageUrl);
        } else {
            waitForV8Ready(v8Master, new V8ReadyListener() {
                @Override
                public void onReady() {
                    // has no swan running now
                    if (!isSwanRunning()) {
                        SwanMasterJsAOTUtils.createJsAOTCaches(v8Master, appId, versionCode, pageUrl);
                    }
                }
            });
        }
    }

    /**
     * When getEngine returns null, no listener is registered and this AOT request is silently
     * dropped.
     */
    private void waitForV8Ready(AiBaseV8Engine v8Master, V8Engine.V8StatusListener listener) {
        V8Engine v8Engine = v8Master.getEngine();
        if (v8Engine != null) {
            v8Engine.addStatusHandler(listener);
        }
    }

    /**
     * Leaves onPause and onResume empty, so anonymous subclasses only have to supply onReady.
     */
    private abstract static class V8ReadyListener implements V8Engine.V8StatusListener {

        @Override
        public void onPause() {
            // do nothing
        }

        @Override
        public void onResume() {
            // do nothing
        }
    }

    private boolean isV8Ready(AiBaseV8Engine v8Master) {
        return v8Master.isLoaded();
    }

    private boolean isV8Destroy(AiBaseV8Engine v8Master) {
        // Any one of the three flags counts as destroyed.
        return v8Master.isFinishing() || v8Master.isDestroy() || v8Master.isDestroyed();
    }

    private boolean isSwanRunning() {
        return SwanMasterJsAOTUtils.isSwanRunning();
    }

    private Bundle getParams(String appId, long version, String pageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(AOT_CACHE_APP_ID, appId);
        bundle.putLong(AOT_CACHE_APP_VERSION, version);
        bundle.putString(AOT_CACHE_PAGE_URL, pageUrl);
        return bundle;
    }

    /**
     * Shares the instance lock with sendCacheMsg, so a bundle cannot be added while the queue is
     * being flushed and cleared.
     */
    private synchronized void putInCache(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        mCaches.add(bundle);
        if (DEBUG) {
            Log.d(TAG, "add aot cache msg to cache");
        }
    }

    private synchronized void sendCacheMsg(SwanClientPuppet client) {
        if (mCaches.size() <= 0 || client == null) {
            return;
        }

        if (DEBUG) {
            Log.d(TAG, "send msg from cache");
        }

        // Each bundle is sent only while the client is still unoccupied. The queue is cleared
        // afterwards, so bundles skipped because an app took the client are discarded, not kept.
        for (Bundle bundle : mCaches) {
            if (!client.hasAppOccupied()) {
                sendMsgToClient(client, bundle);
            }
        }
        mCaches.clear();
    }

    private void sendMsgToClient(SwanClientPuppet client, Bundle bundle) {
        // Addresses the bundle, as message 138, only to this client's message target.
        SwanAppMessenger.get().send(
                new SwanMsgCooker(138, bundle)
                        .addTarget(new SwanMsgTarget[]{client.mProcess.getClientMsgTarget()})
        );
        if (DEBUG) {
            Log.d(TAG, "current process - " + client.mProcess.index);
        }
    }

    private void sendTopAppsCache(SwanClientPuppet client) {
        // Runs the database query before the client is null-checked.
        List<PMSAppInfo> apps = getTopUsedApps(MAX_SIZE);
        if (client == null || apps == null || apps.size() <= 0) {
            return;
        }

        if (DEBUG) {
            Log.d(TAG, "send top apps in user history, size - " + apps.size());

            for (PMSAppInfo appInfo : apps) {
                Log.d(TAG, "appId - " + appInfo.appId + " , version - " + appInfo.versionCode);
            }
        }
        for (PMSAppInfo appInfo: apps) {
            if (appInfo == null) {
                continue;
            }
            if (isAppInRunning(appInfo.appId)) {
                if (DEBUG) {
                    Log.d(TAG, "ready in running - " + appInfo.appId + " , version - " + appInfo.versionCode);
                }
                continue;
            }

            // The page URL is null, so on the client getPageDir returns null and only the top
            // level of the package root is compiled.
            Bundle bundle = getParams(appInfo.appId, appInfo.versionCode, null);
            if (!client.hasAppOccupied()) {
                sendMsgToClient(client, bundle);
            }
        }
    }

    private SwanClientPuppet findBlankClient() {
        // Returns null when there is no candidate process, or when the candidate already hosts an
        // app.
        SwanClientPuppet clientPuppet = SwanPuppetManager.get()
                .computNextAvailableProcess();

        if (clientPuppet != null) {
            if (!clientPuppet.hasAppOccupied()) {
                return clientPuppet;
            }
        }

        return null;
    }

    private boolean isAppInRunning(String appId) {
        return SwanPuppetManager.get()
                .findSwanAppClientsByAppId(appId).size() > 0;
    }

    @Override
    public void timeout() {

    }

    @Override
    public void onEvent(String event, SwanClientPuppet puppet) {
        // Other events are ignored; the queue is flushed first, then the top apps are sent, and
        // both happen only for an unoccupied client.
        if (TextUtils.equals(event, "event_puppet_online")) {
            // only process when start swan process
            if (isDefaultMasterAOTEnabled()) {
                if (!puppet.hasAppOccupied()) {
                    // has no app now
                    sendCacheMsg(puppet);
                    sendTopAppsCache(puppet);
                }
            }
        }
    }

    /**
     * Returns null, not an empty list, when the database is empty. With 15 installed apps, the 10
     * most recently launched are returned as a subList view of the sorted list.
     */
    private List<PMSAppInfo> getTopUsedApps(int top) {
        List<PMSAppInfo> apps = new ArrayList<>();
        final Map<String, PMSAppInfo> map = PMSDB.getInstance().querySwanApp();
        if (map == null || map.isEmpty()) {
            return null;
        }
        apps.addAll(map.values());
        Collections.sort(apps, getComparator());
        if (apps.size() <= top) {
            return apps;
        }
        return apps.subList(0, top);
    }

    private TimeComparator getComparator() {
        if (mComparator == null) {
            mComparator = new TimeComparator();
        }
        return mComparator;
    }

    private static class TimeComparator implements Comparator<PMSAppInfo> {
        @Override
        public int compare(PMSAppInfo o1, PMSAppInfo o2) {
            // The arguments are swapped to give a descending order: for launch times 100 and 200,
            // the app with 200 sorts first.
            return Long.compare(o2.getLastLaunchTime(), o1.getLastLaunchTime());
        }
    }
}
