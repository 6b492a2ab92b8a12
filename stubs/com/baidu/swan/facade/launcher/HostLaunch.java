package com.baidu.swan.facade.launcher;

import android.os.Bundle;

import com.baidu.common.param.ICommonParamContext;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.cookiesync.OpenSwanWebViewCookieSyncManager;
import com.baidu.swan.crypto.core.SwanCrypto;
import com.baidu.swan.cuid.manager.SwanCuid;
import com.baidu.swan.device.info.ioc.SwanDeviceInfo;
import com.baidu.swan.facade.provider.SwanHostInfoProvider;

/**
 * Part of the Swan facade stand-in: the host-side steps of a launch that need no engine. The
 * launch data gets the host info, device and cuid, common params and stat token the runtime
 * would hand its engine, and the search cookies are synced.
 */
final class HostLaunch {

    static final String KEY_HOST_INFO = "swan_host_info";
    static final String KEY_CUID = "cuid";
    static final String KEY_DEVICE_MODEL = "device_model";
    static final String KEY_SCHEME_HEADER = "scheme_header";
    static final String KEY_STAT_TOKEN = "open_stat_token";

    private HostLaunch() {
    }

    static void prepare(Bundle data) {
        data.putBundle(KEY_HOST_INFO, SwanHostInfoProvider.INSTANCE.createSwanHostInfo());
        data.putString(KEY_CUID, SwanCuid.INSTANCE.getCuid());
        data.putString(KEY_DEVICE_MODEL, SwanDeviceInfo.INSTANCE.getModel());
        ICommonParamContext params = SwanAppRuntime.get(ICommonParamContext.class);
        if (params != null) {
            data.putString(KEY_SCHEME_HEADER, params.getSchemeHeader());
        }
        data.putString(KEY_STAT_TOKEN, SwanCrypto.INSTANCE.getPropertyOpenStatToken());
        OpenSwanWebViewCookieSyncManager.getInstance().syncCookieToWise();
    }
}
