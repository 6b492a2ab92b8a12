package com.baidu.swan.apps.api.module.topping.message;

import com.baidu.swan.apps.event.message.SwanAppCommonMessage;

import java.util.Collections;

/**
 * Stand-in for the Swan pinned-state messenger to the JS side: no JS engine runs, so the message
 * is kept as the last one sent.
 */
public final class SwanToppingMessageManager {

    private static volatile SwanAppCommonMessage sLastMessage;

    private SwanToppingMessageManager() {
    }

    public static void sendMessageToSwanJs(boolean isTop) {
        sLastMessage = new SwanAppCommonMessage("toppingStatusChange",
                Collections.singletonMap("isTop", String.valueOf(isTop)));
    }

    public static SwanAppCommonMessage getLastMessage() {
        return sLastMessage;
    }
}
