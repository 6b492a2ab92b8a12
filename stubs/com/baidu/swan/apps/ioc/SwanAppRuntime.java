package com.baidu.swan.apps.ioc;

import android.app.Application;
import android.content.Context;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.abtest.open.SwanAppAbTestImpl_Factory;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAbTest;
import com.baidu.swan.config.host.SwanHostInfoManager;
import com.baidu.swan.cuid.manager.SwanCuid;

import java.util.Map;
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

    public interface HostConfig {
        String getHostName();

        String getSchemeHeader();
    }

    public interface ZidManager {
        String getZidAnyProcess(Context context);
    }

    public interface Account {
        String getEncryptionDeviceIdentity(Context context);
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

    private static final Account ACCOUNT = context -> SwanCuid.INSTANCE.getEnCuid();

    private static final Sailor SAILOR = () -> false;
}
