package com.baidu.swan.pms.utils;

import com.baidu.swan.pms.model.PMSPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Swan package manager's set of packages about to download.
 */
public class PMSPkgCountSet {

    private final List<PMSPackage> mPackages = new ArrayList<>();

    public void add(PMSPackage pkg) {
        mPackages.add(pkg);
    }

    public int getTotalCount() {
        return mPackages.size();
    }
}
