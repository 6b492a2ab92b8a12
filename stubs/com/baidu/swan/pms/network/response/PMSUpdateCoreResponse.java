package com.baidu.swan.pms.network.response;

import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;

/**
 * Stand-in for the Swan package manager's answer to a core update query.
 */
public class PMSUpdateCoreResponse {
    public PMSFramework framework;
    public PMSExtension extension;
}
