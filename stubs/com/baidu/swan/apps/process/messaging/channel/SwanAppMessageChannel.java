package com.baidu.swan.apps.process.messaging.channel;

import android.os.Bundle;

import com.baidu.swan.apps.process.delegate.delegation.SwanAppMessengerDelegation;

/**
 * Stand-in for the Swan inter-process message channel: the app runs in one process, its only
 * client, so a message runs the delegation here.
 */
public final class SwanAppMessageChannel {

    private SwanAppMessageChannel() {
    }

    public static void sendMessageToAllClient(Bundle params, Class<? extends SwanAppMessengerDelegation> delegation) {
        try {
            delegation.getDeclaredConstructor().newInstance().execCall(params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("delegation " + delegation + " cannot be made", e);
        }
    }
}
