package com.baidu.swan.apps.adaptation.interfaces;

/**
 * Stand-in for the Swan runtime's AB test service interface (the host implements it: SwanAppAbTestImpl).
 */
public interface ISwanAppAbTest {
    default void onInitAbTestModule(android.content.Context context) { }
    org.json.JSONObject getAllAbSwitch();
    boolean getSwitch(String key, boolean defaultValue);
    double getSwitch(String key, double defaultValue);
    int getSwitch(String key, int defaultValue);
    long getSwitch(String key, long defaultValue);
    Object getSwitch(String key);
    org.json.JSONObject getRawSwitch();
    String getExpInfos();
    boolean isV8MasterSwitchOn();
    long getRecordFcpSwitch();
    long getWhiteScreenDetectDelayTime();
    boolean getWebViewIFrameCheckSwitch();
    boolean getWebDomainsAbTestSwitch();
    boolean getServerDomainsCheckAbTestSwitch();
    boolean getPortCheckAbTestSwitch();
    boolean getHttpsProtocolSwitch();
    int getUbcReportLogSize();
    int getSilentUpdateStrategyPms();
    boolean isExtensionJsHotApplyEnable();
    boolean isPreloadUbcSwitchOn();
    boolean isPreCacheSystemInfoSwitchOn();
    boolean isSystemInfoCacheSwitchOn();
    boolean isProtectWebViewSwitchOn();
    boolean isInlinePlayerSameProcess();
    boolean isUploadJsSwitchOn();
    boolean isV8StabilitySwitchOn();
    int getSwanAppNavigateMaxValue();
    default void forceReloadConfig() { }

    String getSwitch(String key, String defaultValue);

    String getAllAbTest();
}
