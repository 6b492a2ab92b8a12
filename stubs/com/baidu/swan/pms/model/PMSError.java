package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's error: a code, its message and detail.
 */
public class PMSError {

    public final int errorNo;
    public final String errorMsg;
    public String errorDetail;

    public PMSError(int errorNo, String errorMsg) {
        this.errorNo = errorNo;
        this.errorMsg = errorMsg;
    }

    public PMSError setErrorDetail(String detail) {
        errorDetail = detail;
        return this;
    }

    @Override
    public String toString() {
        return "PMSError{errorNo=" + errorNo + ", errorMsg=" + errorMsg + ", errorDetail=" + errorDetail + "}";
    }
}
