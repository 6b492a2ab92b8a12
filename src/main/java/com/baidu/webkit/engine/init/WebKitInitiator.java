/*
 * Picks and builds, once per instance, the WebViewFactoryProvider the process will use: either the
 * platform's system WebView provider or a Zeus engine loaded through its own class loader.
 * getProvider makes the choice under a lock and runs the steps in order: readZeusApkInfo finds the
 * engine file, loadZeusProvider builds a class loader and creates the provider, and
 * loadSystemProvider is the fallback for every refusal or failure. Each reason for falling back is
 * recorded as a numbered code in LoadErrorCode. The chosen provider, the engine's file info and
 * the package info are kept in three atomic references that the public getters read without
 * locking. After a successful Zeus load, readPackageInfo runs on a pool thread under the same lock
 * and fills the package info from the engine APK.
 */
package com.baidu.webkit.engine.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.system.Os;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.baidu.webkit.engine.Version;
import com.baidu.webkit.engine.ZeusEngineInfo;
import com.baidu.webkit.engine.ZeusEngineInstaller;
import com.baidu.webkit.engine.ZeusEnvironment;
import com.baidu.webkit.internal.cloudsetting.CloudSettingSDK;
import com.baidu.webkit.internal.daemon.ZeusThreadPoolUtil;
import com.baidu.webkit.internal.utils.DeviceInfo;
import com.baidu.webkit.internal.utils.ProcessUtils;
import com.baidu.webkit.sdk.BuildVersion;
import com.baidu.webkit.sdk.LoadErrorCode;
import com.baidu.webkit.sdk.Log;
import com.baidu.webkit.sdk.WebKitFactory;
import com.baidu.webkit.sdk.WebViewFactory;
import com.baidu.webkit.sdk.WebViewFactoryProvider;
import com.baidu.webkit.sdk.ZeusClassLoader;
import com.baidu.webkit.sdk.abtest.ABTestSDK;
import com.baidu.webkit.sdk.performance.ZeusPerformanceTiming;
import com.baidu.webkit.sdk.performance.ZeusPerformanceTiming.Stage;

import dalvik.system.DelegateLastClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public final class WebKitInitiator {
    private static final String TAG = "WebKitInitiator";

    /**
     * The numeric codes are -1, 0 and 1. In getProvider the selected type is only logged; it does
     * not decide which loader runs.
     */
    public enum WebKitType {
        UNKNOWN(-1), SYS_WEBKIT(0), T7_WEBKIT(1);

        private int code;
        private WebKitType(int code) {
            this.code = code;
        }

        public final int value() {
            return code;
        }
    }

    /**
     * Shared by getProvider and the background package-info task so they never interleave. That
     * task blocks until getProvider leaves its synchronized block.
     */
    final Object lock = new Object();
    private Context context;

    /**
     * When true, getProvider never tries the Zeus engine. It is set only in the constructor.
     */
    private boolean forceSystem;

    private ZeusEngineInfo engineInfo;
    /**
     * Set at most once per getProvider run. Once non-null, later getProvider calls return it
     * unchanged.
     */
    private final AtomicReference<WebViewFactoryProvider> providerRef;
    /**
     * Written by loadZeusProvider, which stores null when the engine file cannot be found.
     * readPackageInfo and getZeusApkInfo read it.
     */
    private final AtomicReference<ZeusApkInfo> apkInfoRef;
    /**
     * Filled by loadSystemProvider or readPackageInfo. Both set it only while it is still null, so
     * the first value found stays.
     */
    private final AtomicReference<PackageInfo> packageInfoRef;

    @SuppressLint({"NewApi", "SdCardPath"})
    public WebKitInitiator(Context contextIn, ZeusEngineInfo engineInfo, boolean forceSystem) {
        this.context = contextIn;
        this.forceSystem = forceSystem;
        this.engineInfo = engineInfo;
        providerRef = new AtomicReference<WebViewFactoryProvider>();
        apkInfoRef = new AtomicReference<ZeusApkInfo>();
        packageInfoRef = new AtomicReference<PackageInfo>();
    }

    public final WebViewFactoryProvider getProvider() {
        // The cached check sits inside the lock, so two threads racing on the first call cannot
        // both load an engine.
        synchronized (lock) {
            if (providerRef.get() != null) {
                return providerRef.get();
            }

            WebKitType realWebKitType;
            // The checks run in this order and the first match wins, each with its own code. With
            // forceSystem set, the result is 511 even if the platform is also unsupported.
            if (forceSystem) {
                realWebKitType = WebKitType.SYS_WEBKIT;
                LoadErrorCode.getInstance().set(511, "511:force using system webview");
            } else if (!WebKitFactory.isZeusSupported()) {
                realWebKitType = WebKitType.SYS_WEBKIT;
                LoadErrorCode.getInstance().set(524, "524:platform not support");
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    && ProcessUtils.isMainProcess(context)
                    && CloudSettingSDK.isNoZeusUnder5Enabled()) {
                realWebKitType = WebKitType.SYS_WEBKIT;
                LoadErrorCode.getInstance().set(520, "520:under rom 5.0");
            } else {
                realWebKitType = WebKitType.T7_WEBKIT;
            }

            Log.i(TAG, "[sdk-zeus] we pre-select webkit: " + realWebKitType);

            if (realWebKitType == WebKitType.SYS_WEBKIT) {
                providerRef.set(loadSystemProvider());
                return providerRef.get();
            }

            Log.i(TAG, "[sdk-zeus] we choose webkit type: " + realWebKitType);
            Log.i(TAG, "[sdk-zeus] select engine: " + engineInfo);

            // Without engine info there is nothing to load, so this records 527 and uses the
            // system provider.
            if (engineInfo == null) {
                realWebKitType = WebKitType.SYS_WEBKIT;
                LoadErrorCode.getInstance().set(527, "527: no engine info, has build in=false");
                providerRef.set(loadSystemProvider());
                return providerRef.get();
            }

            realWebKitType = WebKitType.T7_WEBKIT;
            long time = System.currentTimeMillis();
            WebViewFactoryProvider provider = loadZeusProvider(engineInfo);
            Log.i(TAG, "[sdk-zeus] get provider first time endurance: " + (System.currentTimeMillis() - time)
                    + "ms");
            if (provider != null) {
                // The pool task waits on lock until this block exits, which is after providerRef
                // is set. readPackageInfo therefore sees a filled apkInfoRef.
                ZeusThreadPoolUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            readPackageInfo();
                        }
                    }
                });

                // The current engine is registered only on success. The failure branch clears it
                // to null.
                ZeusEnvironment.setCurrentEngine(engineInfo);

            } else {
                Log.i(TAG, "[sdk-zeus] init zeus provider failed try to load system webkit");
                ZeusEnvironment.setCurrentEngine(null);
                realWebKitType = WebKitType.SYS_WEBKIT;
                provider = loadSystemProvider();
                // forceSystem is always false here, because that case returned earlier. The second
                // part is true when the engine file could not be found.
                LoadErrorCode.getInstance().set(528,
                        "528:" + forceSystem + "," + (apkInfoRef.get() == null));
            }

            providerRef.set(provider);
        }
        // Read outside the lock, but the value was set inside it just before.
        return providerRef.get();
    }

    public final boolean hasProvider() {
        // Takes no lock, so it returns false while another thread is still inside the first
        // getProvider call.
        return providerRef.get() != null;
    }

    public final boolean isZeusProvider() {
        if (providerRef.get() == null) {
            return false;
        }
        // False before any provider exists, and also when the system provider was chosen.
        return providerRef.get().getType() == WebViewFactoryProvider.ProviderType.ZEUS_PROVIDER;
    }

    public final ZeusApkInfo getZeusApkInfo() {
        return apkInfoRef.get();
    }

    public final PackageInfo getPackageInfo() {
        return packageInfoRef.get();
    }

    /**
     * Resolves the system WebView's PackageInfo (unless it is already cached) before reflectively
     * getting the system factory. API 20 and below uses the synthetic fallback. Above API 23 it
     * calls the hidden context setup and then reads the loaded package. Between 21 and 23 it asks
     * the package manager. If the result is still null, it forces the system provider to load and
     * reads again. The synthetic info is the last resort.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint({"NewApi"})
    private WebViewFactoryProvider loadSystemProvider() {
        if (packageInfoRef.get() != null) {
            // package info already resolved
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            packageInfoRef.set(createFallbackPackageInfo());
        } else {
            PackageInfo packageInfo = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                    && Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                    && invokeContextSetup()) {
                packageInfo = loadLoadedPackageInfo();
            }

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                packageInfo = getWebViewPackageInfo();
            }

            if (packageInfo == null) {
                if (invokeSystemGetProvider()) {
                    packageInfo = loadLoadedPackageInfo();
                }
            }
            if (packageInfo == null) {
                packageInfo = createFallbackPackageInfo();
            }
            Log.i(TAG, "[sdk-zeus-init] read package info: {packageName: " + packageInfo.packageName
                    + ", Version: " + packageInfo.versionName + "}");
            packageInfoRef.set(packageInfo);
        }

        // Failure here cannot fall back any further. Statistics are recorded except in renderer
        // processes, and an AndroidRuntimeException is thrown to the caller of getProvider.
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("com.baidu.webkit.sdk.system.WebViewSystemFactoryProvider");
            Method method = c.getMethod("getInstance");
            return (WebViewFactoryProvider) method.invoke(null);
        } catch (Exception e) {
            if (!ProcessUtils.isRendererProcess(context)) {
                LoadErrorCode.Statistics.record();
            }
            throw new AndroidRuntimeException(e);
        }
    }

    /**
     * Any Throwable in these steps, including class or field lookup failures, becomes code 4 and a
     * null return. getProvider then falls back to the system provider.
     */
    private WebViewFactoryProvider loadZeusProvider(ZeusEngineInfo engine) {
        try {
            // The stages k_p1, k_p2 and k_p3 bracket, in turn, file lookup, class-loader
            // construction and provider creation.
            ZeusPerformanceTiming.record(Stage.Start, "k_p1");
            apkInfoRef.set(readZeusApkInfo(engine));
            ZeusPerformanceTiming.record(Stage.End, "k_p1");
            if (apkInfoRef.get() == null) {
                LoadErrorCode.getInstance().set(513, "513:package not exist");
                return null;
            }

            ClassLoader loader = null;
            ZeusApkInfo apkInfo = apkInfoRef.get();
            ZeusPerformanceTiming.record(Stage.Start, "k_p2");
            // On Android 12 and above, when the optimizer reports sourceDir already optimized, a
            // DelegateLastClassLoader is used. It searches the engine file before the parent
            // loader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    WebViewFactory.getDexOptimizerInterface() != null &&
                    WebViewFactory.getDexOptimizerInterface().isDexOpted(apkInfo.sourceDir)) {
                loader = new DelegateLastClassLoader(apkInfo.sourceDir, apkInfo.nativeLibraryDir,
                        WebKitInitiator.class.getClassLoader());
            } else {
                File dex2OatFile;
                // Renderer processes on API 23 and above pass no optimized-code directory to
                // ZeusClassLoader.
                if (ProcessUtils.isRendererProcess(context) && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    dex2OatFile = null;
                } else {
                    File codeCacheDir;
                    // getCodeCacheDir exists only from API 21, so older devices use a private
                    // "zeus" app directory instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        codeCacheDir = context.getDir("zeus", Context.MODE_PRIVATE);
                    }
                    else {
                        codeCacheDir = context.getCodeCacheDir();
                    }
                    dex2OatFile = new File(codeCacheDir, "engine_code_cache");
                    if (!dex2OatFile.exists()) {
                        // Permissions are set only when mkdirs creates the directory. A directory
                        // that already exists keeps whatever permissions it has.
                        if (dex2OatFile.mkdirs()) {
                            // make directory readable by others, writable by owner only
                            dex2OatFile.setReadable(true, false);
                            dex2OatFile.setWritable(true, true);
                        }
                    }
                }
                // The parent is the SDK's own loader, so engine classes resolve shared types such
                // as WebViewFactoryProvider to the same classes the cast below uses.
                loader = new ZeusClassLoader(apkInfo.sourceDir, dex2OatFile, apkInfo.nativeLibraryDir,
                        WebKitInitiator.class.getClassLoader());
            }

            ZeusPerformanceTiming.record(Stage.End, "k_p2");

            Log.i(TAG, "[sdk-zeus] get zeus class loader: " + loader);

            @SuppressWarnings("rawtypes")
            Class c = loader.loadClass("com.baidu.zeus.ZeusConstants");

            // Filled on the same object getZeusApkInfo returns, so callers see the engine's own
            // version and package name.
            apkInfoRef.get().versionName = (String) c.getField("ZEUS_VERSION_NAME").get(null);
            apkInfoRef.get().packageName = (String) c.getField("ZEUS_PACKAGE_NAME").get(null);
            Log.i(TAG, "[sdk-zeus] read zeus version: " + apkInfoRef.get().versionName);

            // Compatible means equal major, SDK minor at least the engine minimum, and equal
            // business. For example, SDK 2.5 against a minimum of 2.3 (same business) passes;
            // against 2.6 or 3.0 it fails. A parse exception leaves this false, which leads to
            // 526.
            boolean sdkCompatible = false;
            try {
                String sdkVersion = BuildVersion.sdkVersion();
                Version ver = new Version(sdkVersion);
                Version minVer = engine.minSdkVersion;
                sdkCompatible = ver.major == minVer.major
                        && ver.minor >= minVer.minor
                        && ver.business == minVer.business;
            } catch (Exception e) {
                Log.i(TAG, "[sdk-zeus-init] test sdk version compatibility failed: " + e.getMessage());
            }

            Log.i(TAG, "[sdk-zeus] sdk version is " + (sdkCompatible ? "" : "not") + " compatible: "
                    + BuildVersion.sdkVersion() + "=>" + engine.minSdkVersion);

            if (!sdkCompatible) {
                LoadErrorCode.getInstance().set(526,
                        "526:"
                                + "sdk version=" + BuildVersion.sdkVersion()
                                + ", zeus version=" + engine.minSdkVersion);
                return null;
            }

            @SuppressWarnings("rawtypes")
            Class providerClass = loader.loadClass(
                    "com.baidu.zeus.WebViewChromiumFactoryProvider");

            Log.i(TAG, "[sdk-zeus] get provider class: " + providerClass);

            @SuppressWarnings("unchecked")
            Method method = providerClass.getMethod(
                    "create", String.class);

            // The engine's install path is the single argument to the static create factory.
            String installPath = engine.installPath;

            ZeusPerformanceTiming.record(Stage.Start, "k_p3");
            WebViewFactoryProvider factProvider
                    = (WebViewFactoryProvider) method.invoke(null, installPath);
            ZeusPerformanceTiming.record(Stage.End, "k_p3");
            return factProvider;
        } catch (Throwable e) {
            Log.w(TAG, "[sdk-zeus-init] get zeus provider failed: " + e.getMessage());
            LoadErrorCode.getInstance().set(4, LoadErrorCode.getRootMessage(e));
            return null;
        }
    }

    /**
     * Package-private because the background task in getProvider calls it while holding lock. It
     * returns the cached value when present, and returns it without parsing when context is null.
     */
    final PackageInfo readPackageInfo() {
        if (context == null) {
            return packageInfoRef.get();
        }

        if (packageInfoRef.get() != null) {
            return packageInfoRef.get();
        }

        try {
            PackageManager pm = context.getPackageManager();
            // Services and metadata are requested from the engine archive's manifest.
            int flags = PackageManager.GET_SERVICES | PackageManager.GET_META_DATA;
            PackageInfo packageInfo = pm.getPackageArchiveInfo(
                    apkInfoRef.get().sourceDir, flags);
            // The parsed archive's paths are overwritten with the paths the class loader actually
            // used, so consumers of this info find the same files.
            packageInfo.applicationInfo.sourceDir = apkInfoRef.get().sourceDir;
            packageInfo.applicationInfo.publicSourceDir = packageInfo.applicationInfo.sourceDir;
            packageInfo.applicationInfo.nativeLibraryDir = apkInfoRef.get().nativeLibraryDir;
            if (packageInfo != null) {
                packageInfoRef.set(packageInfo);
            }
            return packageInfo;
        } catch (Exception e) {
            Log.w(TAG, "[sdk-zeus-init] read zeus package info failed: " + e.getMessage());
        }
        return null;
    }

    /**
     * Builds sourceDir and nativeLibraryDir for the engine. For an EXTERNAL engine, an installPath
     * of "/x/zeus" becomes the candidate "/x/zeus/libcom.baidu.zeus.so". That file is used
     * directly if already optimized, reached through a symlink on Android 12+ when the A/B switch
     * is on, or used as is otherwise. Other engine types keep an empty path and fall through to
     * the copy in the app's native library dir.
     */
    private ZeusApkInfo readZeusApkInfo(ZeusEngineInfo engine) {
        ZeusApkInfo info = new ZeusApkInfo();
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            info.nativeLibraryDir = appInfo.nativeLibraryDir;
            String libZeusPath = "";
            if (engine.type == ZeusEngineInfo.ZeusEngineType.EXTERNAL) {
                libZeusPath = engine.installPath;

                if (!libZeusPath.endsWith(File.separator)) {
                    libZeusPath += File.separator;
                }

                String oldZeusPath = libZeusPath + "libcom.baidu.zeus.so";
                if(WebViewFactory.getDexOptimizerInterface() != null &&
                        WebViewFactory.getDexOptimizerInterface().isDexOpted(oldZeusPath)) {
                    // Marks the timing record as having used an optimized file.
                    ZeusPerformanceTiming.setHasDexOpt(true);
                    libZeusPath = oldZeusPath;
                } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && ABTestSDK.isUseSoftlinkZeusEnabled()) {
                    libZeusPath += "libcombaiduzeusso";
                    try {
                        // A link that already exists is reused. If creating it throws, the plain
                        // library path is used instead.
                        if (!TextUtils.isEmpty(libZeusPath) && !(new File(libZeusPath)).exists()) {
                            Log.i(TAG, "make lib zeus soft link! old path=" + oldZeusPath
                                    + ", new path=" + libZeusPath);
                            Os.symlink(oldZeusPath, libZeusPath);
                        }
                    } catch (Exception ex) {
                        libZeusPath = oldZeusPath;
                    }

                } else {
                    libZeusPath = oldZeusPath;
                }
            }

            // Also covers an EXTERNAL path whose file (or link target) is missing. Such an engine
            // falls back to the app's bundled library.
            if (TextUtils.isEmpty(libZeusPath) || (!(new File(libZeusPath)).exists())) {
                libZeusPath = appInfo.nativeLibraryDir + File.separator + "libcom.baidu.zeus.so";
                if (!new File(libZeusPath).exists()) {
                    // Caught below as code 1 and a null return, which loadZeusProvider turns into
                    // 513.
                    throw new Exception("can not read zeus custom package info: " + libZeusPath);
                }

                // For the bundled library, the installer's optimized file for the given version
                // string replaces the path only when the optimizer reports it optimized.
                if (WebViewFactory.getDexOptimizerInterface() != null) {
                    ZeusEngineInstaller installer = new ZeusEngineInstaller(context, null);
                    String dex2oatZeusPath = installer.getDex2OatOptmizationFile("11.22.2.12");
                    if (WebViewFactory.getDexOptimizerInterface().isDexOpted(dex2oatZeusPath)) {
                        ZeusPerformanceTiming.setHasDexOpt(true);
                        libZeusPath = dex2oatZeusPath;
                    }
                }
            } else {
                // Reached only for an EXTERNAL engine whose file exists. The colon-separated list
                // lets native libraries resolve from both places, for example "/app/lib:/x/zeus".
                info.nativeLibraryDir = info.nativeLibraryDir + ":" + engine.installPath;
            }

            info.sourceDir = libZeusPath;
            Log.i(TAG, "readZeusApkInfo sourceDir=" + libZeusPath);
        } catch (Throwable e) {
            Log.w(TAG, "[sdk-zeus] read zeus custom package failed: " + e.getMessage());
            LoadErrorCode.getInstance().set(1, LoadErrorCode.getRootMessage(e));
            return null;
        }

        Log.v(TAG, "[sdk-zeus] read zeus custom package: " + info);
        return info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @SuppressLint({"NewApi", "PrivateApi"})
    private static boolean invokeContextSetup() {
        try {
            Class c = Class.forName("android.webkit.WebViewFactory");
            final Method method = c.getDeclaredMethod("getWebViewContextAndSetProvider");
            boolean backup = method.isAccessible();
            method.setAccessible(true);
            method.invoke(null);
            method.setAccessible(backup);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "[sdk-zeus-init] invoke getWebViewContextAndSetProvider failed: " + e.getMessage());
            return false;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @SuppressLint({"NewApi", "PrivateApi"})
    private static boolean invokeSystemGetProvider() {
        try {
            Class c = Class.forName("android.webkit.WebViewFactory");
            final Method method = c.getDeclaredMethod("getProvider");
            boolean backup = method.isAccessible();
            method.setAccessible(true);
            method.invoke(null);
            method.setAccessible(backup);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "[sdk-zeus-init] invoke system get provider failed: " + e.getMessage());
            return false;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @SuppressLint({"NewApi", "PrivateApi"})
    private static PackageInfo loadLoadedPackageInfo() {
        try {
            Class c = Class.forName("android.webkit.WebViewFactory");
            Method method = c.getMethod("getLoadedPackageInfo");
            return (PackageInfo) method.invoke(null);
        } catch (Exception e) {
            Log.w(TAG, "[sdk-zeus-init] invoke getLoadedPackageInfo failed: " + e.getMessage());
            return null;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @SuppressLint({"NewApi", "PrivateApi"})
    private PackageInfo getWebViewPackageInfo() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M &&
                Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                Class c = Class.forName("android.webkit.WebViewFactory");
                Method method = c.getMethod("getWebViewPackageName");
                String packageName = (String) method.invoke(null);

                PackageManager pm = this.context.getPackageManager();
                return pm.getPackageInfo(packageName, 0);
            } catch (Throwable ex) {
                Log.w(TAG, "[sdk-zeus-init] invoke getWebViewPackageName failed: " + ex.getMessage());
            }
        }
        return null;
    }

    /**
     * Builds a new synthetic object on each call, with versionCode 0. If
     * DeviceInfo.VERSION_RELEASE holds "6.0", versionName becomes "Android6.0_webview".
     */
    private static PackageInfo createFallbackPackageInfo() {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "system_webview";
        packageInfo.versionName = "Android" + DeviceInfo.VERSION_RELEASE + "_webview";
        packageInfo.versionCode = 0;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.sourceDir = "?frameworks.jar";
        packageInfo.applicationInfo.nativeLibraryDir = "/system/lib";
        return packageInfo;
    }

    /**
     * Mutable holder: readZeusApkInfo sets the two paths, and loadZeusProvider later sets the
     * version and package name read from the engine. nativeLibraryDir may be a colon-separated
     * list.
     */
    public static class ZeusApkInfo {
        public String sourceDir;
        public String nativeLibraryDir;
        public String versionName;
        public String packageName;

        @Override
        public String toString() {
            return String.format("{srcDir: %s, nativeLibDir: %s, versionName: %s, packageName: %s}",
                    sourceDir, nativeLibraryDir, versionName, packageName);
        }
    }
}
