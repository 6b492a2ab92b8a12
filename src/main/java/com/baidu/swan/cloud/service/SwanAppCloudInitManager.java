/*
 * Initializes cloud-control and A/B test state at startup through a lazily created singleton. init
 * does the main-process-only work first, setting the app name from the host config and requesting
 * cloud control. In every process it then posts a background task that reloads the A/B config and
 * copies the resulting test string into the common URL parameters as the sid.
 */
package com.baidu.swan.cloud.service;

import android.content.Context;

import com.baidu.common.config.AppIdentityManager;
import com.baidu.searchbox.abtest.AbTestManager;
import com.baidu.searchbox.cloudcontrol.CloudControlManager;
import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.ubc.impl.param.CommonUrlParamManager;

public class SwanAppCloudInitManager {

    private static final String TASK_NAME = "AbTestTask";

    public static SwanAppCloudInitManager getInstance() {
        return SwanAppCloudInitManager.SingletonHolder.INSTANCE;
    }

    private SwanAppCloudInitManager() {

    }

    /**
     * The holder class loads on the first getInstance call, so the JVM creates INSTANCE exactly
     * once without explicit locking.
     */
    private static class SingletonHolder {
        private static final SwanAppCloudInitManager INSTANCE = new SwanAppCloudInitManager();
    }

    /**
     * Init.
     *
     * @param context context
     */
    public void init(Context context) {
        if (ProcessUtils.isMainProcess()) {
            initAppConfig();
            requestCloudControl();
        }
        // This runs outside the process check, so non-main processes also refresh their A/B state
        // and sid.
        forceReloadConfig();
    }

    private void initAppConfig() {
        AppIdentityManager.getInstance().setAppName(SwanAppRuntime.getConfig().getHostName());
    }

    private void requestCloudControl() {
        CloudControlManager.getInstance().requestCloudControl("0");
    }

    /**
     * 强制加载配置
     */
    private void forceReloadConfig() {
        ExecutorUtilsExt.postOnElastic(new Runnable() {
            @Override
            public void run() {
                AbTestManager.getInstance().forceReloadConfig();
                String sid = SwanAppRuntime.getSwanAppAbTestRuntime().getAllAbTest();
                CommonUrlParamManager.getInstance().setSid(sid);
            }
        }, TASK_NAME, 3);
    }

}
