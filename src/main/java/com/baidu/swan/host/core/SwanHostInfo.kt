/*
 * Wraps a Bundle and lazily derives a JSON search header message, its schema_header scheme and a
 * valid flag. Each value is computed once, on first access, from the one before it, so later
 * changes to info are not seen.
 */
package com.baidu.swan.host.core

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

/**
 * 客户端信息
 */
class SwanHostInfo(val info: Bundle = Bundle()) {

    companion object {

        private const val TAG = "SwanHostInfo"

        const val KEY_SWAN_SEARCH_HEADER_MSG = "swan_search_header_msg"

        fun with(bundle: Bundle): SwanHostInfo = SwanHostInfo(bundle)
    }

    val searchHeaderMsgStr by lazy {
        info.getString(KEY_SWAN_SEARCH_HEADER_MSG) ?: ""
    }

    // 空串或解析失败时返回空JSONObject
    val searchHeaderMsgJo by lazy {
        searchHeaderMsgStr.takeIf {
            it.isNotBlank()
        }?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                null
            }
        } ?: JSONObject()

    }

    val scheme by lazy {
        searchHeaderMsgJo.optString("schema_header") ?: ""
    }

    /**
     * Example: {"schema_header":"x"} gives valid true; a missing, blank or unparsable message
     * yields an empty object, scheme "" and valid false.
     */
    val valid by lazy {
        scheme.isNotBlank()
    }

    override fun toString(): String {
        return "$TAG: valid($valid) scheme($scheme) ${super.toString()}"
    }

}
