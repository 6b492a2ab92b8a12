package com.baidu.swan.apps.runtime.config;

import com.baidu.swan.apps.event.message.SwanAppCustomMessage;
import com.baidu.swan.apps.lifecycle.SwanAppController;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Swan runtime's custom long-press menu config of a page: pages configure none
 * here; menu clicks and copies go to the JS side as custom messages.
 */
public class SwanCustomMenuConfig {

    public enum MenuType {
        TYPE_TEXT,
        TYPE_IMAGE
    }

    public String menuId;
    public String menuText;

    public static List<SwanCustomMenuConfig> getCurrentPageMenuConfig(MenuType type) {
        return new ArrayList<>();
    }

    public static void sendCopyClickEventToSwanJs(String selection) {
        SwanAppCustomMessage msg = new SwanAppCustomMessage("copyClick");
        msg.putValueToData("content", selection);
        SwanAppController.getInstance().sendJSMessage(msg);
    }

    public static void sendMenuClickEventToSwanJs(String menuId, String content, MenuType type, Object extra) {
        SwanAppCustomMessage msg = new SwanAppCustomMessage("menuClick");
        msg.putValueToData("id", menuId);
        msg.putValueToData("content", content);
        msg.putValueToData("type", type == MenuType.TYPE_IMAGE ? "image" : "text");
        SwanAppController.getInstance().sendJSMessage(msg);
    }
}
