/*
 * Talks to the server about pinned ("topping") mini-app entries. It fetches the pinned list with a
 * GET request and turns it into SwanToppingItemData objects, and it sends add and delete changes
 * as JSON POST bodies. Each request runs its URL through the common-param runtime, attaches a
 * newly created cookie manager, and executes asynchronously. On the fetch path, parseResponse
 * keeps only the "data" object when errno is 0, then onSuccess reads its "list" array through
 * parseJsonToToppingData. The caller's callback receives null on failure. Add and delete pass no
 * response callback, so their outcome is never reported back.
 */
package com.baidu.swan.apps.api.module.topping

import android.text.TextUtils
import android.util.Log
import com.baidu.searchbox.http.callback.ResponseCallback
import com.baidu.swan.apps.SwanAppLibConfig
import com.baidu.swan.apps.ioc.SwanAppRuntime
import com.baidu.swan.apps.network.NetworkDef
import com.baidu.swan.apps.toppingdata.SwanToppingItemData
import com.baidu.swan.apps.util.SwanAppJSONUtils
import com.baidu.swan.network.manager.SwanHttpManager
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * Topping server data manager : request data from server
 *
 */
object ToppingServerDataManager {

    private const val TAG = "ToppingServerDataManager"
    /**
     * Only when this flag is set does parseResponse log the raw response body.
     */
    internal val DEBUG = SwanAppLibConfig.DEBUG

    private const val KEY_ERRNO = "errno"
    private const val KEY_DATA = "data"
    private const val KEY_LIST = "list"
    private const val KEY_APP_KEY = "appkey"
    private const val KEY_META = "meta"
    private const val KEY_TIME = "time"
    private const val KEY_APP_KEYS = "appkeys"
    private const val KEY_ITEMS = "items"

    private const val ERRNO_SUCCESS = 0
    /**
     * Used as the default when "errno" is absent, so a response without an errno is treated as a
     * failure rather than a success.
     */
    private const val ERRNO_FAIL = -1

    /**
     * From server request topping data
     *
     * @param callback request topping data callback
     */
    fun fetchToppingDataFromServer(callback: (list: List<SwanToppingItemData>?) -> Unit) {
        // The caller's callback is invoked exactly once per fetch: with null on a request failure
        // or a null data object, otherwise with the parsed list.
        val responseCallback = object : ResponseCallback<JSONObject>() {
            @Throws(IOException::class)
            override fun parseResponse(response: Response?, statusCode: Int): JSONObject? {
                // The body is read as a string once; a missing response or body makes the parsed
                // result null.
                val postResponseBody = response?.body()
                val responseBody = postResponseBody?.string()
                if (responseBody == null) {
                    return null
                }
                if (DEBUG) {
                    Log.d(TAG, "fetchToppingDataFromServer:$responseBody")
                }

                val json = SwanAppJSONUtils.parseString(responseBody)
                // For example, {"errno":0,"data":{...}} yields the inner data object, while
                // {"errno":2} or a body with no errno yields null.
                val errno = json.optInt(KEY_ERRNO, ERRNO_FAIL)
                if (errno != ERRNO_SUCCESS) {
                    return null
                }
                return json.optJSONObject(KEY_DATA)
            }

            override fun onSuccess(data: JSONObject?, statusCode: Int) {
                if (data == null) {
                    callback.invoke(null)
                    return
                }
                // A data object without "list" is parsed as an empty array, so the callback then
                // gets an empty list instead of null.
                val array = data.optJSONArray(KEY_LIST) ?: JSONArray()
                val list = parseJsonToToppingData(array)
                callback.invoke(list)
            }

            override fun onFail(exception: Exception) {
                callback.invoke(null)
            }
        }

        // The configured URL is passed through the common-param runtime before the request is
        // built; the add and delete calls below do the same.
        val fetchUrl = SwanAppRuntime.getCommonParamRuntime()
                .processUrl(ToppingServerUrlConfig.fetchDataFromServerUrl)
        val cookieManager = SwanAppRuntime.getCookieRuntime().createCookieManager()
        SwanHttpManager.getDefault().getRequest()
                .cookieManager(cookieManager)
                .url(fetchUrl)
                .build()
                .executeAsync(responseCallback)
    }

    /**
     * Add a topping message to server
     *
     * @param appKeys   user collect topping appkey
     * @param timestamp user collect per topping time
     */
    fun addToppingToServer(appKeys: List<String>, timestamp: Long) {
        // The request is sent without a callback, so the caller cannot tell whether the add
        // reached the server.
        val addUrl = SwanAppRuntime.getCommonParamRuntime()
                .processUrl(ToppingServerUrlConfig.addToppingToServerUrl)
        val cookieManager = SwanAppRuntime.getCookieRuntime().createCookieManager()
        SwanHttpManager.getDefault().postRequest()
                .cookieManager(cookieManager)
                .url(addUrl)
                .requestBody(buildAddToppingBody(appKeys, timestamp))
                .build()
                .executeAsync(null)
    }

    /**
     * Delete a topping message from server
     *
     * @param appKeys user cancel topping appKeys
     */
    fun deleteToppingFromServer(appKeys: List<String>) {
        // Like the add call, this sends without a callback, so success or failure is not reported.
        val deleteUrl = SwanAppRuntime.getCommonParamRuntime()
                .processUrl(ToppingServerUrlConfig.deleteToppingFromServerUrl)
        val cookieManager = SwanAppRuntime.getCookieRuntime().createCookieManager()
        SwanHttpManager.getDefault().postRequest()
                .cookieManager(cookieManager)
                .url(deleteUrl)
                .requestBody(buildDeleteToppingBody(appKeys))
                .build()
                .executeAsync(null)
    }

    /**
     * Parse json to topping data
     *
     * @param array The json array from server
     *
     * @return The SwanToppingItemData list, or null if array is null
     */
    internal fun parseJsonToToppingData(array: JSONArray?): List<SwanToppingItemData>? {
        // Returns null only for a null array; otherwise always returns a list, possibly empty. An
        // entry is skipped when it is not an object, lacks a "meta" object, has an empty "appkey"
        // or lacks "frame_type". For example, [{"appkey":"a","time":5,"meta":{"frame_type":0}}]
        // gives one item with appKey "a" and toppingTime 5.
        if (array == null) {
            return null
        }
        val list = ArrayList<SwanToppingItemData>()
        val length = array.length()
        for (index in 0 until length) {
            val obj = array.optJSONObject(index)
            val meta = obj?.optJSONObject(KEY_META)
            if (obj == null || meta == null) {
                continue
            }
            val clientItem = SwanToppingItemData()
            clientItem.appKey = obj.optString(KEY_APP_KEY)
            clientItem.toppingTime = obj.optLong(KEY_TIME)
            clientItem.appName = meta.optString("app_name")
            clientItem.iconUrl = meta.optString("app_icon")
            clientItem.payProtected = meta.optInt("pay_protected")
            // -1 marks a missing frame_type; such entries are dropped by the check below.
            clientItem.appFrameType = meta.optInt("frame_type", -1)
            if (TextUtils.isEmpty(clientItem.appKey) || clientItem.appFrameType == -1) {
                continue
            }
            list.add(clientItem)
        }
        return list
    }

    /**
     * Each key's time is timestamp plus its index, so keys in one call get distinct, increasing
     * times. For example, ["a","b"] with 1000 gives
     * {"items":[{"appkey":"a","time":1000},{"appkey":"b","time":1001}]}.
     */
    private fun buildAddToppingBody(appKeys: List<String>, timestamp: Long): RequestBody {
        val itemsJsonArray = JSONArray()
        appKeys.forEachIndexed { index, appKey ->
            val singleJson = JSONObject()
            SwanAppJSONUtils.setValue(singleJson, KEY_APP_KEY, appKey)
            SwanAppJSONUtils.setValue(singleJson, KEY_TIME, index + timestamp)
            itemsJsonArray.put(singleJson)
        }

        val paramsJson = JSONObject()
        SwanAppJSONUtils.setValue(paramsJson, KEY_ITEMS, itemsJsonArray)
        return RequestBody.create(NetworkDef.ContentType.JSON, paramsJson.toString())
    }

    /**
     * Builds a flat key array, for example ["a","b"] becomes {"appkeys":["a","b"]}; no times are
     * sent on delete.
     */
    private fun buildDeleteToppingBody(appKeys: List<String>): RequestBody {
        val itemsJsonArray = JSONArray()
        appKeys.forEach {
            itemsJsonArray.put(it)
        }

        val finalParamsJson = JSONObject()
        SwanAppJSONUtils.setValue(finalParamsJson, KEY_APP_KEYS, itemsJsonArray)
        return RequestBody.create(
                NetworkDef.ContentType.JSON,
                finalParamsJson.toString()
        )
    }
}
