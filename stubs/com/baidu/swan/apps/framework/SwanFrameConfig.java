package com.baidu.swan.apps.framework;

/** Stands in for the Swan runtime's frame config: the action bar's top margin and the screen mode. */
public class SwanFrameConfig {
    public int actionBarTopMargin;
    public String runtimeMode;
}
