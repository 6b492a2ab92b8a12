/*
 * Static facade over the services supplied by UBCServiceProvider, so other UBC code can reach app
 * configuration, key-value storage, IPC binders, privacy consent and the uploader without holding
 * them. Most accessors fetch the service on every call. When it is null they return a neutral
 * value instead of throwing: a null context, false, an empty string, the caller's own url or
 * default, or zero.
 */
package com.baidu.ubc;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.ubc.inter.IAppConfigService;
import com.baidu.ubc.inter.IExternalService;
import com.baidu.ubc.inter.IIPCService;
import com.baidu.ubc.inter.IUBCLogIdSpService;
import com.baidu.ubc.service.UBCServiceProvider;

public class UBCHelper {
    public static Context getAppContext() {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return null;
        }
        return appConfigService.getAppContext();
    }

    public static boolean isDebug() {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return false;
        }
        return appConfigService.isDebug();
    }

    /**
     * isReCheck is passed straight through. Without a config service the caller gets an empty host
     * rather than null.
     */
    public static String getUploadHost(boolean isReCheck) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return "";
        }
        return appConfigService.getUploadHost(isReCheck);
    }

    /**
     * Without a config service the url comes back unchanged, so it stays usable, only lacking the
     * service's common parameters.
     */
    public static String getCommonParamUrl(String url) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return url;
        }
        return appConfigService.getCommonParamUrl(url);
    }

    /**
     * getCommonParamUrl的未同意隐私保护版
     */
    public static String getNoPrivacyCommonParamUrl(String paramStr) {
        // Same fallback as getCommonParamUrl: paramStr is returned as is when no config service
        // exists.
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return paramStr;
        }
        return appConfigService.getNoPrivacyCommonParamUrl(paramStr);
    }

    /**
     * Zero comes back when no config service exists, so a caller cannot tell a stored zero from a
     * missing service.
     */
    public static int getFlowHandleFromConfig() {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return 0;
        }
        return appConfigService.getFlowHandleFromConfig();
    }

    public static void saveFlowHandleToConfig(int handle) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return;
        }
        appConfigService.saveFlowHandleToConfig(handle);
    }

    /**
     * The put methods do nothing without a config service, and the matching getters then return
     * the caller's default. For example, getInt("k", 5) gives 5.
     */
    public static void putString(String key, String value) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return;
        }
        appConfigService.putString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return defaultValue;
        }
        return appConfigService.getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return;
        }
        appConfigService.putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return defaultValue;
        }
        return appConfigService.getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return;
        }
        appConfigService.putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return defaultValue;
        }
        return appConfigService.getLong(key, defaultValue);
    }

    /**
     * Does nothing without an IPC service. The shown callers invoke it only for the server process
     * during first init.
     */
    public static void addIPCService() {
        IIPCService ipcService = UBCServiceProvider.getIPCService();
        if (ipcService == null) {
            return;
        }
        ipcService.addIPCService();
    }

    /**
     * Null when no IPC service is available.
     */
    public static IBinder getIPCService(String serviceName) {
        IIPCService ipcService = UBCServiceProvider.getIPCService();
        if (ipcService == null) {
            return null;
        }
        return ipcService.getIPCService(serviceName);
    }

    /**
     * Unlike the config accessors, this and the uploader, AB-test and log-id getters pass the
     * provider's result through with no null check.
     */
    public static IUBCContext getUBCContext() {
        return UBCServiceProvider.getUBCContextService();
    }

    /**
     * Reports no consent when the external service is absent.
     */
    public static boolean isAgreePrivacy() {
        IExternalService externalService = UBCServiceProvider.getExternalService();
        if (externalService == null) {
            return false;
        }
        return externalService.isAgreePrivacy();
    }

    public static IUBCUploader getUBCUploader() {
        return UBCServiceProvider.getUBCUploaderService();
    }

    public static IUBCABTest getUBCABTest() {
        return UBCServiceProvider.getUBCABTestService();
    }

    public static IUBCLogIdSpService getUBCLogIdSpService() {
        return UBCServiceProvider.getUBCLogIdSpService();
    }

    /**
     * Turns both a missing service and a null or empty prefix into "", so callers can concatenate
     * the result directly.
     */
    public static String getStoragePrefix() {
        IAppConfigService appConfigService = UBCServiceProvider.getAppConfigService();
        if (appConfigService == null) {
            return "";
        }
        String prefix = appConfigService.getStoragePrefix();
        return TextUtils.isEmpty(prefix) ? "" : prefix;
    }
}
