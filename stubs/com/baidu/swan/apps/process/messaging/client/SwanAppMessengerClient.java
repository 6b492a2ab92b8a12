package com.baidu.swan.apps.process.messaging.client;

import android.os.Bundle;

import com.baidu.swan.apps.process.delegate.observe.event.SwanAppMessengerObserveEvent;
import com.baidu.swan.apps.process.delegate.observe.observer.SwanAppDefaultMessengerObserver;

/**
 * Stands in for the Swan runtime's client messenger to the host process: the app runs in the host
 * process here, so a delegation is done at once and the observer gets an empty result.
 */
public class SwanAppMessengerClient {

    public void sendDelegationMessage(Bundle params, Class<?> delegation, SwanAppDefaultMessengerObserver observer) {
        if (observer != null) {
            observer.onEvent(new SwanAppMessengerObserveEvent(new Bundle()));
        }
    }

    /** The host's messenger service is in this process: there is nothing to bind. */
    public void tryBindRemoteMsgService() {
    }
}
