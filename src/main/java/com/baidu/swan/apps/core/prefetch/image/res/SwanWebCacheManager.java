/*
 * Runs on both sides of a main-process/Swan-client IPC link so that file resources of
 * likely-to-be-opened mini apps are loaded into memory in an idle Swan client process before any
 * app occupies it. In the main process, a launch scheme or an app id, version and page is turned
 * into a Bundle and sent to the next blank client; if that client is not yet online, the Bundle
 * waits in mCaches. As a registered PuppetCallback, the online event first flushes that list and
 * then sends up to MAX_SIZE most recently launched apps from the PMS database. In the client
 * process, fillWebCachesInClient unpacks the same keys and caches the resources, waiting for the
 * t7 kernel to load if needed.
 */
package com.baidu.swan.apps.core.prefetch.image.res;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.container.init.NgWebViewInitHelper;
import com.baidu.swan.apps.core.container.init.SwanAppWebViewInitListener;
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
 * 用于管理Swan进程未运行时，动态池的对于文件资源预读的操作
 */
public class SwanWebCacheManager implements PuppetCallback {

    private static final String TAG = "SwanWebCacheManager";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Bundle keys written by getParams in the main process and read by fillWebCachesInClient in
     * the client process, so both sides depend on these exact strings.
     */
    private static final String WEB_CACHE_APP_ID = "web_cc_app_id";
    private static final String WEB_CACHE_APP_VERSION = "web_cc_app_version";
    private static final String WEB_CACHE_PAGE_URL = "web_cc_page_url";

    /**
     * 最大处理的高频小程序数量
     */
    private static final int MAX_SIZE = 10;

    /**
     * Bundles waiting for a blank client to come online; only touched inside the synchronized
     * putInCache and sendCacheMsg, and emptied after each flush.
     */
    private final List<Bundle> mCaches = new ArrayList<>();
    /**
     * volatile is required for the double-checked locking in get() so other threads never see a
     * half-built instance.
     */
    private volatile static SwanWebCacheManager sInstance;
    /**
     * Created lazily by getComparator and reused across sorts.
     */
    private TimeComparator mComparator;

    private SwanWebCacheManager() {
        // 注册动态池回调，以便动态池容器上线后，发送预读消息
        registerOnLineCallback();
    }

    /**
     * Double-checked locking: the unsynchronized first test keeps later calls lock-free, and the
     * second test stops two racing threads from both constructing.
     */
    public static SwanWebCacheManager get() {
        if (sInstance == null) {
            synchronized (SwanWebCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new SwanWebCacheManager();
                }
            }
        }
        return sInstance;
    }

    private boolean isCacheEnabled() {
        return SwanFileResPrefetchUtilNew.IS_CACHE_ON;
    }

    public static boolean isAOTEnabled() {
        return SwanFileResPrefetchUtilNew.IS_AOT_ON;
    }

    /**
     * Resolves each scheme to an installed app and forwards it to the per-app overload. On the UI
     * thread the work is posted to the elastic pool so the database query and IPC stay off it; on
     * any other thread it runs inline.
     */
    public void addResFileToCacheInMainProcess(List<Uri> schemes) {
        if (!isCacheEnabled()) {
            return;
        }
        if (schemes == null || schemes.isEmpty()) {
            return;
        }
        Runnable task = getTask(schemes);
        if (isMainThread()) {
            SwanAppThreadUtils.postOnElastic(task, "SwanWebCacheManager", 3);
        } else {
            task.run();
        }
    }

    /**
     * 在主进程中给动态小程序添加白屏页高频访问进内存
     */
    public void addResFileToCacheInMainProcess(String appId, long versionCode, String pageUrl) {
        if (!isCacheEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // Only the main process registers the online callback and can reach client processes, so
        // calls from other processes are ignored.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        // An app already running in some client needs no prefetch.
        if (isAppInRunning(appId)) {
            if (DEBUG) {
                Log.d(TAG, "app id - " + appId + " in running");
            }
            return;
        }
        // Null here also covers a next-available process that already hosts an app.
        SwanClientPuppet client = findBlankClient();
        if (client == null) {
            // 空闲进程不存在
            if (DEBUG) {
                Log.d(TAG, "there is no blank client");
            }
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "app id - " + appId);
            Log.d(TAG, "app version code - " + versionCode);
            Log.d(TAG, "app page url - " + pageUrl);
            Log.d(TAG, "blank client - " + client.mProcess.name());
        }
        Bundle bundle = getParams(appId, versionCode, pageUrl);
        // An offline client cannot receive messages yet, so the Bundle is queued and sent by
        // onEvent when the client reports online.
        if (client.isProcessOnline()) {
            sendMsgToClient(client, bundle);
        } else {
            // 如果动态进程还未启动，将消息缓存
            putInCache(bundle);
        }
    }

    /**
     * 在动态池进程中，处理高频缓存
     */
    public void fillWebCachesInClient(Bundle params) {
        if (!isCacheEnabled()) {
            return;
        }
        if (params == null || params.size() <= 0) {
            return;
        }
        SwanAppProcessInfo info = SwanAppProcessInfo.current();
        // Only Swan app processes hold the web cache.
        if (!info.isSwanAppProcess()) {
            return;
        }
        // Once an app runs in this process it is no longer blank, so the prefetch is dropped.
        if (isSwanRunning()) {
            if (DEBUG) {
                Log.d(TAG, "current process swan is running");
            }
            return;
        }
        // The Bundle arrived over IPC, so its class loader is set before any value is read to
        // unparcel it with this class's loader.
        params.setClassLoader(this.getClass().getClassLoader());
        final String appId = params.getString(WEB_CACHE_APP_ID);
        // A missing key yields 0 here; pageUrl may be null, as sendTopAppsCache sends none.
        final long versionCode = params.getLong(WEB_CACHE_APP_VERSION);
        final String pageUrl = params.getString(WEB_CACHE_PAGE_URL);
        if (DEBUG) {
            Log.d(TAG, "get web cache in client process");
            Log.d(TAG, "app id - " + appId);
            Log.d(TAG, "app version code - " + versionCode);
            Log.d(TAG, "app page url - " + pageUrl);
        }
        doWebCache(appId, versionCode, pageUrl);
    }

    /**
     * 将文件资源加入内存缓存，t7未初始化时等待初始化完成后再执行
     */
    private void doWebCache(final String appId, final long versionCode, final String pageUrl) {
        // If the kernel is already loaded the cache is filled now; otherwise the work is deferred
        // to the init listener.
        if (isT7Ready()) {
            // t7 already init
            SwanFileResPrefetchUtilNew.addFileResToMemoryCache(appId, versionCode, pageUrl);
        } else {
            // t7内核未初始化，等待初始化完成
            waitForT7Ready(new SwanAppWebViewInitListener() {

                @Override
                public void onInitFinished() {
                    // swan已运行时不再缓存
                    if (!isSwanRunning()) {
                        SwanFileResPrefetchUtilNew.addFileResToMemoryCache(appId, versionCode, pageUrl);
                    }
                }
            });
        }
    }

    /**
     * 是否是在主线程
     * Looper.getMainLooper()取的是当前进程的MainThread
     */
    private boolean isMainThread() {
        // Threads without a Looper return null here, so they count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 处理高频缓存
     */
    private Runnable getTask(final List<Uri> schemes) {
        Runnable task = new Runnable() {

            @Override
            public void run() {
                // PMS 从本地DB中取得所有小程序数据
                Map<String, PMSAppInfo> allSwanApps = PMSDB.getInstance().querySwanApp();
                for (Uri scheme : schemes) {
                    if (DEBUG) {
                        Log.d(TAG, "web cache scheme - " + scheme);
                    }
                    String appId = SwanAppUrlUtils.getAppId(scheme);
                    if (TextUtils.isEmpty(appId)) {
                        continue;
                    }
                    PMSAppInfo appInfo = allSwanApps.get(appId);
                    // Apps missing from the local database are skipped, since their version code
                    // is needed. For example, three schemes of which two are installed lead to two
                    // per-app calls.
                    if (appInfo != null) {
                        String path = SwanAppUrlUtils.getPagePath(appId, scheme, false);
                        long versionCode = appInfo.versionCode;
                        // The per-app overload reapplies the running-app and blank-client checks
                        // for each scheme.
                        addResFileToCacheInMainProcess(appId, versionCode, path);
                    }
                }
            }
        };
        return task;
    }

    private boolean isSwanRunning() {
        return SwanFileResPrefetchUtilNew.isSwanRunning();
    }

    private Bundle getParams(String appId, long appVersion, String pageUrl) {
        Bundle params = new Bundle();
        params.putString(WEB_CACHE_APP_ID, appId);
        params.putLong(WEB_CACHE_APP_VERSION, appVersion);
        params.putString(WEB_CACHE_PAGE_URL, pageUrl);
        return params;
    }

    private void sendMsgToClient(SwanClientPuppet client, Bundle bundle) {
        // The message is addressed only to this client's message target.
        SwanAppMessenger.get().send(new SwanMsgCooker(137, bundle)
                .addTarget(new SwanMsgTarget[]{client.mProcess.getClientMsgTarget()}));
        if (DEBUG) {
            Log.d(TAG, "current process - " + client.mProcess.index);
        }
    }

    /**
     * Synchronized with sendCacheMsg so adding a Bundle never interleaves with a flush.
     */
    private synchronized void putInCache(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mCaches.add(bundle);
        if (DEBUG) {
            Log.d(TAG, "add web cache msg to cache");
        }
    }

    private synchronized void sendCacheMsg(SwanClientPuppet client) {
        if (mCaches.size() <= 0 || client == null) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "send msg from cache");
        }
        // Occupancy is rechecked per Bundle; once the client takes an app the remaining ones are
        // not sent, yet the whole list is still cleared below.
        for (Bundle bundle : mCaches) {
            if (!client.hasAppOccupied()) {
                sendMsgToClient(client, bundle);
            }
        }
        mCaches.clear();
    }

    /**
     * 拿到历史使用的数据，进行高频缓存
     */
    private void sendTopAppsCache(SwanClientPuppet client) {
        List<PMSAppInfo> topUsedApps = getTopUsedApps(MAX_SIZE);
        if (topUsedApps == null || topUsedApps.size() <= 0) {
            return;
        }
        if (client == null) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "send top apps in user history, size - " + topUsedApps.size());
            for (PMSAppInfo info : topUsedApps) {
                Log.d(TAG, "appId - " + info.appId + " , version - " + info.versionCode);
            }
        }
        for (PMSAppInfo top : topUsedApps) {
            if (top == null) {
                continue;
            }
            String appId = top.appId;
            long versionCode = top.versionCode;
            if (isAppInRunning(appId)) {
                if (DEBUG) {
                    Log.d(TAG, "ready in running - " + appId + " , version - " + versionCode);
                }
                continue;
            }
            // No page URL is given, unlike the scheme path used by getTask.
            Bundle params = getParams(appId, versionCode, null);
            // Checked per app so sending stops as soon as the client becomes occupied.
            if (!client.hasAppOccupied()) {
                sendMsgToClient(client, params);
            }
        }

    }

    private SwanClientPuppet findBlankClient() {
        // SwanPuppetManager picks the process; this method only rejects it when occupied.
        SwanClientPuppet client = SwanPuppetManager.get().computNextAvailableProcess();
        if (client == null || client.hasAppOccupied()) {
            return null;
        }
        return client;
    }

    private boolean isAppInRunning(String appId) {
        List<SwanClientPuppet> swanAppClients = SwanPuppetManager.get().findSwanAppClientsByAppId(appId);
        // Any client hosting the app counts as running.
        return swanAppClients.size() > 0;
    }

    private boolean isT7Ready() {
        return NgWebViewInitHelper.getInstance().isLoaded();
    }

    /**
     * 等待t7初始化
     *
     * @see NgWebViewInitHelper#addInitListener
     */
    private void waitForT7Ready(SwanAppWebViewInitListener listener) {
        NgWebViewInitHelper.getInstance().addInitListener(listener, false);
    }

    /**
     * In non-main processes the singleton never receives online events, so mCaches stays unused
     * there.
     */
    private void registerOnLineCallback() {
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        SwanPuppetManager.get().addCallback(this);
    }

    @Override
    public void timeout() {
        // do nothing
    }

    @Override
    public void onEvent(String type, SwanClientPuppet client) {
        if (!isCacheEnabled()) {
            return;
        }
        // Every other event type is ignored.
        if (!TextUtils.equals(type, "event_puppet_online")) {
            return;
        }
        if (client.hasAppOccupied()) {
            return;
        }
        sendCacheMsg(client);
        sendTopAppsCache(client);
    }

    /**
     * Sorts every stored app by last launch time, newest first, and keeps the first size entries;
     * for example 15 apps with size 10 return the 10 most recent. Returns null when the database
     * has no apps.
     */
    private List<PMSAppInfo> getTopUsedApps(int size) {
        Map<String, PMSAppInfo> cache = PMSDB.getInstance().querySwanApp();
        if (cache == null || cache.isEmpty()) {
            return null;
        }
        List<PMSAppInfo> sortedApps = new ArrayList<>(cache.values());
        Collections.sort(sortedApps, getComparator());
        if (sortedApps.size() <= size) {
            return sortedApps;
        }
        // subList is a view of sortedApps, which is local to this call.
        return sortedApps.subList(0, size);
    }

    /**
     * 获取时间排序比较器
     */
    private TimeComparator getComparator() {
        if (mComparator == null) {
            mComparator = new TimeComparator();
        }
        return mComparator;
    }

    private static class TimeComparator implements Comparator<PMSAppInfo> {

        @Override
        public int compare(PMSAppInfo o1, PMSAppInfo o2) {
            // recent to old
            return Long.compare(o2.getLastLaunchTime(), o1.getLastLaunchTime());
        }
    }

}
