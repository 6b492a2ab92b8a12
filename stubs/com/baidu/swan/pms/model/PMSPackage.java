package com.baidu.swan.pms.model;

import java.util.Objects;

/**
 * Stand-in for the Swan package manager's package record: what to download and where it went.
 */
public class PMSPackage {
    public String bundleId;
    public int category;
    public long versionCode;
    public String versionName;
    public String downloadUrl;
    public String md5;
    public long size;
    public long currentSize;
    public String filePath;
    public int state;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PMSPackage)) {
            return false;
        }
        PMSPackage p = (PMSPackage) o;
        return getClass() == p.getClass() && Objects.equals(bundleId, p.bundleId)
                && versionCode == p.versionCode && Objects.equals(md5, p.md5);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bundleId, versionCode, md5);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{bundleId=" + bundleId + ", category=" + category
                + ", versionCode=" + versionCode + ", versionName=" + versionName + ", size=" + size
                + ", md5=" + md5 + ", state=" + state + "}";
    }
}
