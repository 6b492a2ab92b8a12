/*
 * Swaps the system WebView provider for a vendor kernel's provider when that kernel's classes are
 * present. installCustomWebView checks the installed flag, then uses Class.forName on a constant
 * class name to see whether the kernel exists. installOppoWebView reads the static provider field
 * of android.webkit.WebViewFactory by reflection. If the current instance isn't already the
 * factory's type, it replaces that instance with one built by the factory's provider method.
 * Reflection failures are logged and leave the system provider in place.
 */
package com.baidu.swan.cookiesync;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.cookieadapter.utils.HeytapUtil;
import com.baidu.swan.cookiesync.impl.OppoWebViewFactoryImpl;
import com.baidu.swan.cookiesync.ioc.IOEMWebViewFactory;

import java.lang.reflect.Field;

public class SwanCustomWebViewFactoryProvider {
    private static final String PROVIDER_INSTANCE = "sProviderInstance";
    private static final String TAG = "SwanCustomWebViewFactoryProvider";
    /**
     * Set only after a successful swap, so a call after a failed attempt tries again.
     */
    private static boolean sHasInstalled = false;

    public static void installCustomWebView() {
        if (!sHasInstalled && isOppoKernel()) {
            installOppoWebView();
        }
    }

    /**
     * Returns the accessible static field, or null if the class or field can't be found; a null
     * result makes the caller's get throw, which its catch absorbs.
     */
    private static Field getWebViewProviderIns() {
        Field field = null;
        try {
            Class<?> clazz = Class.forName("android.webkit.WebViewFactory");
            field = clazz.getDeclaredField(PROVIDER_INSTANCE);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            SwanAppLog.w(TAG, "catch: " + e.getMessage());
            return field;
        }
    }

    // Replaces the system WebView provider instance with the one from the OEM factory
    private static void installOppoWebView() {
        try {
            // The field is static, so the null target reads the class-wide value.
            Object provider = getWebViewProviderIns().get(null);
            IOEMWebViewFactory factory = new OppoWebViewFactoryImpl();
            // When the provider is already the factory's type the swap is skipped and
            // sHasInstalled stays false.
            if (!factory.getWebViewFactory().isInstance(provider)) {
                // The provider method is invoked on the factory class object with no arguments,
                // giving the new provider instance.
                Object webViewProvider = factory.getWebViewProviderMethod().invoke(factory.getWebViewFactory(), new Object[0]);
                // For a static field the target argument is ignored, so this sets the class-wide
                // provider.
                getWebViewProviderIns().set(provider, webViewProvider);
                sHasInstalled = true;
                SwanAppLog.i(TAG, "hook webview factory done");
            }
        } catch (Exception e) {
            if (SwanAppLibConfig.DEBUG) {
                e.printStackTrace();
            }
            SwanAppLog.w(TAG, "catch: " + e.getMessage());
        } finally {
            SwanAppLog.d(TAG, "hasInstalled status: " + sHasInstalled);
        }
    }

    /**
     * Whether the named class can be found is taken as whether the kernel is available.
     */
    private static boolean isOppoKernel() {
        try {
            Class.forName(HeytapUtil.STR_BY_BASE64_OPPO_WEBVIEW_FACTORY);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
