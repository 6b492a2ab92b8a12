package com.baidu.swan.pms.network;

import com.baidu.swan.apps.util.SwanAppUrlUtils;

import java.util.Map;

/**
 * Stand-in for the Swan package manager's URL config: query params appended to a URL.
 */
public final class PMSUrlConfig {

    private PMSUrlConfig() {
    }

    public static String processUrlWithParams(String url, Map<String, String> params) {
        return SwanAppUrlUtils.addParam(url, params);
    }
}
