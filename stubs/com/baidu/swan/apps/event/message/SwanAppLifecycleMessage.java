package com.baidu.swan.apps.event.message;

import java.util.Map;

/** Stands in for the Swan runtime's lifecycle message to the JS side: the "lifecycle" event and its params. */
public class SwanAppLifecycleMessage extends SwanAppCommonMessage {

    public SwanAppLifecycleMessage(Map<String, String> params) {
        super("lifecycle", params);
    }
}
