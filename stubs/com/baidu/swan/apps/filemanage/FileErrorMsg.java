package com.baidu.swan.apps.filemanage;

import java.util.List;

/** Stands in for the Swan runtime's file operation result: code (0 ok), message and what the operation read. */
public class FileErrorMsg {
    public int errCode;
    public String errMsg;
    public List<String> result;
    public byte[] bytesData;
    public String digest;
    public long size;
    public FileStats stats;
    public List<FileItem> fileList;

    static FileErrorMsg ok() {
        FileErrorMsg m = new FileErrorMsg();
        m.errMsg = "ok";
        return m;
    }

    static FileErrorMsg fail(String msg) {
        FileErrorMsg m = new FileErrorMsg();
        m.errCode = -1;
        m.errMsg = "fail " + msg;
        return m;
    }
}
