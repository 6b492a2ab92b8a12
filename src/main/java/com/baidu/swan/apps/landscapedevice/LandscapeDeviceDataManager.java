/*
 * Builds the list of apps shown on landscape devices and keeps a cached copy of the server's
 * recommendation modules in shared preferences. A network fetch sends the cached sign. The
 * response either replaces the cached array, sign and timestamp, or, on the no-update code, only
 * refreshes the timestamp. getHistoryListData combines database history, the current app and
 * cached recommendations off the main thread and delivers the trimmed list on the main thread.
 * LandscapeDeviceDataUpdater, run as a HybridUbcFlow callback, chooses between refreshing the
 * foreground view and refetching an expired cache.
 */
package com.baidu.swan.apps.landscapedevice;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.http.callback.ResponseCallback;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.database.history.SwanAppHistoryHelper;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.media.image.Closeables;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.scheme.actions.history.GetSwanHistoryAction;
import com.baidu.swan.apps.statistic.SwanAppStatsUtils;
import com.baidu.swan.apps.storage.sp.SwanAppSpHelper;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.network.config.SwanNetworkConfig;
import com.baidu.swan.network.manager.SwanHttpManager;
import com.baidu.swan.pms.node.common.LandscapeInfoConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 横屏设备“分层” 历史记录和推荐的数据管理类
 *
 * <p></>历史记录指小游戏打开过的小程序</p>
 * <p></>缓存横屏推荐接口返回的数据，并和历史记录数据做集合排重处理</p>
 */
public class LandscapeDeviceDataManager {

    /**
     * Public because LandscapeDeviceData reads module_type with this same key when parsing each
     * module.
     */
    public static final String KEY_MODULE_TYPE = "module_type";

    // 1:推荐, 2-banner
    private static final String VALUE_MODULE_TYPE = "1,2";

    private static final String KEY_SIGN = "sign";
    private static final String KEY_MODULES = "modules";
    private static final String KEY_DATA = "data";
    private static final String KEY_ERRNO = "errno";

    /**
     * Response errno handled by reusing the cached array and refreshing its timestamp instead of
     * storing new data.
     */
    private static final int ERROR_CODE_NO_UPDATE = 350100;
    private static final int ERROR_CODE_SUCCESS = 0;

    /**
     * These three preference entries are written together by setCachedLandscapeDeviceData, so the
     * array, sign and timestamp stay in step.
     */
    private static final String SP_KEY_DATA_TIMESTAMP = "landscape_device_data_timestamp";
    private static final String SP_KEY_DATA = "landscape_device_data";
    private static final String SP_KEY_DATA_SIGN = "landscape_device_data_sign";
    /**
     * Upper bound applied to the merged list in getHistoryListData.
     */
    private static final int MAX_HISTORY_COUNT = 100;
    private static final String TAG = "LandscapeDeviceDataManager";

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * @return true:缓存未过期 false:已过期
     */
    public static boolean isCachedLandscapeDeviceDataValid() {
        // The default of 0 when nothing was cached makes the elapsed time roughly the whole epoch,
        // so an unset cache counts as expired.
        long cachedTimestamp = SwanAppSpHelper.getInstance().getLong(SP_KEY_DATA_TIMESTAMP, 0L);
        long expiredTime = LandscapeInfoConfigManager.getInstance().getLandscapeInfoExpireTime();
        // Elapsed time is converted to whole seconds and compared with the expire time as seconds;
        // e.g. cached 90 s ago with an expire time of 120 gives 90 <= 120, valid, while 150 s ago
        // is expired.
        long currentTime =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - cachedTimestamp);
        boolean isValid = currentTime <= expiredTime;
        if (DEBUG) {
            Log.d(TAG, "isCachedLandscapeDeviceDataValid:current:"
                    + currentTime + ",expireTime:" + expiredTime + ",isValid:" + isValid);
        }
        return isValid;
    }

    /**
     * 获取本地保存的横屏设备信息
     *
     * @return 本地保存的数据
     */
    public static LandscapeDeviceData getLandscapeDeviceDataFromCache() {
        // Reads only preferences, never the network; if parseStringToArray yields null, the result
        // is an empty LandscapeDeviceData.
        return LandscapeDeviceData.parseFromJsonArray(
                SwanAppJSONUtils.parseStringToArray(getCachedLandscapeDeviceData()));
    }

    /**
     * 从服务端获取横屏设备信息
     *
     * @param callback 横屏设备数据回调
     */
    public static void getLandscapeDeviceDataFromNet(final TypedCallback<LandscapeDeviceData> callback) {
        String url = SwanAppRuntime.getConfigRuntime().getLandscapeDeviceDataUrl();
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_MODULE_TYPE, VALUE_MODULE_TYPE);
        // Sends the cached sign, which is null if none has been stored; a reply carrying
        // ERROR_CODE_NO_UPDATE is then served from the cache below.
        params.put(KEY_SIGN, getCachedLandscapeDeviceDataSign());
        url = SwanAppUrlUtils.addParam(url, params);

        SwanNetworkConfig config = new SwanNetworkConfig(url, new ResponseCallback<JSONObject>() {
            @Override
            public JSONObject parseResponse(Response response, int statusCode) throws Exception {
                // A null response or body produces a null object, which onSuccess treats as
                // carrying no modules.
                if (response != null && response.body() != null) {
                    String responseStr = response.body().string();
                    if (DEBUG) {
                        Log.v(TAG, "Request-response:" + responseStr);
                    }
                    return new JSONObject(responseStr);
                }
                return null;
            }

            @Override
            public void onSuccess(JSONObject jsonObj, int state) {
                JSONArray modules = null;
                if (jsonObj != null) {
                    int errno = jsonObj.optInt(KEY_ERRNO);
                    JSONObject innerData = jsonObj.optJSONObject(KEY_DATA);
                    // errno 0 with a data object replaces the cache with the new array and sign,
                    // even when modules is absent, in which case a null string is stored.
                    if (errno == ERROR_CODE_SUCCESS && innerData != null) {
                        // 有数据更新
                        String newSign = innerData.optString(KEY_SIGN);
                        modules = innerData.optJSONArray(KEY_MODULES);
                        setCachedLandscapeDeviceData(modules, newSign);
                    } else if (errno == ERROR_CODE_NO_UPDATE) {
                        // 无数据更新，应该使用本地数据
                        modules = SwanAppJSONUtils.parseStringToArray(getCachedLandscapeDeviceData());
                        // 更新缓存时间
                        updateCachedLandscapeDeviceDataTimestamp();
                    }
                }

                // Any other errno, or a null object, leaves modules null, so the callback gets an
                // empty LandscapeDeviceData; only onFail passes null. With a null callback, as
                // from the updater, the fetch only refreshes the cache.
                if (callback != null) {
                    LandscapeDeviceData landscapeDeviceData = LandscapeDeviceData.parseFromJsonArray(modules);
                    callback.onCallback(landscapeDeviceData);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (DEBUG) {
                    Log.d(TAG, "Request-onFail:" + e);
                }
                if (callback != null) {
                    callback.onCallback(null);
                }
            }
        });
        config.isAddUa = true;
        config.isAddCookie = true;

        SwanHttpManager.getDefault().execGetRequest(config);
    }


    /**
     * The array's JSON text is stored so getCachedLandscapeDeviceData can hand it back to
     * parseStringToArray; writing the current time restarts the validity window.
     */
    private static void setCachedLandscapeDeviceData(JSONArray array, String newSign) {
        String data = (array != null) ? array.toString() : null;
        SwanAppSpHelper.getInstance().putString(SP_KEY_DATA, data)
                .putString(SP_KEY_DATA_SIGN, newSign)
                .putLong(SP_KEY_DATA_TIMESTAMP, System.currentTimeMillis())
                .apply();
    }

    /**
     * Only the timestamp changes, extending the life of the cached array and sign already stored.
     */
    private static void updateCachedLandscapeDeviceDataTimestamp() {
        SwanAppSpHelper.getInstance().putLong(SP_KEY_DATA_TIMESTAMP, System.currentTimeMillis()).apply();
    }

    private static String getCachedLandscapeDeviceData() {
        return SwanAppSpHelper.getInstance().getString(SP_KEY_DATA, null);
    }

    private static String getCachedLandscapeDeviceDataSign() {
        return SwanAppSpHelper.getInstance().getString(SP_KEY_DATA_SIGN, null);
    }

    /**
     * Appends recommendations whose app id is neither in the history nor already seen earlier in
     * the recommendation list, keeping history entries first; e.g. history [A,B] and
     * recommendations [B,C,C,D] give [A,B,C,D].
     */
    private static void mergeRecommendToHistory(List<LandscapeDeviceDataModel> historyList,
            List<LandscapeDeviceDataModel> recommendList) {
        if (recommendList == null || recommendList.isEmpty()) {
            return;
        }
        List<LandscapeDeviceDataModel> recommendsToAdd = new ArrayList<>();
        List<String> appIdList = new ArrayList<>();
        for (LandscapeDeviceDataModel model : recommendList) {
            String recommendAppId = model.getAppId();
            boolean needAdd = true;
            for (LandscapeDeviceDataModel historyModel : historyList) {
                if (TextUtils.equals(recommendAppId, historyModel.getAppId())) {
                    needAdd = false;
                    break;
                }
            }
            // appIdList records every recommendation id seen, including ones already in history,
            // so a later copy of the same id is dropped too.
            if (!appIdList.contains(recommendAppId)) {
                appIdList.add(recommendAppId);
            } else {
                needAdd = false;
            }
            if (needAdd) {
                recommendsToAdd.add(model);
            }
        }
        // Additions are collected first and appended after the loop, so historyList is not
        // modified while it is being iterated.
        historyList.addAll(recommendsToAdd);
    }


    /**
     * 保证数量在范围内
     * <p>添加元素之后，需要此操作，防止数量超出界限</p>
     * <p>外部不需要关注返回结果，已经直接修改了参数</p>
     */
    private static void ensureHistoryCountInRange(List<LandscapeDeviceDataModel> list, int max) {
        int size = list.size();
        if (size <= max) {
            return;
        }
        // Clearing the subList view removes the tail in place; e.g. 130 entries with max 100 drop
        // indices 100 to 129, so appended recommendations are cut before history.
        list.subList(max, size).clear();
    }

    /**
     * 获取数据
     *
     * @param callback 数据接受者
     */
    public static void getHistoryListData(final TypedCallback<List<LandscapeDeviceDataModel>> callback) {
        // The empty string only starts the chain; the database and preference reads run on the io
        // scheduler and the callback runs on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, List<LandscapeDeviceDataModel>>() {
                    @Override
                    public List<LandscapeDeviceDataModel> call(String s) {
                        List<LandscapeDeviceDataModel> historyList = getAllSwanAppHistoryDataModel();
                        // Order matters: the current app is placed at index 0 before
                        // recommendations are merged, so a recommendation for it counts as a
                        // duplicate, and trimming runs last so it removes the lowest-priority
                        // tail.
                        ensureSelfInHistoryList(historyList);
                        LandscapeDeviceData deviceData = getLandscapeDeviceDataFromCache();
                        mergeRecommendToHistory(historyList, deviceData.getRecommendData());
                        ensureHistoryCountInRange(historyList, MAX_HISTORY_COUNT);
                        return historyList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<LandscapeDeviceDataModel>>() {
                    @Override
                    public void call(List<LandscapeDeviceDataModel> models) {
                        callback.onCallback(models);
                    }
                });
    }

    /**
     * 按时间降序获取数据库中的历史记录数据
     *
     * @return 数据集合
     */
    private static List<LandscapeDeviceDataModel> getAllSwanAppHistoryDataModel() {
        List<LandscapeDeviceDataModel> historyList = new ArrayList<>();
        // Rows arrive ordered by time, and that order is kept for every app other than the current
        // one.
        Cursor cursor = SwanAppHistoryHelper.queryAllHistoryOrderByTime();
        if (cursor != null && cursor.moveToFirst()) {
            String selfAppId = Swan.get().getAppId();
            do {
                String appName = cursor.getString(cursor.getColumnIndex("app_name"));
                String appId = cursor.getString(cursor.getColumnIndex("app_id"));
                String appIcon = cursor.getString(cursor.getColumnIndex("app_icon"));
                // Rows lacking a name, id or icon are dropped before frame_type is read.
                if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appIcon)) {
                    // 跳过小游戏
                    int frameType = cursor.getInt(cursor.getColumnIndex("frame_type"));
                    if (frameType != 1) {
                        String schema = buildLaunchScheme(appId, frameType);
                        LandscapeDeviceDataModel model = new LandscapeDeviceDataModel(appName, appId, appIcon, schema);
                        // A row matching the current app id is inserted at index 0, so the current
                        // app leads the list whatever its time position.
                        if (TextUtils.equals(selfAppId, appId)) {
                            // “自己“总是排在第一位
                            historyList.add(0, model);
                        } else {
                            historyList.add(model);
                        }
                    }
                }
            } while (cursor.moveToNext());
            // The cursor is closed on both branches, including when it has no rows.
            Closeables.closeSafely(cursor);
        } else {
            // 保证关闭游标
            Closeables.closeSafely(cursor);
        }
        return historyList;
    }

    /**
     * 保证自己的在历史列表中
     *
     * @param list 数据集合
     */
    private static void ensureSelfInHistoryList(List<LandscapeDeviceDataModel> list) {
        // Without an app id for the running app, nothing is added.
        String selfAppId = Swan.get().getAppId();
        if (TextUtils.isEmpty(selfAppId)) {
            return;
        }

        for (LandscapeDeviceDataModel model : list) {
            if (TextUtils.equals(selfAppId, model.getAppId())) {
                // 如果自己已经存在
                return;
            }
        }
        // When it is absent, the current app is built from the running app's name and icon with
        // frame type 0 and placed first.
        String appName = Swan.get().getApp().getName();
        String appIcon = Swan.get().getApp().getInfo().getIconUrl();
        String schema = buildLaunchScheme(selfAppId, 0);
        list.add(0, new LandscapeDeviceDataModel(appName, selfAppId, appIcon, schema));
    }

    /**
     * 组装 点击item 进入小程序的schema
     *
     * @param appId 小程序id
     * @param type  应用类型，1为小游戏
     * @return schema
     */
    private static String buildLaunchScheme(String appId, int type) {
        // Type 1 formats the game template with the app id; any other type appends the app id and
        // a closing quote and brace to SCHEME_CONSTANT_START.
        String launchSchemeTemp;
        if (type == 1) {
            launchSchemeTemp = String.format(GetSwanHistoryAction.SWAN_GAME_SCHEME_TEMPLET, appId);
        } else {
            launchSchemeTemp = GetSwanHistoryAction.SCHEME_CONSTANT_START + appId + "\"}";
        }
        return launchSchemeTemp;
    }

    /**
     * 数据更新者
     */
    public static class LandscapeDeviceDataUpdater implements TypedCallback<HybridUbcFlow> {

        @Override
        public void onCallback(HybridUbcFlow flow) {
            // The flow argument is never read; the callback acts only when the landscape-device
            // config is enabled.
            if (!SwanAppRuntime.getLandscapeDeviceConfig().adaptLandscapeDeviceEnabled()) {
                return;
            }

            // Start type 2 is treated as a return from the background.
            int startType = SwanAppStatsUtils.getStartType();
            // 从后台返回
            boolean isBackToForegroundWithTimeout = (startType == 2);

            if (isBackToForegroundWithTimeout) {
                // 如果已经在前台显示，则刷新历史列表
                // 如果还未显示在前台，更新数据列表的时机挪至 横屏遮罩 显示时
                SwanAppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LandscapeDeviceForegroundView.refreshHistoryListInForegroundView();
                    }
                });
            } else {
                // 如果缓存未过期，不做操作
                if (!isCachedLandscapeDeviceDataValid()) {
                    // 已过期，发送请求获取数据
                    getLandscapeDeviceDataFromNet(null);
                }
            }
        }
    }
}
