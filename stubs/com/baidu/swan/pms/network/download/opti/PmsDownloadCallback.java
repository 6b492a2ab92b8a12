package com.baidu.swan.pms.network.download.opti;

import com.baidu.swan.pms.model.PMSError;

import java.io.File;
import java.nio.channels.ReadableByteChannel;
import java.util.Map;

/**
 * Stand-in for the Swan package manager's per-package download callback. By default the task
 * writes the stream to the file itself (error 2302) and every event is ignored.
 */
public abstract class PmsDownloadCallback<T> {

    public static final int ERROR_WRITE_BY_TASK = 2302;

    public abstract String getDownloadPath(T pkg);

    public Map<String, Object> getDownloadOption() {
        return null;
    }

    public int getSourceInt() {
        return 0;
    }

    public PMSError onProcessStream(T pkg, File localFile, long totalSize, ReadableByteChannel stream) {
        return new PMSError(ERROR_WRITE_BY_TASK, "written by the task");
    }

    public void onDownloadStart(T pkg) {
    }

    public void onDownloading(T pkg) {
    }

    public void onDownloadProgress(T pkg) {
    }

    public void onDownloadStop(T pkg) {
    }

    public void onDownloadFinish(T pkg) {
    }

    public void onDownloadError(T pkg, PMSError error) {
    }
}
