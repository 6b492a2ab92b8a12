package com.baidu.swan.pms.network.response;

import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPkgMain;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.model.PMSPlugin;

import java.util.List;

/**
 * Stand-in for the Swan package manager's answer to a package query.
 */
public class PMSGetPkgResponse {
    public PMSFramework framework;
    public PMSPkgMain pkgMain;
    public PMSExtension extension;
    public List<PMSPkgSub> pkgSubList;
    public List<PMSPlugin> pkgDependentList;
}
