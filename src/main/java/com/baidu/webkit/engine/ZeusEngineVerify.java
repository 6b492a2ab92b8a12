/*
 * Locates an installed engine's v8 shared library together with the md5 recorded for it in the
 * engine's version file, and checks whether an engine directory fits the running SDK and device.
 * getSuitableV8FilePathAndMd5 picks the latest external engine and passes its install path to
 * getZeusV8FilePathAndMd5, which requires both libzeusv8.so and version to exist as regular files
 * before reading the md5. isV8FileSuitable first compares the SDK version stored in the
 * "zeus_installed_engines" preferences, keyed by the engine directory's name, with the build's,
 * then reads the recorded abi from the same version file. Each failed check logs a message and
 * returns null or false.
 */
package com.baidu.webkit.engine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.webkit.internal.utils.VersionFileReader;
import com.baidu.webkit.sdk.BuildVersion;
import com.baidu.webkit.sdk.Log;

import java.io.File;

public class ZeusEngineVerify {
    /**
     * Private, so the class, which has only static methods, cannot be instantiated from outside.
     */
    private ZeusEngineVerify() {}

    /**
     * 获取最近一次外置内核中 v8 的路径和 md5
     * @return String[0] - v8 file path
     *         String[1] - version 文件中记录的 v8 md5
     */
    public static String[] getSuitableV8FilePathAndMd5(Context context) {
        // A null context returns null before any engine lookup happens.
        if (context == null) return null;

        // 只从最近的外置内核中获取 v8
        ZeusEngineInfo info = ZeusEngineRetrieval.getLastExternalEngine(context);
        if (info == null) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] can not get external engine");
            return null;
        }
        // installPath may be null or empty; the method below handles that by returning null.
        return getZeusV8FilePathAndMd5(info.installPath);
    }

    /**
     * 根据给定的 zeus 内核路径获取其中 v8 的路径和 md5
     * @return String[0] - v8 file path
     *         String[1] - version 文件中记录的 v8 md5
     */
    public static String[] getZeusV8FilePathAndMd5(String engineDir) {
        // isEmpty covers both null and "", so neither reaches the path building below.
        if (TextUtils.isEmpty(engineDir)) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] engine dir is empty when getting v8");
            return null;
        }

        // 拼接 v8 so 与 version 文件路径, v8 so 需存在且是文件
        engineDir = engineDir + File.separator;
        String v8SoPath = engineDir + "libzeusv8.so";
        String versionFilePath = engineDir + "version";
        File v8so = new File(v8SoPath);
        // Testing isFile as well as exists rejects a directory that happens to carry the library's
        // name.
        if (!v8so.exists() || !v8so.isFile()) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] v8 file not exists when getting v8");
            return null;
        }

        // version 文件需存在且是文件
        File versionFile = new File(versionFilePath);
        if (!versionFile.exists() || !versionFile.isFile()) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] version file not exists when getting v8");
            return null;
        }

        // 读取文件中的 libzeusv8_md5
        String versionMd5;
        try {
            VersionFileReader reader = new VersionFileReader();
            reader.read(versionFilePath);
            // An absent or empty md5 entry is not treated as an error here; the emptiness check
            // below rejects it.
            versionMd5 = reader.md5Map.get("libzeusv8_md5");
        } catch (Exception e) {
            Log.w("ZeusEngineVerify", "[sdk-zeus] read version file failed when getting v8 info: " + e.getMessage());
            return null;
        }
        if (TextUtils.isEmpty(versionMd5)) {
            Log.w("ZeusEngineVerify", "[sdk-zeus] can not get v8 md5 when getting v8 info");
            return null;
        }

        // The result has two slots: index 0 is the library path built above and index 1 is the md5
        // string from the version file. No hash of the library itself is computed here.
        String[] v8Info = new String[2];
        v8Info[0] = v8SoPath;
        v8Info[1] = versionMd5;
        return v8Info;
    }

    /**
     * 校验给定的 V8 相关文件是否对当前内核适用
     * @param context                   上下文信息
     * @param engineDir                 指定的 engine 路径
     * @return true - 适用, false - 不适用
     */
    public static boolean isV8FileSuitable(Context context, String engineDir) {
        // A context is needed for the preferences lookup, and a directory is needed for the
        // version file; either one missing returns false.
        if (context == null || TextUtils.isEmpty(engineDir)) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, context or engine dir is empty, engineDir: " + engineDir);
            return false;
        }

        // 实际的 version 路径
        if (!engineDir.endsWith(File.separator)) {
            engineDir += File.separator;
        }
        String versionFilePath = engineDir + "version";
        File versionFile = new File(versionFilePath);
        if (!versionFile.exists() || !versionFile.isFile()) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, version file not exists, path: " + versionFile.toString());
            return false;
        }

        // 检查 sdk 版本是否兼容
        try {
            // The preferences key is the name of the directory holding the version file. For
            // example, ".../1.2.3/version" gives the key "1.2.3".
            File engineFile = versionFile.getParentFile();
            String engineVersion = engineFile.getName();
            String recordSdkVersion = context.getSharedPreferences(
                    "zeus_installed_engines",
                    Context.MODE_PRIVATE).getString(engineVersion, null);
            // If no SDK version is recorded for this engine directory, the engine is treated as
            // unsuitable.
            if (TextUtils.isEmpty(recordSdkVersion)) {
                Log.i("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, record sdk version is empty");
                return false;
            }
            Version sdkVersionRecord = new Version(recordSdkVersion);
            Version sdkVersionActual = new Version(BuildVersion.sdkVersion());
            // Compatibility is decided by Version.compatibleWith between the recorded and the
            // built SDK versions. Any exception from building or comparing them lands in the catch
            // below.
            if (!sdkVersionRecord.compatibleWith(sdkVersionActual)) {
                Log.i("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, sdk version is not matched"
                        + ", record sdk version: " + recordSdkVersion
                        + ", build sdk version: " + BuildVersion.sdkVersion());
                return false;
            }
        } catch (Exception e) {
            // Although the message mentions preferences, every exception from this block ends up
            // here, including ones from version parsing.
            Log.w("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, get shared preferences failed, " + e.getMessage());
            return false;
        }

        // 检查 version 中记录的 abi 是否与当前设备一致
        String recordAbi;
        try {
            VersionFileReader reader = new VersionFileReader();
            reader.read(versionFilePath);
            recordAbi = reader.abi;
        } catch (Exception e) {
            Log.w("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, read version file failed, " + e.getMessage());
            return false;
        }
        // The recorded abi must equal Build.CPU_ABI exactly. For example, a record of armeabi-v7a
        // on an arm64-v8a device returns false.
        if (TextUtils.isEmpty(recordAbi) || !recordAbi.equals(Build.CPU_ABI)) {
            Log.i("ZeusEngineVerify", "[sdk-zeus] isV8FileSuitable, abi is not matched"
                    + ", record abi: " + recordAbi
                    + ", build abi: " + Build.CPU_ABI);
            return false;
        }

        // This returns true only when the version file exists, the SDK versions are compatible and
        // the abi matches. The library file itself is not checked on this path.
        return true;
    }
}
