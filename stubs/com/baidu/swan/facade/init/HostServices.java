package com.baidu.swan.facade.init;

import android.content.Context;

import com.baidu.android.bdutil.cuid.sdk.AppCuidManager;
import com.baidu.android.bdutil.cuid.sdk.IAppCuidManager;
import com.baidu.common.param.ICommonParamContext;
import com.baidu.common.param.ICommonParamOverlay;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.common.param.CommonParamOverlayImpl_Factory;
import com.baidu.swan.common.param.CommonParamsImpl_Factory;
import com.baidu.swan.cookiesync.OpenSwanWebViewCookieSyncManager;

/**
 * Part of the Swan facade stand-in: what SwanAppInitHelper registers in SwanAppRuntime and starts.
 */
final class HostServices {

    private HostServices() {
    }

    static void register() {
        SwanAppRuntime.register(ICommonParamContext.class, CommonParamsImpl_Factory.get());
        SwanAppRuntime.register(ICommonParamOverlay.class, CommonParamOverlayImpl_Factory.get());
        SwanAppRuntime.register(IAppCuidManager.class, AppCuidManager.getInstance());
    }

    /** The host's cookies reach the runtime's store once the modules start. */
    static void initModules(Context context) {
        OpenSwanWebViewCookieSyncManager.getInstance().syncCookieToSwan();
    }
}
