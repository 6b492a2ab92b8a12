package com.baidu.swan.apps.scheme.actions.history;

/** Stands in for the Swan runtime's history action: the launch scheme templates of history rows. */
public final class GetSwanHistoryAction {

    public static final String SWAN_GAME_SCHEME_TEMPLET = "baiduboxapp://swangame/%s";
    public static final String SCHEME_CONSTANT_START =
            "baiduboxapp://v1/swan/launch?params={\"from\":\"1201000000000000\",\"appid\":\"";

    private GetSwanHistoryAction() {
    }
}
