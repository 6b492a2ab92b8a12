package com.baidu.swan.apps.lifecycle;

import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.event.message.SwanAppCustomMessage;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.runtime.Swan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Swan runtime's controller of the running app: the page manager of the
 * bound frame container, screen sizes, and the JS messages (kept, as no JS engine runs).
 */
public final class SwanAppController {

    private static final String TAG = "SwanAppController";
    private static final SwanAppController INSTANCE = new SwanAppController();

    private final List<Object> mSentMessages = Collections.synchronizedList(new ArrayList<>());

    private SwanAppController() {
    }

    public static SwanAppController getInstance() {
        return INSTANCE;
    }

    public ISwanPageManager getSwanPageManager() {
        ISwanFrameContainer container = Swan.get().getSwanFrameContainer();
        return container == null ? null : container.getSwanPageManager();
    }

    public SwanAppFragment getTopSwanAppFragment() {
        ISwanPageManager manager = getSwanPageManager();
        return manager == null ? null : manager.getTopSwanAppFragment();
    }

    public SwanAppBaseFragment getTopLightFrameFragment() {
        ISwanPageManager manager = getSwanPageManager();
        return manager == null ? null : manager.getTopFragment();
    }

    public String getSlaveWebViewId() {
        SwanAppFragment fragment = getTopSwanAppFragment();
        return fragment == null ? null : fragment.getSlaveWebViewId();
    }

    /** No web view renders pages here. */
    public View getBdWebViewBySlaveId(String slaveId) {
        return null;
    }

    /** The base url of the app's unzipped package; none, as no package is installed here. */
    public String getBaseUrl() {
        return null;
    }

    /** The page the launch asked for. */
    public String getLaunchUrl() {
        return Swan.get().getApp().getInfo().getPage();
    }

    /** The window config of a page; a package's page configs are not read here, so the defaults. */
    public com.baidu.swan.apps.runtime.config.WindowConfig getPageWindowConfig(String page,
            com.baidu.swan.apps.runtime.config.SwanAppConfigData config, String baseDir) {
        return new com.baidu.swan.apps.runtime.config.WindowConfig();
    }

    /** The top page's web view; none renders here. */
    public com.baidu.swan.apps.adaptation.webview.ISwanAppWebView getNgWebView() {
        return null;
    }

    /** The loading view is the engine's frame's; no frame shows here. */
    public void showLoadingView() {
    }

    public void removeLoadingView() {
    }

    public com.baidu.swan.apps.storage.filesystem.ISwanFilePaths getSwanFilePaths() {
        return Swan.get().getApp().getSwanFilePaths();
    }

    public String getFirstPageUrl() {
        return Swan.get().getApp().getInfo().getString(
                com.baidu.swan.apps.launch.model.SwanAppLaunchInfo.KEY_LAUNCH_SCHEME);
    }

    public String getCurSwanAppsPage() {
        SwanAppFragment fragment = getTopSwanAppFragment();
        return fragment == null ? null : fragment.getCurSwanAppPageParams().getPage();
    }

    public Pair<Integer, Integer> getCurScreenSize() {
        DisplayMetrics dm = AppRuntime.getAppContext().getResources().getDisplayMetrics();
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }

    public Pair<Integer, Integer> getCurWindowSafeSize() {
        return getCurScreenSize();
    }

    public void sendJSMessage(SwanAppCustomMessage message) {
        keep(null, message);
    }

    public void sendJSMessage(String webViewId, SwanAppCustomMessage message) {
        keep(webViewId, message);
    }

    /** Ends the running app: its activity finishes and the runtime holds no app. */
    public void exit() {
        android.app.Activity activity = Swan.get().getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        Swan.get().resetApp();
    }

    /** The messages sent so far. */
    public List<Object> getSentMessages() {
        return new ArrayList<>(mSentMessages);
    }

    private void keep(String webViewId, Object message) {
        mSentMessages.add(message);
        SwanAppLog.i(TAG, "js message to " + webViewId + ": " + message);
    }

    /** Drops what the controller keeps of the ended app: its sent messages. */
    public static void release() {
        INSTANCE.mSentMessages.clear();
    }

    public void sendJSMessage(com.baidu.swan.apps.event.message.SwanAppCommonMessage message) {
        keep(null, message);
    }

    public void sendJSMessage(String webViewId, com.baidu.swan.apps.event.message.SwanAppCommonMessage message) {
        keep(webViewId, message);
    }
}
