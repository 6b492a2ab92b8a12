package com.baidu.swan.apps.toppingdata;

/**
 * Stand-in for the Swan runtime's pinned-app entry.
 */
public class SwanToppingItemData {
    public String appKey;
    public String appName;
    public String iconUrl;
    public int appFrameType;
    public int payProtected;
    public long toppingTime;
}
