package com.baidu.swan.pms.network.response;

import com.baidu.swan.pms.model.PMSPlugin;

/**
 * Stand-in for the Swan package manager's answer to a plugin query.
 */
public class PMSGetPluginResponse {
    public PMSPlugin pkgPlugin;
}
