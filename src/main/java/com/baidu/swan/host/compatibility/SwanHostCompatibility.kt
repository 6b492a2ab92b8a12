package com.baidu.swan.host.compatibility

import com.baidu.swan.apps.extcore.debug.DebugDataHelper
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil

/**
 * 兼容接口
 */
object SwanHostCompatibility: ISwanHostCompatibility.Delegating(Ioc.impl()) {

    /**
     * 是否允许预览，取决于PMS宿主环境
     * @return true：可以，false：不允许
     */
    val isSwanPreviewAllowed: Boolean
        get() = DebugDataHelper.intToBoolean(SwanAppDebugUtil.getPmsHostEnv())
}
