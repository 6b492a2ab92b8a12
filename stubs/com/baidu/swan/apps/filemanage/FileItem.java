package com.baidu.swan.apps.filemanage;

/** Stands in for the Swan runtime's saved-file entry: its scheme path, size and creation time (s). */
public class FileItem {
    public String filePath;
    public long size;
    public long createTime;
}
