/*
 * Supplies shared request parameters by delegating to runtime services for the device identity,
 * zid, sid and scheme header. getBDVCInfo, getC3Aid, getCfrom and getFrom always return null, and
 * processUrlExternal returns the url unchanged.
 */
package com.baidu.swan.common.param;

import com.baidu.common.param.ICommonParamContext;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.config.SwanConfigRuntime;

public class CommonParamsImpl implements ICommonParamContext {
    @Override
    public String getDeviceId() {
        return SwanConfigRuntime.getContext().getDeviceIdentity();
    }

    @Override
    public String getZid() {
        // The application context is passed in, so the zid lookup does not depend on any caller's
        // context.
        return SwanAppRuntime.getZidManagerRuntime().getZidAnyProcess(SwanAppRuntime.getAppContext());
    }

    @Override
    public String getSid() {
        // This reads the same A/B string that SwanAppCloudInitManager stores as the sid after its
        // reload.
        return SwanAppRuntime.getSwanAppAbTestRuntime().getAllAbTest();
    }

    @Override
    public String getBDVCInfo() {
        return null;
    }

    @Override
    public String getSchemeHeader() {
        return SwanAppRuntime.getConfig().getSchemeHeader();
    }

    @Override
    public String getC3Aid() {
        return null;
    }

    @Override
    public String getCfrom() {
        return null;
    }

    @Override
    public String getFrom() {
        return null;
    }

    @Override
    public String processUrlExternal(String url, boolean isCookie) {
        return url;
    }
}
