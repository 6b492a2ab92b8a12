/*
 * Prefetches, at launch, the data a light-frame page needs. It builds a request URL from the
 * launch page's "url" query parameter, sends at most one GET per app key and URL at a time, and
 * caches the parsed reply per app. Callers find the URL through getUrlForName, then either read
 * the cache or register a callback while the request is still in flight. notifySuccess and
 * notifyFail hand results to those callbacks and drop them. The four maps are touched only through
 * synchronized methods, and clear() resets them together.
 */
package com.baidu.swan.apps.lightframe.prefetch;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.http.callback.StatResponseCallback;
import com.baidu.searchbox.http.request.HttpRequest;
import com.baidu.searchbox.http.request.HttpRequestBuilder;
import com.baidu.searchbox.http.statistics.NetworkStatRecord;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.api.module.network.RequestApi;
import com.baidu.swan.apps.api.module.network.RequestApiUtils;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.install.SwanAppBundleHelper;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.model.ext.SwanExtInfo;
import com.baidu.swan.apps.network.SwanAppNetworkUtils;
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.scheme.actions.route.FirstPageAction;
import com.baidu.swan.apps.scheme.actions.route.SwanAppPageAlias;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.network.config.SwanNetworkConfig;
import com.baidu.swan.network.manager.SwanHttpManager;
import com.baidu.swan.network.manager.SwanNetworkFactory;
import com.baidu.swan.pms.model.PMSAppInfo;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轻量框架预拉取数据
 */
public class SwanLightFramePrefetchManager {
    private static final String TAG = "SwanLightFramePrefetchManager";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    //name and prefetch url,prefetchName为键
    private Map<String, String> mNameAndUrl = new HashMap<>();
    //fetch url list,appKey为键
    private Map<String, CopyOnWriteArrayList<String>> mFetchList = new HashMap<>();
    //response cache,appKey为键
    private Map<String, Map<String, ResponseData>> mResponseCache = new HashMap<>();
    //prefetch callback list，appKey为键
    private Map<String, Map<String, CopyOnWriteArrayList<SwanPrefetchCallback>>> mResponseCallback = new HashMap<>();
    //debug
    private LightFrameDebugPrefetchInfo mPrefetchDebugInfo = new LightFrameDebugPrefetchInfo();

    /**
     * Holder class: INSTANCE is created when getInstance first touches it, and the JVM's class
     * initialisation makes that creation happen once across threads.
     */
    private static class Singleton {
        private final static SwanLightFramePrefetchManager INSTANCE = new SwanLightFramePrefetchManager();
    }

    public static SwanLightFramePrefetchManager getInstance() {
        return Singleton.INSTANCE;
    }

    private SwanLightFramePrefetchManager() {
    }

    /**
     * Returns the prefetch URL that fetchData stored under this name, or null if none was stored
     * or clear() ran since.
     */
    public synchronized String getUrlForName(String name) {
        SwanAppLog.logToFile(TAG, "getUrl name:" + name);
        return mNameAndUrl.get(name);
    }

    private synchronized void putNameAndUrl(String name, String prefetchUrl) {
        SwanAppLog.logToFile(TAG, "putUrl name:" + name + ";url=" + prefetchUrl);
        mNameAndUrl.put(name, prefetchUrl);
    }

    /**
     * 开始请求轻量框架需要预拉取的数据
     */
    public void fetchData(SwanAppLaunchInfo launchInfo, SwanAppConfigData configData) {
        // The whole prefetch is skipped unless the app and the first page's window config both
        // enable it.
        if (!enableLiteViewPrefetch(launchInfo, configData)) {
            return;
        }
        //获取路由
        String pageUrl = SwanAppController.getInstance().getLaunchUrl();
        SwanAppLog.logToFile(TAG, "pageUrl:" + pageUrl);
        String fetchUrl = getPrefetchUrl(pageUrl);
        SwanAppLog.logToFile(TAG, "getPrefetchUrl:" + fetchUrl);
        final String appKey = Swan.get().getApp().getAppKey();
        // An empty fetchUrl means the page has no usable "url" parameter or formatUrl rejected it;
        // nothing is stored or requested then.
        if (TextUtils.isEmpty(fetchUrl) || TextUtils.isEmpty(appKey)) {
            return;
        }
        //url正在请求或者缓存中已有数据
        if (isUrlInFetchList(appKey, fetchUrl) || getDataFromCache(appKey, fetchUrl) != null) {
            SwanAppLog.logToFile(TAG, "is already prefetched");
            return;
        }
        //页面地址的参数部分作为预拉取名称
        String pageUrlWithoutParam = SwanAppUrlUtils.getParams(pageUrl);
        if (TextUtils.isEmpty(pageUrlWithoutParam)) {
            return;
        }
        final String finalUrl = fetchUrl;
        final long startTime = System.currentTimeMillis();
        // The name-to-URL mapping is stored before the request starts, so a page can resolve its
        // URL and attach a callback while the fetch is running.
        putNameAndUrl(pageUrlWithoutParam, finalUrl);
        // The tag ties the request to this app key; onFail uses the same tag to cancel calls
        // carrying it.
        final String cancelTag = RequestApiUtils.buildRequestCancelTag(appKey);
        SwanNetworkConfig networkConfig = new SwanNetworkConfig();
        networkConfig.method = "GET";
        networkConfig.url = finalUrl;
        networkConfig.isAddUa = true;
        networkConfig.setTimeout = true;
        networkConfig.tag = cancelTag;
        HttpRequestBuilder requestBuilder = SwanNetworkFactory.getSwanRequestBuilder(networkConfig);
        requestBuilder.setHeader("Referer", RequestApiUtils.getFixedHttpReferer());
        SwanHttpManager.getDefault().setNetworkConfig(requestBuilder, networkConfig);
        // After building the request, the URL is added to the fetch list before executeStat runs,
        // so addPrefetchCallback accepts callbacks from that point until a notify method removes
        // the URL.
        HttpRequest request = requestBuilder.enableStat(true).build();
        //add to list
        addUrlToFetchList(appKey, finalUrl);
        //debug count
        mPrefetchDebugInfo.addPrefetchCount();
        SwanAppLog.logToFile(TAG, "start fetchData:" + finalUrl);
        // All result handling happens in parseResponse; onSuccess is left empty, so callbacks only
        // ever hear from notifySuccess or notifyFail.
        request.executeStat(new StatResponseCallback() {
            @Override
            public Object parseResponse(Response response, int requestId, NetworkStatRecord statRecord) {
                SwanAppLog.logToFile(TAG, "parseResponse:" + finalUrl);
                // If the running app's key no longer equals the captured one, the reply is dropped
                // with code 1001 and nothing is cached.
                if (!TextUtils.equals(Swan.get().getApp().getAppKey(), appKey)) {
                    notifyFail(appKey, finalUrl, 1001, "app is destroyed");
                    return response;
                }
                if (response == null || response.body() == null) {
                    notifyFail(appKey, finalUrl, 201, "response is null");
                    return response;
                }
                try {
                    //对响应体大小做上限
                    long maxResponseSize = 10 * 1024 * 1024;
                    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a larger declared length
                    // fails with code 201 before the body is read.
                    if (RequestApi.getResponseLength(response) > maxResponseSize) {
                        String errorMsg = "response json length over limits";
                        notifyFail(appKey, finalUrl, 201, errorMsg);
                        return response;
                    }

                    int statusCode = response.code();
                    // The body is read once into a string, and only that string is used
                    // afterwards.
                    String result = response.body().string();
                    // 非JSON时保留原始字符串
                    Object jsonValue = result;

                    // An empty body becomes a null value. A non-empty body becomes a JSONArray or
                    // JSONObject when it passes the JSON check. Otherwise, or if parsing throws,
                    // the raw string is kept.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            if (RequestApi.isLegalJsonStr(result)) {
                                jsonValue = RequestApi.isArray(result) ? new JSONArray(result) : new JSONObject(result);
                            }
                        } catch (JSONException exception) {
                        }
                    } else {
                        jsonValue = null;
                    }
                    // The data is cached before notifySuccess removes the URL from the fetch list,
                    // so the URL is in the fetch list, the cache or both at every moment.
                    // fetchData's duplicate check and callers falling back to the cache never see
                    // a gap.
                    putDataToCache(appKey, finalUrl, statusCode, jsonValue, startTime);
                    notifySuccess(appKey, finalUrl, statusCode, jsonValue, startTime);
                } catch (Exception e) {
                    if (DEBUG) {
                        Log.d(TAG, Log.getStackTraceString(e));
                    }
                    // Any exception while reading or parsing is reported as code 201 with the
                    // exception's message; nothing is cached in that case.
                    notifyFail(appKey, finalUrl, 201, e.getMessage());
                }
                return response;
            }

            @Override
            public void onFail(Exception e) {
                // On transport failure, calls carrying this app's tag are cancelled first, then
                // waiting callbacks get code 1001.
                SwanAppNetworkUtils.cancelCallWithTag(SwanHttpManager.getDefault().getOkHttpClient(), cancelTag);
                notifyFail(appKey, finalUrl, 1001, e.getMessage());
            }

            @Override
            public void onSuccess(Object statResponse, int requestId) {
            }
        });
    }


    /**
     * The URL leaves the fetch list before the callbacks are collected. From then on
     * addPrefetchCallback refuses new callbacks, so every callback it accepted is in the list read
     * here. The list is removed before iterating, so each registration fires once.
     */
    private void notifySuccess(String appKey, String prefetchUrl, int statusCode, Object responseData, long fetchStartTime) {
        //从请求列表中移除
        removeUrlFromFetchList(appKey, prefetchUrl);
        mPrefetchDebugInfo.addPrefetchSuccessCount();
        SwanAppLog.logToFile(TAG, "notifySuccess:" + prefetchUrl);
        CopyOnWriteArrayList<SwanPrefetchCallback> callbackList = getPrefetchCallbacks(appKey, prefetchUrl);
        // With no registered callbacks, the result lives only in the cache that parseResponse
        // filled.
        if (callbackList == null) {
            return;
        }
        //清除掉响应回调列表
        removePrefetchCallbacks(appKey, prefetchUrl);
        //构造回调数据
        ResponseData data = new ResponseData(statusCode, responseData, fetchStartTime, prefetchUrl);
        // Each callback gets a new ResponseData built from the same values as the cached one.
        for (SwanPrefetchCallback callback : callbackList) {
            callback.onSuccess(prefetchUrl, data);
        }

    }

    /**
     * Unlike success, nothing is cached and the URL leaves the fetch list, so a later fetchData
     * for the same URL sends a new request.
     */
    private void notifyFail(String appKey, String prefetchUrl, int errorCode, String errorMsg) {
        //从请求列表中移除
        removeUrlFromFetchList(appKey, prefetchUrl);
        mPrefetchDebugInfo.addPrefetchFailCount();
        SwanAppLog.logToFile(TAG, "notifyFail:" + prefetchUrl + ";errorMsg=" + errorMsg);
        CopyOnWriteArrayList<SwanPrefetchCallback> callbackList = getPrefetchCallbacks(appKey, prefetchUrl);
        if (callbackList == null) {
            return;
        }
        //清除掉响应回调列表
        removePrefetchCallbacks(appKey, prefetchUrl);
        for (SwanPrefetchCallback callback : callbackList) {
            callback.onFailure(prefetchUrl, errorCode, errorMsg);
        }

    }


    /**
     * 将地址添加到请求列表
     */
    private synchronized void addUrlToFetchList(String appKey, String prefetchUrl) {
        // The per-app list is created on first use; adding a URL that is already listed changes
        // nothing.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(prefetchUrl)) {
            return;
        }
        CopyOnWriteArrayList<String> fatchList = mFetchList.get(appKey);
        if (fatchList == null) {
            fatchList = new CopyOnWriteArrayList<>();
            mFetchList.put(appKey, fatchList);
        }
        if (!fatchList.contains(prefetchUrl)) {
            fatchList.add(prefetchUrl);
        }
    }

    /**
     * 将地址从请求列表中移除
     */
    private synchronized void removeUrlFromFetchList(String appKey, String prefetchUrl) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(prefetchUrl)) {
            return;
        }
        CopyOnWriteArrayList<String> fatchList = mFetchList.get(appKey);
        if (fatchList == null) {
            return;
        }
        // Removing a URL that is not listed is a no-op.
        fatchList.remove(prefetchUrl);
    }

    /**
     * 是否已经在请求列表中
     */
    public synchronized boolean isUrlInFetchList(String appKey, String prefetchUrl) {
        // Empty arguments or an app with no list report false rather than failing.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(prefetchUrl)) {
            return false;
        }
        CopyOnWriteArrayList<String> fatchList = mFetchList.get(appKey);
        if (fatchList == null) {
            return false;
        }
        return fatchList.contains(prefetchUrl);
    }

    /**
     * A later reply for the same app key and URL overwrites the earlier entry.
     */
    private synchronized void putDataToCache(String appKey, String prefetchUrl, int statusCode,
                                             Object responseData, long requestStartTime) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(prefetchUrl)) {
            return;
        }
        SwanAppLog.logToFile(TAG, "putDataToCache:" + prefetchUrl);
        ResponseData data = new ResponseData(statusCode, responseData, requestStartTime, prefetchUrl);
        Map<String, ResponseData> cacheList = mResponseCache.get(appKey);
        if (cacheList == null) {
            cacheList = new HashMap<>();
            mResponseCache.put(appKey, cacheList);
        }
        cacheList.put(prefetchUrl, data);
    }

    /**
     * Cached entries stay until clear() runs; null means empty arguments or no reply stored yet.
     */
    public synchronized ResponseData getDataFromCache(String appKey, String prefetchUrl) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(prefetchUrl)) {
            return null;
        }
        Map<String, ResponseData> cacheList = mResponseCache.get(appKey);
        if (cacheList == null) {
            return null;
        }
        return cacheList.get(prefetchUrl);
    }

    /**
     * Returns true when the callback is, or already was, registered for an in-flight URL. On
     * false, the request has finished or never started, so the caller should read getDataFromCache
     * instead of waiting.
     */
    public synchronized boolean addPrefetchCallback(String appKey, String prefetchUrl,
                                                    SwanPrefetchCallback callback) {
        if (callback == null || TextUtils.isEmpty(prefetchUrl) || TextUtils.isEmpty(appKey)) {
            return false;
        }
        //如果不在请求列表中，可能已经请求完毕，添加监听会一直等不到结果，所以不添加
        if (!isUrlInFetchList(appKey, prefetchUrl)) {
            return false;
        }
        Map<String, CopyOnWriteArrayList<SwanPrefetchCallback>> callbackList = mResponseCallback.get(appKey);
        if (callbackList == null) {
            callbackList = new HashMap<>();
            mResponseCallback.put(appKey, callbackList);
        }
        CopyOnWriteArrayList<SwanPrefetchCallback> list = callbackList.get(prefetchUrl);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            callbackList.put(prefetchUrl, list);
        }
        // The same callback object registered twice is kept once, so it is notified once.
        if (!list.contains(callback)) {
            list.add(callback);
        }
        return true;
    }

    /**
     * Returns the live list for the URL, or null when nothing is registered.
     */
    private synchronized CopyOnWriteArrayList<SwanPrefetchCallback> getPrefetchCallbacks(String appKey, String prefetchUrl) {
        if (TextUtils.isEmpty(prefetchUrl) || TextUtils.isEmpty(appKey)) {
            return null;
        }
        Map<String, CopyOnWriteArrayList<SwanPrefetchCallback>> callbackList = mResponseCallback.get(appKey);
        return callbackList == null ? null : callbackList.get(prefetchUrl);
    }


    /**
     * Drops the whole callback list for one URL; other URLs of the same app keep theirs.
     */
    private synchronized void removePrefetchCallbacks(String appKey, String prefetchUrl) {
        if (TextUtils.isEmpty(prefetchUrl) || TextUtils.isEmpty(appKey)) {
            return;
        }
        Map<String, CopyOnWriteArrayList<SwanPrefetchCallback>> callbackList = mResponseCallback.get(appKey);
        if (callbackList == null) {
            return;
        }
        callbackList.remove(prefetchUrl);
    }

    /**
     * Drops cached replies, pending callbacks, in-flight markers and name mappings for every app
     * key. A request still running for the current app will still write its reply into the cache
     * when it completes.
     */
    public synchronized void clear() {
        SwanAppLog.logToFile(TAG, "clear");
        mResponseCache.clear();
        mResponseCallback.clear();
        mFetchList.clear();
        mNameAndUrl.clear();
        //debug
        mPrefetchDebugInfo.clear();
    }

    /**
     * Returns the shared counter object itself, so counts keep changing after the call and reset
     * on clear().
     */
    public LightFrameDebugPrefetchInfo getDebugFetchInfo() {
        return mPrefetchDebugInfo;
    }

    /**
     * Reads the page's query parameters and takes "url" (UTF-8 decoded) as the target and "xst" as
     * an optional extra. A missing target yields "" and fetchData stops.
     */
    private String getPrefetchUrl(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return "";
        }
        Map<String, String> params = SwanAppUrlUtils.stringToMap(SwanAppUrlUtils.getParams(pageUrl));
        if (params == null) {
            return "";
        }
        String targetUrl = SwanAppUrlUtils.decodeWithUTF8(params.get("url"));
        if (TextUtils.isEmpty(targetUrl)) {
            return "";
        }
        return formatUrl(targetUrl, params.get("xst"));
    }

    private String formatUrl(String targetUrl, String xst) {
        try {
            // Group 1 is everything before the first '?' or '#', group 3 is the query without '?',
            // and group 5 is a trailing "#fragment". A URL that does not match, such as one with
            // two '#', yields "".
            Pattern pattern = Pattern.compile("^([^?#]+)(\\?([^#]+))?((#[^#]+)?)$");
            Matcher matcher = pattern.matcher(targetUrl);
            if (matcher.matches()) {
                String params = matcher.group(3);
                if (TextUtils.isEmpty(params)) {
                    params = "";
                }
                String hash = matcher.group(5);
                if (TextUtils.isEmpty(hash)) {
                    hash = "";
                }
                String url = matcher.group(1);
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                //将参数处理到map中
                Map<String, String> paramsMap = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(params)) {
                    // Pairs split on '&', then '='; only the text between the first and second '='
                    // is kept, so "a=b=c" gives a → "b". A key without '=' gets "". The
                    // LinkedHashMap keeps the first position of a repeated key with its last
                    // value.
                    for (String pair : params.split("&")) {
                        String[] keyValue = pair.split("=");
                        paramsMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                    }
                }
                // An xst already in the target URL wins over the launch parameter; plat defaults
                // to "hn"; prefetch is always forced to "lite".
                if (!paramsMap.containsKey("xst")) {
                    paramsMap.put("xst", TextUtils.isEmpty(xst) ? "" : xst);
                }
                if (!paramsMap.containsKey("plat")) {
                    paramsMap.put("plat", "hn");
                }
                paramsMap.put("prefetch", "lite");
                //重新编排参数
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> stringStringEntry : paramsMap.entrySet()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("&");
                    }
                    String key = stringStringEntry.getKey();
                    String value = stringStringEntry.getValue();
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(value);
                }
                String formatUrl = url + "?" + stringBuilder.toString() + hash;
                HttpUrl urlWithParams = HttpUrl.parse(formatUrl);
                if (urlWithParams != null) {
                    return urlWithParams.toString();
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    private boolean enableLiteViewPrefetch(SwanAppLaunchInfo launchInfo, SwanAppConfigData configData) {
        // Prefetch is considered only when the app key equals the fixed key string or the debug
        // prefetch switch is on.
        if(TextUtils.equals("YOUR_LITE_FRAME_APP_KEY", Swan.get().getApp().getAppKey())||SwanAppDebugUtil.getLightFramePrefetchSwitch()) {
            if (launchInfo == null || configData == null) {
                return false;
            }
            PMSAppInfo pmsAppInfo = Swan.get().getApp().getInfo().getPmsAppInfo();
            // The package info must exist and must declare support for lite prefetch.
            if (pmsAppInfo == null || !SwanExtInfo.get().isSupportLitePrefetch(pmsAppInfo)) {
                return false;
            }
            // 读取page单独的配置
            String pagePath = FirstPageAction.getFirstPageUrlWithoutCheck(SwanAppController.getInstance(),
                    launchInfo, configData);
            // The first page path has its parameters stripped and route alias resolved, then its
            // window config is read from the unzipped bundle folder. That page's
            // enableLiteViewPrefetch flag gives the final answer.
            String pagePathNoParam = SwanAppUrlUtils.delAllParamsFromUrl(pagePath);
            String pagePathNoParamForRoute = SwanAppPageAlias.checkRoutesPath(pagePathNoParam);
            File unzipCodeDir = SwanAppBundleHelper.ReleaseBundleHelper.getUnzipFolder(launchInfo.getAppId(), launchInfo.getVersion());
            WindowConfig pageWindowConfig = SwanAppController.getInstance()
                    .getPageWindowConfig(pagePathNoParamForRoute, configData, unzipCodeDir.getPath() + File.separator);
            SwanAppLog.logToFile(TAG, "page enableLiteViewPrefetch:" + pageWindowConfig.enableLiteViewPrefetch);
            return pageWindowConfig.enableLiteViewPrefetch;
        }
        return false;
    }
}
