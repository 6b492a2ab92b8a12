/*
 * Service factory that creates and hands out the configuration, IPC, external, context, AB-test
 * and log-id services, and fronts the business registry in UBCGroupServiceManager. Every getter
 * returns null until init has run. The registration methods turn BizInfoData into UBCManager
 * entries, and the default and "ubc" entries are stamped with the fixed version string 2.1.8.3.
 */
package com.baidu.ubc;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.ubc.defaultservice.UBCDefaultServiceABTest;
import com.baidu.ubc.inter.IAppConfigService;
import com.baidu.ubc.inter.IExternalService;
import com.baidu.ubc.inter.IIPCService;
import com.baidu.ubc.inter.IUBCLogIdSpService;
import com.baidu.ubc.inter.IUBCServiceFactory;
import com.baidu.ubc.service.AppConfigServiceManager;
import com.baidu.ubc.service.ExternalServiceManager;
import com.baidu.ubc.service.UBCContextServiceManager;
import com.baidu.ubc.service.UBCInitConfig;
import com.baidu.ubc.service.UBCLogIdSpServiceManager;
import com.baidu.ubc.service.UbcIPCServiceManager;

public class UBCOuterService implements IUBCServiceFactory {
    private AppConfigServiceManager mAppConfigService;
    private UbcIPCServiceManager mIPCService;
    private ExternalServiceManager mExternalService;
    private UBCContextServiceManager mUBCContextService;
    private UBCDefaultServiceABTest mUBCABTestService;
    private UBCLogIdSpServiceManager mUBCLogIdSpServiceManager;

    /**
     * UBCInitConfig.init runs on every call, but each service is created only while its field is
     * null. A second call with another context or logDebug therefore keeps the existing services.
     */
    public void init(Application context, boolean logDebug) {
        UBCInitConfig.init(context,logDebug);
        if (mAppConfigService == null) {
            mAppConfigService = new AppConfigServiceManager(context, logDebug);
        }

        if (mIPCService == null) {
            mIPCService = new UbcIPCServiceManager();
        }

        if (mExternalService == null) {
            mExternalService = new ExternalServiceManager();
        }

        if (mUBCContextService == null) {
            mUBCContextService = new UBCContextServiceManager();
        }

        if (mUBCABTestService == null) {
            mUBCABTestService = new UBCDefaultServiceABTest();
        }

        if (mUBCLogIdSpServiceManager == null) {
            mUBCLogIdSpServiceManager = new UBCLogIdSpServiceManager();
        }
    }

    @Override
    public IAppConfigService getAppConfigService() {
        return mAppConfigService;
    }

    @Override
    public IIPCService getIPCService() {
        return mIPCService;
    }

    @Override
    public IExternalService getExternalService() {
        return mExternalService;
    }

    @Override
    public IUBCContext getUBCContextService() {
        return mUBCContextService;
    }

    /**
     * Delegates to the external service, giving null before init instead of throwing.
     */
    @Override
    public IUBCUploader getUBCUploaderService() {
        return mExternalService == null ? null : mExternalService.getUBCUploader();
    }

    @Override
    public IUBCABTest getUBCABTestService() {
        return mUBCABTestService;
    }

    @Override
    public IUBCLogIdSpService getLogIdSpService() {
        return mUBCLogIdSpServiceManager;
    }

    public void registerService(BizInfoData bizInfoData) {
        if (bizInfoData == null) {
            return;
        }
        UBCGroupServiceManager.getInstance().addUBCServiceManager(bizInfoData);
    }

    /**
     * Returns the manager that registerDefaultService put under "default", or null if that has not
     * run.
     */
    public UBCManager getService() {
        return getService("default");
    }


    public UBCManager getService(String bizName) {
        if (TextUtils.isEmpty(bizName)) {
            return null;
        }
        return UBCGroupServiceManager.getInstance().getUBCServiceManager(bizName);
    }

    /**
     * Needs init first, since it reads the package name through the config service. It registers
     * an empty device id, and a repeat call changes nothing because the registry keeps the first
     * entry per name.
     */
    void registerDefaultService() {
        String appName = mAppConfigService.getAppContext().getPackageName();
        BizInfoData bizInfoData = new BizInfoData("default", appName, "", "2.1.8.3");
        UBCGroupServiceManager.getInstance().addUBCServiceManager(bizInfoData);
    }

    /**
     * Overwrites the caller's version before the registry serialises it, so any version the caller
     * set is replaced.
     */
    void registerUBCStandardService(BizInfoData bizInfoData) {
        bizInfoData.setVersion("2.1.8.3");
        UBCGroupServiceManager.getInstance().setUBCServiceManager(bizInfoData);
    }
}
