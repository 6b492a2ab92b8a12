package com.baidu.swan.apps.setting.oauth;

/** Stands in for the Swan runtime's authorization task result: its data and error code (0 ok). */
public class TaskResult<T> {
    public final T mData;
    private final int mErrorCode;

    public TaskResult(T data, int errorCode) {
        mData = data;
        mErrorCode = errorCode;
    }

    public boolean isOk() {
        return mErrorCode == 0 && mData != null;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
