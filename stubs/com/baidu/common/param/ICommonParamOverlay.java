package com.baidu.common.param;

/**
 * Stand-in for the Baidu common-param SDK's overlay (the host implements it: CommonParamOverlayImpl).
 */
public interface ICommonParamOverlay {
    String getAppVersion();
}
