package com.baidu.common.param;

/**
 * Stand-in for the Baidu common-param SDK's host context (the host implements it: CommonParamsImpl).
 */
public interface ICommonParamContext {
    String getBDVCInfo();
    String getC3Aid();
    String getCfrom();
    String getDeviceId();
    String getFrom();
    String getSchemeHeader();
    String getSid();
    String getZid();
    String processUrlExternal(String url, boolean isCookie);
}
