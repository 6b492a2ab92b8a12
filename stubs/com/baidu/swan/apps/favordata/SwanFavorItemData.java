package com.baidu.swan.apps.favordata;

/**
 * Stand-in for the Swan runtime's favourite entry: the app's key and name.
 */
public class SwanFavorItemData {
    public String appKey;
    public String appName;
}
