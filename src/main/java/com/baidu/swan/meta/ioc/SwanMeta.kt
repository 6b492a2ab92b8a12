/*
 * Collects host app, SDK, core, device and install identifiers into one JSON string, adding custom
 * parameters from the provider that SwanMetaIoc.impl() returned when this object was created.
 */
package com.baidu.swan.meta.ioc

import android.content.Context
import com.baidu.swan.apps.SwanNative
import com.baidu.swan.apps.config.URLConfig
import com.baidu.swan.apps.ioc.SwanAppRuntime
import com.baidu.swan.apps.swancore.SwanAppSwanCoreManager
import com.baidu.swan.apps.util.SwanAppUtils
import com.baidu.swan.config.host.SwanHostInfoManager
import com.baidu.swan.uuid.SwanUUID
import org.json.JSONException
import org.json.JSONObject

object SwanMeta : ISwanMeta.IocDelegating() {
    private const val LOG_TAG = "SwanMeta"

    /**
     * Builds the host, runtime and device info as a JSON string.
     */
    fun getSwanSearchMsg(context: Context): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("host_app", SwanHostInfoManager.getInstance().hostName)
            jsonObject.put("host_app_ver", SwanAppUtils.getVersionName())
            jsonObject.put("sdk_ver", SwanNative.getVersion())
            // The argument is the only difference between these two lookups: 0 feeds fw_ver and 1
            // feeds game_ver.
            jsonObject.put("fw_ver", SwanAppSwanCoreManager.getSwanCoreVersionName(0))
            jsonObject.put("game_ver", SwanAppSwanCoreManager.getSwanCoreVersionName(1))
            jsonObject.put("schema_header", SwanHostInfoManager.getInstance().schemeHeader)
            jsonObject.put("model", URLConfig.getDeviceModel())
            jsonObject.put("vendor", URLConfig.getDevicesManufacturer())
            jsonObject.put("uuid", SwanUUID.of(SwanAppRuntime.getAppContext()).uuid)
            jsonObject.put("is_so_ready", SwanAppRuntime.getSwanSailorRuntime().isSailorInstalled)
            // Blank or whitespace-only text leaves custom_params out entirely instead of writing
            // an empty field.
            getCustomParams().takeIf { it.isNotBlank() }?.let {
                jsonObject.put("custom_params", it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }
}
