// Stand-in for the UBC statistics SDK's service provider: each service from the published factory,
// null before one is published.
package com.baidu.ubc.service;

import com.baidu.ubc.IUBCABTest;
import com.baidu.ubc.IUBCContext;
import com.baidu.ubc.IUBCUploader;
import com.baidu.ubc.inter.IAppConfigService;
import com.baidu.ubc.inter.IExternalService;
import com.baidu.ubc.inter.IIPCService;
import com.baidu.ubc.inter.IUBCLogIdSpService;
import com.baidu.ubc.inter.IUBCServiceFactory;

public final class UBCServiceProvider {
    private UBCServiceProvider() {
    }

    private static IUBCServiceFactory factory() {
        return UBCServiceFactoryProvider.sFactory;
    }

    public static IAppConfigService getAppConfigService() {
        return factory() == null ? null : factory().getAppConfigService();
    }

    public static IIPCService getIPCService() {
        return factory() == null ? null : factory().getIPCService();
    }

    public static IExternalService getExternalService() {
        return factory() == null ? null : factory().getExternalService();
    }

    public static IUBCContext getUBCContextService() {
        return factory() == null ? null : factory().getUBCContextService();
    }

    public static IUBCUploader getUBCUploaderService() {
        return factory() == null ? null : factory().getUBCUploaderService();
    }

    public static IUBCABTest getUBCABTestService() {
        return factory() == null ? null : factory().getUBCABTestService();
    }

    public static IUBCLogIdSpService getUBCLogIdSpService() {
        return factory() == null ? null : factory().getLogIdSpService();
    }
}
