/*
 * Background startup task for a launcher, a context and a WebViewFactoryProvider. It lowers its
 * thread priority, initializes ZwDebug, and notifies lifecycle observers of creation, passing
 * whether the provider is of ZEUS_PROVIDER type. It then runs the launcher's steps in a fixed
 * order, pushes the app id and CUID into WebSettingsGlobalBlink, fetches integration info and
 * starts the kernel update. Finally it attempts a debug-mode external engine install before
 * calling access$12500.
 */
package com.baidu.webkit.engine;

import android.content.Context;
import android.os.Process;

import com.baidu.webkit.engine.update.KernelUpdateProxy;
import com.baidu.webkit.internal.blink.WebSettingsGlobalBlink;
import com.baidu.webkit.internal.resource.ResourceSchedulerEngine;
import com.baidu.webkit.internal.utils.ProcessUtils;
import com.baidu.webkit.sdk.Log;
import com.baidu.webkit.sdk.WebKitFactory;
import com.baidu.webkit.sdk.WebViewFactoryProvider;
import com.baidu.webkit.sdk.dumper.ZwDebug;

class ZeusLauncher$3 implements Runnable {
    final ZeusLauncher launcher;
    final Context val$context;
    final WebViewFactoryProvider val$provider;

    ZeusLauncher$3(ZeusLauncher launcher, Context context,
                   WebViewFactoryProvider provider) {
        this.launcher = launcher;
        this.val$context = context;
        this.val$provider = provider;
    }

    @Override
    public void run() {
        // This sets the priority of whichever thread runs the task, and the priority is not
        // restored when run returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        ZwDebug.init(this.val$context);

        boolean isZeusProvider = val$provider.getType() == WebViewFactoryProvider.ProviderType.ZEUS_PROVIDER;
        // Observers on lifecycleDispatcher receive onCreate before any step below runs.
        launcher.lifecycleDispatcher.dispatchOnCreate(isZeusProvider);

        boolean isMainProcess = ProcessUtils.isMainProcess(this.val$context);
        if (isMainProcess) {
            // This step runs only in the main process.
            ZeusLauncher.access$11800(launcher);
        }

        // Whatever WebKitFactory holds at this point is passed on; this task does not pass later
        // changes.
        WebSettingsGlobalBlink.setAppId(WebKitFactory.getAppIdString());
        WebSettingsGlobalBlink.setCuid(WebKitFactory.getCUIDString());

        ZeusLauncher.access$12000(this.val$provider);
        ZeusLauncher.access$12200(this.val$context, this.val$provider);
        ZeusLauncher.access$12400(launcher);

        ResourceSchedulerEngine.getInstance().fetchIntegrationInfoFromServer();

        KernelUpdateProxy.getInstance().startUpdate();

        // 调试模式下安装外置内核
        try {
            // Exceptions from the debug install are logged and swallowed, so access$12500 still
            // runs.
            new ZeusEngineDebug().installExternalEngine(this.val$context);
        } catch (Exception e) {
            Log.e("ZeusLauncher", "[sdk-zeus] failed engine debug mode: " + e.getMessage());
        }

        ZeusLauncher.access$12500();
    }
}
