// Stand-in for the web-view kernel SDK's ZeusLauncher, the outer class of the in-tree ZeusLauncher$1..$5
// and $2$1 (its anonymous classes, kept as files). It declares no anonymous class of its own, so those
// names stay theirs, and it gives them the fields and access$NNNN methods they call. It starts the
// kernel: the provider through WebKitInitiator, then the start-up steps ($3) on the worker pool.
package com.baidu.webkit.engine;

import android.content.Context;

import com.baidu.webkit.engine.init.WebKitInitiator;
import com.baidu.webkit.engine.update.KernelUpdateProxy;
import com.baidu.webkit.internal.cloudsetting.CloudSettingBridge;
import com.baidu.webkit.internal.cloudsetting.CloudSettingFetcher;
import com.baidu.webkit.internal.cloudsetting.CloudSettingSDK;
import com.baidu.webkit.internal.daemon.ZeusThreadPoolUtil;
import com.baidu.webkit.sdk.WebViewFactoryProvider;

public final class ZeusLauncher {
    ZeusEngineInstaller installer;
    final ZeusLifecycleDispatcher lifecycleDispatcher = new ZeusLifecycleDispatcher();

    public WebViewFactoryProvider launch(Context context) {
        if (ZeusEnvironment.appContext() == null) {
            ZeusEnvironment.setContext(context);
        }
        Context app = ZeusEnvironment.appContext();
        installer = new ZeusEngineInstaller(app);
        lifecycleDispatcher.register(new ZeusLauncher$1(this));
        KernelUpdateProxy.getInstance().setListener(new ZeusLauncher$2(this));
        WebViewFactoryProvider provider =
                new WebKitInitiator(app, ZeusEngineRetrieval.getLastExternalEngine(app), false).getProvider();
        if (provider != null) {
            ZeusThreadPoolUtil.execute(new ZeusLauncher$3(this, app, provider));
        }
        return provider;
    }

    /** Main process only: fetch the cloud settings. */
    static void access$11800(ZeusLauncher launcher) {
        CloudSettingFetcher.instance().fetch(new ZeusLauncher$4(launcher));
    }

    static void access$12000(WebViewFactoryProvider provider) {
        ZeusEnvironment.setRunning(true);
    }

    /** Loads the settings saved from the last fetch. */
    static void access$12200(Context context, WebViewFactoryProvider provider) {
        CloudSettingSDK.init(CloudSettingBridge.getLocalSettings(context));
    }

    static void access$12400(ZeusLauncher launcher) {
        CloudSettingBridge.getInstance().callback = new ZeusLauncher$5(launcher);
    }

    static void access$12500() {
        ZeusEnvironment.setHasStart(true);
    }

    /** A new cloud-setting rule replaces the current settings. */
    static void access$12700(String rule) {
        CloudSettingSDK.init(rule);
    }
}
