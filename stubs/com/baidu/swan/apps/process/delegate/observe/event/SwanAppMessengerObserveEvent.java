package com.baidu.swan.apps.process.delegate.observe.event;

import android.os.Bundle;

/** Stands in for the Swan runtime's delegation result event: its result bundle. */
public class SwanAppMessengerObserveEvent {
    public final Bundle result;

    public SwanAppMessengerObserveEvent(Bundle result) {
        this.result = result;
    }
}
