/*
 * Entry point that sets up the shared UBCOuterService once per process and then registers each
 * caller's business under it. The first init call does the one-time setup: it initialises the
 * factory, publishes it to UBCServiceFactoryProvider, runs the pyramid initialiser, adds the IPC
 * service in the server process and registers the "default" business. Every init call, first or
 * later, then registers its own business. The no-argument getService returns the "default"
 * manager.
 */
package com.baidu.ubc;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.pyramid.runtime.multiprocess.AppProcessManager;
import com.baidu.pyramid.runtime.multiprocess.Initer;
import com.baidu.ubc.service.UBCInitConfig;
import com.baidu.ubc.service.UBCServiceFactoryProvider;

/**
 * 这个类的作用就是init和getService用来初始化和获取UBCManager对象。
 */
public class UBCController {

    private static final UBCOuterService UBC_FACTORY = new UBCOuterService();
    /**
     * Volatile so the unlocked first check sees the write made inside the lock. It is set only
     * after every setup step has run, so a step that throws leaves it false, and the next init
     * repeats the setup.
     */
    private static volatile boolean sInit = false;

    /**
     * 初始化函数。
     *
     * @param context Application Context
     * @param logDebug 调试开关
     * @param bizInfoData 业务信息
     */
    public static void init(Application context, boolean logDebug, BizInfoData bizInfoData) {
        if (!sInit) {
            synchronized (UBCController.class) {
                if (!sInit) {
                    UBC_FACTORY.init(context, logDebug);
                    UBCServiceFactoryProvider.setUBCServiceFactory(UBC_FACTORY);
                    Initer.onApplicationattachBaseContext(context);
                    if (AppProcessManager.isServerProcess()) {
                        UBCHelper.addIPCService();
                    }
                    UBC_FACTORY.registerDefaultService();
                    sInit = true;
                }
            }
        }

        // A business named exactly "ubc" goes to the standard manager, which is installed only on
        // the first such call. Any other name, even an empty one, goes to registerService, which
        // drops empty names and names already registered.
        if (TextUtils.equals("ubc", bizInfoData.getBizName())) {
            UBC_FACTORY.registerUBCStandardService(bizInfoData);
        } else {
            UBC_FACTORY.registerService(bizInfoData);
        }
    }

    /**
     * 初始化函数，由调用方指定是否为服务进程。
     */
    public static void init(Application context, boolean isServerProcess, boolean logDebug, BizInfoData bizInfoData) {
        if (!sInit) {
            synchronized (UBCController.class) {
                if (!sInit) {
                    UBC_FACTORY.init(context, logDebug);
                    UBCServiceFactoryProvider.setUBCServiceFactory(UBC_FACTORY);
                    Initer.onApplicationattachBaseContext(context);
                    // Same setup as the other init, except that the caller, not AppProcessManager,
                    // decides whether to add the IPC service.
                    if (isServerProcess) {
                        UBCHelper.addIPCService();
                    }
                    UBC_FACTORY.registerDefaultService();
                    sInit = true;
                }
            }
        }

        if (TextUtils.equals("ubc", bizInfoData.getBizName())) {
            UBC_FACTORY.registerUBCStandardService(bizInfoData);
        } else {
            UBC_FACTORY.registerService(bizInfoData);
        }
    }

    /**
     * 注册业务信息
     * @param bizInfoData 业务信息
     */
    public static void registerBizInfo(BizInfoData bizInfoData) {
        // Skips the "ubc" special case of init, so a "ubc" entry here is dropped if that name is
        // already in the registry.
        UBC_FACTORY.registerService(bizInfoData);
    }

    /**
     * 获取执行默认业务操作集。
     * @return 业务UBCManager实例
     */
    public static UBCManager getService() {
        return UBC_FACTORY.getService();
    }


    /**
     * 通过业务名称获取业务对应的操作集
     * @param bizName 业务名称
     * @return 业务UBCManager实例
     */
    public static UBCManager getService(String bizName) {
        return UBC_FACTORY.getService(bizName);
    }

    /**
     *  设置用户是否同意隐私政策
     */
    public static void setAgreePrivacy(boolean isAgreePrivacy){
        UBCInitConfig.setAgreePrivacy(isAgreePrivacy);
    }
}
