package com.baidu.swan.apps.filemanage;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.storage.filesystem.ISwanFilePaths;

import java.io.File;

/**
 * Stands in for the Swan runtime's file paths of one app (or of mini-games when no app runs):
 * "bdfile://usr/x" is {files}/{root}/usr/x, "bdfile://tmp/x" is {cache}/{root}/tmp/x.
 */
public class SwanGameFilePaths implements ISwanFilePaths {

    public static final String USR_PREFIX = "bdfile://usr/";
    public static final String TMP_PREFIX = "bdfile://tmp/";

    private final String mUsrDir;
    private final String mTmpDir;

    public SwanGameFilePaths() {
        this("aigames_folder");
    }

    public SwanGameFilePaths(String root) {
        mUsrDir = new File(new File(AppRuntime.getAppContext().getFilesDir(), root), "usr").getAbsolutePath();
        mTmpDir = new File(new File(AppRuntime.getAppContext().getCacheDir(), root), "tmp").getAbsolutePath();
    }

    @Override
    public String relativeToRealPath(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith(USR_PREFIX) || (path + "/").equals(USR_PREFIX)) {
            return join(mUsrDir, path.length() > USR_PREFIX.length() ? path.substring(USR_PREFIX.length()) : "");
        }
        if (path.startsWith(TMP_PREFIX) || (path + "/").equals(TMP_PREFIX)) {
            return join(mTmpDir, path.length() > TMP_PREFIX.length() ? path.substring(TMP_PREFIX.length()) : "");
        }
        return null;
    }

    @Override
    public String realToRelativePath(String realPath) {
        if (realPath == null) {
            return null;
        }
        if (realPath.startsWith(mUsrDir)) {
            return USR_PREFIX + strip(realPath.substring(mUsrDir.length()));
        }
        if (realPath.startsWith(mTmpDir)) {
            return TMP_PREFIX + strip(realPath.substring(mTmpDir.length()));
        }
        return null;
    }

    @Override
    public String getUsrDirPath() {
        return mUsrDir;
    }

    @Override
    public String getTmpDirPath() {
        return mTmpDir;
    }

    private static String join(String dir, String rest) {
        return rest.isEmpty() ? dir : new File(dir, rest).getAbsolutePath();
    }

    private static String strip(String s) {
        return s.startsWith("/") ? s.substring(1) : s;
    }
}
