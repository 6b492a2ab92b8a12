/*
 * Installs an engine from a zip package and removes installed engines again. install reads the
 * zip's "version" entry for the zeus and minimum SDK versions, then wipes and recreates
 * enginesDir/<version>/. It extracts every entry there, plus a "-mirror" copy of entries named in
 * libsToCopy, deletes the zip and records version → current SDK version in the
 * "zeus_installed_engines" preferences. Each failure is reported to the listener and the
 * performance statistics with a negative code, and install returns null. uninstall deletes the
 * library and link files, then the directory, and drops the preference entry.
 */
package com.baidu.webkit.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.system.Os;
import android.text.TextUtils;

import com.baidu.webkit.internal.utils.EngineVersionInfo;
import com.baidu.webkit.internal.utils.FileUtils;
import com.baidu.webkit.sdk.BuildVersion;
import com.baidu.webkit.sdk.LoadErrorCode;
import com.baidu.webkit.sdk.Log;
import com.baidu.webkit.sdk.performance.ZeusPerformanceTiming;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public final class ZeusEngineInstaller {

    private static final String TAG = "ZeusEngineInstaller";

    private static final String ZEUS_LIB_FILENAME = "libcom.baidu.zeus.so";

    /**
     * Link file name deleted before a reinstall and on uninstall, alongside the library file.
     */
    private static final String ZEUS_LIB_LINK_FILENAME = "libcombaiduzeusso";

    private IZeusEngineInstallListener installListener;

    /**
     * Absolute path ending in a separator, such as <filesDir>/zeus/engines/, so version names can
     * be appended directly to form engine directories.
     */
    private String enginesDir;

    /**
     * Stays null when the constructor gets null or an empty array; a HashSet, so duplicate names
     * collapse to one.
     */
    private Set<String> libsToCopy;

    /**
     * Maps a raw zeus version string to the SDK version that was current when that engine was
     * installed.
     */
    private SharedPreferences preferences;

    public ZeusEngineInstaller(Context context) {
        this(context, new String[] {});
    }

    public ZeusEngineInstaller(Context context, String[] libsToCopy) {
        this.enginesDir = context.getFilesDir().getAbsolutePath();
        this.enginesDir += File.separator + "zeus" + File.separator + "engines" + File.separator;

        if (libsToCopy != null && libsToCopy.length != 0) {
            this.libsToCopy = new HashSet(Arrays.asList(libsToCopy));
        }

        this.preferences = context.getSharedPreferences("zeus_installed_engines", Context.MODE_PRIVATE);
    }

    public final void setInstallListener(IZeusEngineInstallListener listener) {
        this.installListener = listener;
    }

    public final String getZeusEnginesDir() {
        return this.enginesDir;
    }

    /**
     * Returns the install directory path, ending in a separator, or null on any failure; a null or
     * empty path returns null without calling the listener or recording statistics.
     */
    public final String install(String zip) {
        Log.i(TAG, "[sdk-zeus] begin to install zeus: " + zip);
        if (TextUtils.isEmpty(zip)) {
            return null;
        } else {
            File zipFile = new File(zip);
            if (zipFile.exists() && zipFile.isFile()) {
                ZipFile zipPackage = null;

                Version version;
                try {
                    // The zip is opened here only to read version metadata; the finally block
                    // closes it before extractZip opens it again.
                    zipPackage = new ZipFile(zip);
                    ZipEntry versionFileEntry = zipPackage.getEntry("version");
                    if (versionFileEntry == null) {
                        this.reportInstallFailure(null, -7, "no version file in zip package: " + zip);
                        return null;
                    }

                    InputStream versionFileStream = zipPackage.getInputStream(versionFileEntry);
                    EngineVersionInfo versionReader = new EngineVersionInfo();
                    // Both zeusVersion and minSdkVersion must come out non-null, otherwise the
                    // install fails with -9; an InvalidZeusVersionException from this step is
                    // caught below as -8.
                    versionReader.read(versionFileStream);
                    Version sdkVersion = versionReader.minSdkVersion;
                    version = versionReader.zeusVersion;
                    if (version == null || sdkVersion == null) {
                        this.reportInstallFailure(null, -9, "could not read zeus version: " + zip);
                        return null;
                    }

                    Log.i(TAG, "[sdk-zeus] read version info from {%s}: " + "{zeus_version: %s, min_sdk_version: %s}", new Object[]{zip, version, sdkVersion});
                } catch (ZipException e) {
                    this.reportInstallFailure(null, -2, "bad zip file: " + e.getMessage());
                    return null;
                } catch (IOException e) {
                    this.reportInstallFailure(null, -4, "io error: " + e.getMessage());
                    return null;
                } catch (SecurityException e) {
                    this.reportInstallFailure(null, -5, "security error: " + e.getMessage());
                    return null;
                } catch (IllegalStateException e) {
                    this.reportInstallFailure(null, -6, "illegal state: " + e.getMessage());
                    return null;
                } catch (InvalidZeusVersionException e) {
                    this.reportInstallFailure(null, -8, "invalid version: " + e.getMessage());
                    return null;
                } finally {
                    if (zipPackage != null) {
                        try {
                            zipPackage.close();
                        } catch (Exception e) {
                            Log.w(TAG, "[sdk-zeus] error occurred when closing zip: " + e.getMessage());
                        }
                    }

                }

                // The directory name is the Version's string form, appended to enginesDir, for
                // example <enginesDir><version>/.
                String installDirPath = this.enginesDir + version + File.separator;
                File installDir = new File(installDirPath);

                try {
                    // Any earlier install of the same version is removed first so extraction
                    // starts in an empty directory; mkdirs returning false or any exception gives
                    // code -11.
                    removeFile(installDirPath + File.separator + ZEUS_LIB_LINK_FILENAME);
                    FileUtils.deleteFile(installDir);
                    if (!installDir.mkdirs()) {
                        this.reportInstallFailure(version, -11, "create install dir failed: " + installDirPath);
                        return null;
                    }
                } catch (Exception e) {
                    this.reportInstallFailure(version, -11, "create install dir (" + installDirPath + ") failed: " + e.getMessage());
                    return null;
                }

                try {
                    this.extractZip(zip, installDirPath);
                } catch (Exception e) {
                    // On an extraction failure the partly filled directory and link are removed,
                    // so no half-written engine stays under this version, then -12 is reported.
                    removeFile(installDirPath + File.separator + ZEUS_LIB_LINK_FILENAME);
                    FileUtils.deleteFile(new File(installDirPath));
                    this.reportInstallFailure(version, -12, "[sdk-zeus] error occurred when unzipping engine: " + e.getMessage());
                    return null;
                }

                // The zip is deleted only after a successful extraction; every failure path above
                // leaves it in place.
                FileUtils.deleteFile(new File(zip));
                final String versionString = version.raw();
                // apply() writes the preference asynchronously; the listener is notified after
                // this entry is queued.
                this.preferences.edit().putString(versionString, BuildVersion.sdkVersion()).apply();
                 {
                    if (this.installListener != null) {
                        this.installListener.onInstallSucceed(version);
                    }

                    Log.i(TAG, "[sdk-zeus] engine v%s has been installed at %s.", new Object[]{version, installDirPath});
                    return installDirPath;
                }
            } else {
                this.reportInstallFailure(null, -3, "update zip package not exists: " + zip);
                return null;
            }
        }

    }

    /**
     * The rm calls run before the recursive delete, and the preference entry is removed whatever
     * happens; the return value is only the result of deleting the directory.
     */
    public final boolean uninstall(String dir, String version) {
        removeFile(dir + File.separator + ZEUS_LIB_FILENAME);
        removeFile(dir + File.separator + ZEUS_LIB_LINK_FILENAME);
        boolean ret = FileUtils.deleteFile(new File(dir));
        this.preferences.edit().remove(version).apply();
        return ret;
    }

    /**
     * Runs an external "rm" process and waits for it to exit. Only a failure to run the process
     * is logged.
     */
    private static void removeFile(String name) {
        if (!TextUtils.isEmpty(name)) {
            try {
                Process process = Runtime.getRuntime().exec(new String[]{"rm", name});
                try {
                    process.waitFor();
                } finally {
                    process.getOutputStream().close();
                    process.getInputStream().close();
                    process.getErrorStream().close();
                }
            } catch (Exception e) {
                Log.e(TAG, "zeus file unlink " + name + " failed.");
                return;
            }
        }
    }

    /**
     * Returns null for a version that install never recorded or that uninstall removed.
     */
    public final String getInstalledSdkVersion(String versionString) {
        return this.preferences.getString(versionString, null);
    }

    /**
     * Copies each listed file in targetDir to its mirror name, for example libfoo.so to
     * libfoo-mirror.so; the first exception stops the remaining copies and is only logged.
     */
    public final void copyLibs(String targetDir) {
        if (TextUtils.isEmpty(targetDir)) {
            return;
        }
        if (this.libsToCopy != null && !this.libsToCopy.isEmpty()) {
            try {
                for (String lib : this.libsToCopy) {
                    FileUtils.copyFile(targetDir + File.separator + lib, targetDir + File.separator + toMirrorName(lib));
                }
            } catch (Exception e) {
                Log.e(TAG, "copy libs failed: " + e.getMessage());
            }

        } else {
            Log.i(TAG, "mCopyLibs is empty, stop copying");
        }
    }

    /**
     * Every exception, including a rejected entry path, is wrapped in an IOException, so install
     * treats them all as code -12.
     */
    private void extractZip(String zipFile, String targetPath) throws IOException {
        try {
            ZipFile zip = new ZipFile(zipFile);

            try {
                Enumeration zipEnum = zip.entries();

                while(zipEnum.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry)zipEnum.nextElement();
                    // Checked before any bytes are written, so an entry whose name leads outside
                    // targetPath aborts the whole extraction.
                    String targetFile = resolveEntryPath(targetPath, entry.getName());
                    InputStream input = zip.getInputStream(entry);
                    writeStreamToFile(input, targetFile);
                    input.close();
                    // Matched on the full entry name, folder part included; a second stream is
                    // opened on the same entry so the mirror file gets identical bytes.
                    if (this.libsToCopy != null && this.libsToCopy.contains(entry.getName())) {
                        InputStream mirrorInput = zip.getInputStream(entry);
                        writeStreamToFile(mirrorInput, resolveEntryPath(targetPath, toMirrorName(entry.getName())));
                        mirrorInput.close();
                    }
                }
            } finally {
                if (zip != null) {
                    zip.close();
                }

            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * targetPath must end in a separator because the entry name is appended to it as is. Example:
     * target /e/1/ with entry ../x canonicalizes to /e/x, which does not start with /e/1/, so the
     * entry is rejected. An empty name, which resolves to the target itself, is rejected as well.
     * The returned path is the plain concatenation, not the canonical one.
     */
    private static String resolveEntryPath(String targetPath, String entryName) throws IOException {
        String path = targetPath + entryName;
        String base = new File(targetPath).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        if (!target.startsWith(base + File.separator)) {
            throw new IOException("zip entry is outside of target dir: " + entryName);
        }
        return path;
    }

    private static String toMirrorName(String name) {
        // 46 is '.' in ASCII; only the first dot splits the name, so a.b.c becomes a-mirror.b.c,
        // libx.so becomes libx-mirror.so and abc becomes abc-mirror.
        int dotIndex = name.indexOf(46);
        int prefixLength = dotIndex == -1 ? name.length() : dotIndex;
        String prefix = name.substring(0, prefixLength);
        String postfix = dotIndex == -1 ? "" : name.substring(dotIndex);
        return prefix + "-mirror" + postfix;
    }

    /**
     * Copies in chunks of up to 1024000 bytes until read returns 0 or -1; the caller still owns
     * and closes inputStream. An existing file at filePath is overwritten.
     */
    private static void writeStreamToFile(InputStream inputStream, String filePath) throws IOException {
        FileOutputStream out = new FileOutputStream(new File(filePath));
        Throwable primaryException = null;

        try {
            int bufferSize = 1024000;
            byte[] unzipBuffer = new byte[bufferSize];

            int n;
            while((n = inputStream.read(unzipBuffer, 0, bufferSize)) > 0) {
                out.write(unzipBuffer, 0, n);
            }
        } catch (Throwable t) {
            // If the copy fails, an exception from close is attached to it as suppressed, so the
            // copy failure is what reaches the caller; if the copy succeeds, a close failure is
            // thrown itself.
            primaryException = t;
            throw t;
        } finally {
            if (out != null) {
                if (primaryException != null) {
                    try {
                        out.close();
                    } catch (Throwable closeException) {
                        primaryException.addSuppressed(closeException);
                    }
                } else {
                    out.close();
                }
            }

        }

    }

    /**
     * Codes are negative and are stored offset from 2000, so -7 is recorded as 2007; the failure
     * detail and the accumulated download info are then pushed into the performance statistics.
     */
    private void reportInstallFailure(Version version, int errorCode, String errorInfo) {
        if (this.installListener != null) {
            this.installListener.onInstallFailed(version, errorCode, errorInfo);
        }

        LoadErrorCode.getInstance().addDownloadInfo(2000 - errorCode);
        ZeusPerformanceTiming.setDownloadFailDetail(errorInfo);
        ZeusPerformanceTiming.setZeusDownloadInfo(LoadErrorCode.getInstance().getDownloadInfo());
        ZeusPerformanceTiming.recordDownloadInitStatistics();
    }

    /**
     * Builds the library path from enginesDir and the given directory name without checking that
     * the file exists.
     */
    public final String getDex2OatOptmizationFile(String engineVersionDir) {
        return this.enginesDir + engineVersionDir + File.separator + ZEUS_LIB_FILENAME;
    }

    /**
     * Returns true only when a link is created by this call; an existing file, a directory that
     * cannot be created, or an exception from Os.symlink all give false.
     */
    public final boolean makeSoftLinkForBuildInZeusApk(String oldPath, String engineVersionDir) {
    boolean result = false;
        String dir = this.enginesDir + engineVersionDir + File.separator;
        File fileDir = new File(dir);
        if (fileDir.exists() || fileDir.mkdirs()) {
            String file = dir + ZEUS_LIB_FILENAME;

            try {
                // File.exists follows symlinks, so a dangling link counts as missing; creating the
                // link again then throws and the result is false.
                if (!(new File(file)).exists()) {
                    Log.i(TAG, "make lib zeus soft link! old path=" + oldPath + ", new path=" + file);
                    Os.symlink(oldPath, file);
                    result = true;
                }
            } catch (Exception e) {
                result = false;
            }
        }

        return result;
    }
}
