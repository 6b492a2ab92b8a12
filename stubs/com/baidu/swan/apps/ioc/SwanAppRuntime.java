package com.baidu.swan.apps.ioc;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.content.Context;

import com.baidu.common.param.ICommonParamContext;
import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.swan.apps.account.SwanAppAccountStatusChangedListener;
import com.baidu.swan.apps.cookie.RealCookieManager;
import com.baidu.swan.abtest.open.SwanAppAbTestImpl_Factory;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAbTest;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppChooseInvoice;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPayment;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppScanCode;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;
import com.baidu.swan.config.host.SwanHostInfoManager;
import com.baidu.swan.cuid.manager.SwanCuid;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the Swan runtime's IoC service locator: the host registers its implementations
 * (SwanAppInitHelper does, at application create) and the runtime looks them up by interface.
 * The getters answer the runtime's own services; no engine runs behind them.
 */
public final class SwanAppRuntime {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private SwanAppRuntime() {
    }

    public static <T> void register(Class<T> type, T impl) {
        SERVICES.put(type, impl);
    }

    /** The registered implementation of type, or null when none is. */
    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static Application getAppContext() {
        return AppRuntime.getApplication();
    }

    /** The host's config: its name and scheme head. */
    public static HostConfig getConfig() {
        return HOST_CONFIG;
    }

    /** The AB test service: the in-tree SwanAppAbTestImpl. */
    public static ISwanAppAbTest getSwanAppAbTestRuntime() {
        return SwanAppAbTestImpl_Factory.get();
    }

    /** The host's hooks (the app's impl factories, registered at init). */
    public static ISwanAppPayment getSwanAppPaymentRuntime() {
        return get(ISwanAppPayment.class);
    }

    public static ISwanAppSocialShare getSocialShareRuntime() {
        return get(ISwanAppSocialShare.class);
    }

    public static ISwanAppScanCode getScanCodeRuntime() {
        return get(ISwanAppScanCode.class);
    }

    public static ISwanAppChooseInvoice getChooseInvoiceRuntime() {
        return get(ISwanAppChooseInvoice.class);
    }

    /** The lock-screen service: the registered one, else the keyguard-backed default. */
    public static com.baidu.swan.apps.ioc.interfaces.ISwanLockScreen getSwanLockScreen() {
        com.baidu.swan.apps.ioc.interfaces.ISwanLockScreen impl = get(com.baidu.swan.apps.ioc.interfaces.ISwanLockScreen.class);
        return impl != null ? impl : LOCK_SCREEN;
    }

    /** The host's runtime config: no landscape data or agreement server, one mini-program process. */
    public static ConfigRuntime getConfigRuntime() {
        return CONFIG_RUNTIME;
    }

    public static com.baidu.swan.apps.adaptation.implementation.DefaultLandscapeDeviceConfigImpl getLandscapeDeviceConfig() {
        return LANDSCAPE_CONFIG;
    }

    /** The master's native JS loader; nothing is loaded natively here, so its release does nothing. */
    public static MasterNaJsLoader getMasterNaJsLoader() {
        return engine -> { };
    }

    public interface MasterNaJsLoader {
        void onDestroy(com.baidu.swan.apps.engine.AiBaseV8Engine engine);
    }

    /** The display mode of the app: "normal" (no half-screen or embedded frame shows here). */
    public static DisplayRuntime getSwanDisplayRuntime() {
        return () -> "normal";
    }

    public interface DisplayRuntime {
        String getDisplayMode();
    }

    /** No QR encoder is available to the host here, so no code image. */
    public static QRCodeRuntime getQRCodeRuntime() {
        return (content, size, margin) -> null;
    }

    public interface QRCodeRuntime {
        android.graphics.Bitmap generateQRCode(String content, int size, int margin);
    }

    public static DevicePerformance getSwanDevicePerformance() {
        return DEVICE_PERFORMANCE;
    }

    public static WebViewInspect getWebViewInspect() {
        return INSPECT;
    }

    public static ZidManager getZidManagerRuntime() {
        return ZID_MANAGER;
    }

    public static Account getSwanAppAccountRuntime() {
        return ACCOUNT;
    }

    public static Sailor getSwanSailorRuntime() {
        return SAILOR;
    }

    public static CommonParam getCommonParamRuntime() {
        return COMMON_PARAM;
    }

    public static CookieRuntime getCookieRuntime() {
        return COOKIE;
    }

    public static Guide getSwanAppGuide() {
        return GUIDE;
    }

    public interface ConfigRuntime {
        String getLandscapeDeviceDataUrl();

        String getServiceAgreementUrl();

        int getSwanAppProcessQuantity();

        boolean isDebug();

        /** The app theme to use in the mini-program process. */
        int getApplicationThemeWithDarkModeConfig();

        /** The host's mobile statistics SDK: none runs here. */
        void initMobstat();

        void updateMobstatMsg();

        /** The page opened when a web-mode launch fails; the host has none. */
        String getDefaultErrorUrl();
    }

    private static final ConfigRuntime CONFIG_RUNTIME = new ConfigRuntime() {
        @Override
        public String getLandscapeDeviceDataUrl() {
            return "";
        }

        @Override
        public String getServiceAgreementUrl() {
            return "";
        }

        @Override
        public int getSwanAppProcessQuantity() {
            return 1;
        }

        @Override
        public boolean isDebug() {
            return com.baidu.swan.apps.SwanAppLibConfig.DEBUG;
        }

        @Override
        public int getApplicationThemeWithDarkModeConfig() {
            return android.R.style.Theme_DeviceDefault_Light_NoActionBar;
        }

        @Override
        public void initMobstat() {
        }

        @Override
        public void updateMobstatMsg() {
        }

        @Override
        public String getDefaultErrorUrl() {
            return "";
        }
    };

    /** Page HTML dumps are a debugging aid of the engine: nothing is dumped here. */
    public static HtmlDumper getSwanAppHtmlDumper() {
        return () -> { };
    }

    public interface HtmlDumper {
        void onPageRenderSuccess();
    }

    /** The runtime's log system: logs go to the Android log as they are written, so a flush has nothing left. */
    public static LogSystem getSwanAppLogSystem() {
        return force -> { };
    }

    public interface LogSystem {
        void flush(boolean force);
    }

    /** The host's night mode switch: the app has no night mode, so it is off. */
    public static NightMode getNightModeRuntime() {
        return () -> false;
    }

    public interface NightMode {
        boolean getNightModeSwitcherState();
    }

    /** The host's extra menu items: none. */
    public static com.baidu.swan.menu.IMenuExtension getMenuExtensionRuntime() {
        return null;
    }

    /** The host's launch state listener: a launch is logged. */
    public static LaunchState getLaunchStateRuntime() {
        return () -> com.baidu.swan.apps.console.SwanAppLog.i("SwanAppRuntime", "launch state: launching");
    }

    public interface LaunchState {
        void onLaunch();
    }

    /** The host's app lifecycle listener: exits and destroys are logged. */
    public static Lifecycle getLifecycle() {
        return LIFECYCLE;
    }

    public interface Lifecycle {
        void onAppExit(android.app.Activity activity, int exitType,
                com.baidu.swan.apps.launch.model.SwanAppLaunchInfo<?> launchInfo);

        void onAppDestroy();
    }

    private static final Lifecycle LIFECYCLE = new Lifecycle() {
        @Override
        public void onAppExit(android.app.Activity activity, int exitType,
                com.baidu.swan.apps.launch.model.SwanAppLaunchInfo<?> launchInfo) {
            com.baidu.swan.apps.console.SwanAppLog.i("SwanAppRuntime", "app exit " + exitType + " "
                    + (launchInfo == null ? null : launchInfo.getAppId()));
        }

        @Override
        public void onAppDestroy() {
            com.baidu.swan.apps.console.SwanAppLog.i("SwanAppRuntime", "app destroyed");
        }
    };

    /** Whether an ad may open the host's own app: the host is not that app. */
    public static AdOpenAppConfig getAdOpenAppConfig() {
        return () -> false;
    }

    public interface AdOpenAppConfig {
        boolean isAllowedOpenBaiduApp();
    }

    private static final com.baidu.swan.apps.adaptation.implementation.DefaultLandscapeDeviceConfigImpl LANDSCAPE_CONFIG =
            new com.baidu.swan.apps.adaptation.implementation.DefaultLandscapeDeviceConfigImpl();

    /** The device's performance level: 1 low, 2 middle, 3 high, by total memory. */
    public interface DevicePerformance {
        String getPerformanceLevel();
    }

    private static final com.baidu.swan.apps.ioc.interfaces.ISwanLockScreen LOCK_SCREEN =
            new com.baidu.swan.apps.ioc.impl.DefaultSwanLockScreen();

    private static final DevicePerformance DEVICE_PERFORMANCE = () -> {
        android.app.ActivityManager am = (android.app.ActivityManager)
                getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(info);
        }
        long gb = 1024L * 1024L * 1024L;
        return info.totalMem >= 6 * gb ? "3" : info.totalMem >= 4 * gb ? "2" : "1";
    };

    public interface HostConfig {
        String getHostName();

        String getSchemeHeader();
    }

    public interface ZidManager {
        String getZidAnyProcess(Context context);
    }

    /** The device identity; login state never changes (no sign-in service). */
    public interface Account {
        String getEncryptionDeviceIdentity(Context context);

        void addLoginStatusChangedListener(SwanAppAccountStatusChangedListener listener);
    }

    /** Adds the host's common params (cuid, from the registered common-param context) to a URL. */
    public interface CommonParam {
        String processUrl(String url);
    }

    public interface CookieRuntime {
        CookieManager createCookieManager();
    }

    /** In-app guides: none is shown (no guide UI in this host). */
    public interface Guide {
        void showToppingGuideIfNeeded(Activity activity);
    }

    public interface WebViewInspect {
        boolean isInspectEnabled();
    }

    /** The web kernel: not installed (the system web view serves). */
    public interface Sailor {
        boolean isSailorInstalled();
    }

    private static final HostConfig HOST_CONFIG = new HostConfig() {
        @Override
        public String getHostName() {
            return SwanHostInfoManager.getInstance().getHostName();
        }

        @Override
        public String getSchemeHeader() {
            return SwanHostInfoManager.getInstance().getSchemeHeader();
        }
    };

    /** Web view debugging is off in a release host. */
    private static final WebViewInspect INSPECT = () -> false;

    /** No zid service: the zid is the device's cuid. */
    private static final ZidManager ZID_MANAGER = context -> SwanCuid.INSTANCE.getCuid();

    private static final Account ACCOUNT = new Account() {
        private final List<SwanAppAccountStatusChangedListener> mListeners = new CopyOnWriteArrayList<>();

        @Override
        public String getEncryptionDeviceIdentity(Context context) {
            return SwanCuid.INSTANCE.getEnCuid();
        }

        @Override
        public void addLoginStatusChangedListener(SwanAppAccountStatusChangedListener listener) {
            mListeners.add(listener);
        }
    };

    private static final CommonParam COMMON_PARAM = url -> {
        ICommonParamContext params = get(ICommonParamContext.class);
        if (url == null || params == null || params.getDeviceId() == null) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("cuid", params.getDeviceId()).build().toString();
    };

    private static final CookieRuntime COOKIE = RealCookieManager::new;

    private static final Guide GUIDE = activity -> {
    };

    private static final Sailor SAILOR = () -> false;
}
