package com.baidu.swan.pms.network.response;

import com.baidu.swan.pms.model.PMSPackage;

import java.util.List;

/**
 * Stand-in for the Swan package manager's answer to a package list query.
 */
public class PMSGetPkgListResponse {

    public List<Item> pkgList;

    /** One listed package. */
    public static class Item extends PMSPackage {
    }
}
