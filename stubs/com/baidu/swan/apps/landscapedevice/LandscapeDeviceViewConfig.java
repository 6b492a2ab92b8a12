package com.baidu.swan.apps.landscapedevice;

/** Stands in for the Swan runtime's landscape layout sizes (px): screen, content, history and banner columns. */
public class LandscapeDeviceViewConfig {
    public int screenWidth;
    public int contentWidth;
    public int contentMarginLeft;
    public int historyWidth;
    public int bannerWidth;
}
