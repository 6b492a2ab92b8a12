/*
 * Runs in the server process and forwards the incoming bundle unchanged to all client processes,
 * where ToppingMessageClientDelegation decides whether the change applies to its app.
 */
package com.baidu.swan.apps.api.module.topping.message

import android.os.Bundle
import com.baidu.swan.apps.process.delegate.delegation.SwanAppMessengerDelegation
import com.baidu.swan.apps.process.messaging.channel.SwanAppMessageChannel

/**
 * Topping message server delegation
 *
 */
class ToppingMessageServerDelegation : SwanAppMessengerDelegation() {

    override fun execCall(params: Bundle) {
        SwanAppMessageChannel
                .sendMessageToAllClient(params, ToppingMessageClientDelegation::class.java)
    }
}
