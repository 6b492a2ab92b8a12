package com.baidu.swan.apps.storage.filesystem;

/** Stands in for the Swan runtime's file path scheme: "bdfile://usr/.." and "bdfile://tmp/.." to real paths and back. */
public interface ISwanFilePaths {
    /** The real path of a scheme path, or null when it names no writable or temp place. */
    String relativeToRealPath(String path);

    /** The scheme path of a real path under the user or temp dir, else null. */
    String realToRelativePath(String realPath);

    String getUsrDirPath();

    String getTmpDirPath();
}
