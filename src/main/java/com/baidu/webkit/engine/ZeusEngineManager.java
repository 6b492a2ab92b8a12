/*
 * Connects the engine list with the installer and notifies uninstall listeners. install goes
 * straight to the installer and does not touch the list. Uninstalls remove an engine from the list
 * before deleting its files. uninstallUnusedEngines scans the engine directories on disk and
 * deletes those that are neither the latest nor the original and are invalid, older than the
 * latest, or marked for reset by the cloud setting.
 */
package com.baidu.webkit.engine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.webkit.internal.cloudsetting.CloudSettingSDK;
import com.baidu.webkit.internal.utils.EngineVersionInfo;
import com.baidu.webkit.sdk.BuildVersion;
import com.baidu.webkit.sdk.Log;

import java.io.File;
import java.util.ArrayList;

public class ZeusEngineManager {

    private final ZeusEngineList engineList;

    private final ZeusEngineInstaller installer;

    private final ArrayList<IZeusEngineInstallListener> installListeners;

    private final ArrayList<IZeusEngineUninstallListener> uninstallListeners;

    /**
     * The field is assigned before the null check, but a null list still aborts construction with
     * a RuntimeException.
     */
    public ZeusEngineManager(Context context, ZeusEngineList engineList) {
        this.engineList = engineList;
        if (null == engineList) {
            throw new RuntimeException("There is no valid engine in this package");
        }

        this.installer = new ZeusEngineInstaller(context);

        this.installListeners = new ArrayList<>();
        this.uninstallListeners = new ArrayList<>();
    }

    public synchronized void addInstallListener(IZeusEngineInstallListener listener) {
        this.installListeners.add(listener);
    }

    public synchronized void addUninstallListener(IZeusEngineUninstallListener listener) {
        this.uninstallListeners.add(listener);
    }

    public String install(String zip) {
        return this.installer.install(zip);
    }

    /**
     * The list removal runs first, so an unknown version or the original fails with -1 and its
     * files are left alone; a file deletion failure gives -2 after the engine has already left the
     * list.
     */
    public boolean uninstall(Version version) {
        String dir = this.installer.getZeusEnginesDir() + version;
        if (this.engineList.remove(version) == null) {
            this.notifyUninstallFailed(null, -1, "the engine of version[" + version + "] not found");
            return false;
        }

        boolean ret = this.installer.uninstall(dir, version.raw());
        if (ret) {
            this.notifyUninstallSucceed(version);
        } else {
            this.notifyUninstallFailed(version, -2, "failed when removing engine files: " + version);
        }
        return ret;
    }


    /**
     * Loops until popExternal(false) returns null, so it ends at an empty list or at the first
     * BUILD_IN element at the front; a failed file deletion is reported but does not stop the
     * loop.
     */
    public void uninstallAllExternalEngine() {
        ZeusEngineInfo engine = this.engineList.popExternal(false);
        while (engine != null) {
            Version version = engine.zeusVersion;
            if (this.installer.uninstall(this.installer.getZeusEnginesDir() + version, version.raw())) {
                this.notifyUninstallSucceed(version);
            } else {
                this.notifyUninstallFailed(version, -2, "failed when removing engine files: " + version);
            }
            engine = this.engineList.popExternal(false);
        }
    }

    /**
     * Directories whose names do not parse as a Version are logged and skipped.
     */
    public void uninstallUnusedEngines() {
        File[] engineDirs = ZeusEngineRetrieval.retrieveExternalEngineDirs(this.installer.getZeusEnginesDir());
        if (engineDirs == null) {
            return;
        }
        boolean isShouldResetDownloadZeus = CloudSettingSDK.isShouldResetDownloadZeusEnabled();
        for (File engineDir : engineDirs) {

            String versionString = engineDir.getName();
            if (TextUtils.isEmpty(versionString)) {
                continue;
            }
            try {
                Version version = new Version(versionString);
                ZeusEngineInfo engine = this.engineList.search(version);
                ZeusEngineInfo latest = this.engineList.peek();
                // search returns null for a directory not in the list; with an empty list peek is
                // also null, so engine == latest and nothing is removed. The latest and original
                // entries are always kept.
                if (engine == latest || engine == this.engineList.original()) {
                    continue;
                }

                // Example: with the list holding versions A then C, a directory for B (A < B < C)
                // that is not in the list is compared with C, found smaller and deleted.
                if (!this.isEngineDirValid(engineDir) || (latest != null
                        && version.compare(latest.zeusVersion) < 0)
                        || isShouldResetDownloadZeus) {
                    // The uninstall result is ignored; remove then drops the version from the list
                    // if it is present after index 0.
                    this.installer.uninstall(engineDir.getAbsolutePath(), version.raw());
                    this.engineList.remove(version);
                    Log.i("ZeusEngineManager", "[sdk-zeus] remove engine: " + version);
                }
            } catch (InvalidZeusVersionException e) {
                Log.w("ZeusEngineManager", "[sdk-zeus] uninstall invalid version engine: " + e.getMessage());
            } catch (Exception e) {
                Log.w("ZeusEngineManager", "[sdk-zeus] error when uninstall engine: " + e.getMessage());
            }
        }

    }

    public void print(){
        this.engineList.print();
    }

    /**
     * All three of minSdkVersion, zeusVersion and abi must be read. The directory is valid only
     * when the current SDK is compatible, the directory name equals the raw zeus version exactly,
     * and the abi equals Build.CPU_ABI. Any exception while reading or parsing counts as invalid.
     */
    private boolean isEngineDirValid(File engineDir) {
        String versionFilePath = engineDir.getAbsolutePath() + File.separator + "version";

            EngineVersionInfo versionReader = new EngineVersionInfo();

            try {
                versionReader.read(versionFilePath);
                if (versionReader.minSdkVersion != null && versionReader.zeusVersion != null && versionReader.abi != null) {
                    Version sdkVersion = new Version(BuildVersion.sdkVersion());
                    if (!sdkVersion.compatibleWith(versionReader.minSdkVersion)) {
                        Log.i("ZeusEngineManager", "[sdk-zeus][valid-check] sdk version is not compatible: " + versionReader.minSdkVersion);
                        return false;
                    } else if (!TextUtils.equals(versionReader.zeusVersion.raw(), engineDir.getName())) {
                        Log.i("ZeusEngineManager", "[sdk-zeus][valid-check] dir name is invalid: " + versionReader.zeusVersion + " != " + engineDir.getName());
                        return false;
                    } else {
                        this.installer.getInstalledSdkVersion(versionReader.zeusVersion.raw());
                        if (!TextUtils.equals(Build.CPU_ABI, versionReader.abi)) {
                            Log.i("ZeusEngineManager", "[sdk-zeus][valid-check] abi is not matched: " + Build.CPU_ABI + " != " + versionReader.abi);
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                Log.w("ZeusEngineManager", "[sdk-zeus][valid-check] read version file failed: " + versionFilePath + " >> " + e.getMessage());
                return false;
            }

    }

    /**
     * Runs under the same lock as addUninstallListener, so the list cannot be changed while it is
     * iterated.
     */
    private synchronized void notifyUninstallSucceed(Version version) {
        for (IZeusEngineUninstallListener listener : this.uninstallListeners) {
            listener.onUninstallSucceed(version);
        }

    }

    private synchronized void notifyUninstallFailed(Version version, int code, String detail) {
        for (IZeusEngineUninstallListener listener : this.uninstallListeners) {
            listener.onUninstallFailed(version, code, detail);
        }

    }
}
