/*
 * Builds the Bundle that SwanHostInfo reads: it stores the search header message that SwanMeta
 * derives from Swan.get() under KEY_SWAN_SEARCH_HEADER_MSG.
 */
package com.baidu.swan.facade.provider

import android.os.Bundle
import com.baidu.swan.apps.runtime.Swan
import com.baidu.swan.host.core.SwanHostInfo
import com.baidu.swan.meta.ioc.SwanMeta

/** 宿主信息提供 */
object SwanHostInfoProvider {

    fun createSwanHostInfo(): Bundle {
        return Bundle().apply {
            putString(SwanHostInfo.KEY_SWAN_SEARCH_HEADER_MSG,
                    SwanMeta.getSwanSearchMsg(Swan.get()))
        }
    }
}
