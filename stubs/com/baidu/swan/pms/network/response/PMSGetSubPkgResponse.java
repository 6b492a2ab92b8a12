package com.baidu.swan.pms.network.response;

import com.baidu.swan.pms.model.PMSPkgSub;

import java.util.List;

/**
 * Stand-in for the Swan package manager's answer to a sub-package query.
 */
public class PMSGetSubPkgResponse {
    public List<PMSPkgSub> pkgSubList;
}
