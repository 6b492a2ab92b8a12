/*
 * Runs in every client process when the server side broadcasts a topping change. It passes the
 * isTop flag on to the swan JS side only if the "appKeys" string contains the current app's key.
 */
package com.baidu.swan.apps.api.module.topping.message

import android.os.Bundle
import com.baidu.swan.apps.process.delegate.delegation.SwanAppMessengerDelegation
import com.baidu.swan.apps.runtime.Swan

/**
 * Topping message client delegation
 *
 */
class ToppingMessageClientDelegation : SwanAppMessengerDelegation() {

    override fun execCall(params: Bundle) {
        /**
         * 消息会发给所有客户端进程，只处理包含当前小程序 appKey 的消息
         */
        val appKeys = params.getString("appKeys")
        val isTop = params.getBoolean("isTop")
        val currentAppKey = Swan.get().getApp().appKey

        // A missing "appKeys" entry makes this condition false, so nothing is sent.
        if (appKeys?.contains(currentAppKey) == true) {
            // 发消息给前端
            SwanToppingMessageManager.sendMessageToSwanJs(isTop)
        }
    }
}
