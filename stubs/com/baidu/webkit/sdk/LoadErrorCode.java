// Stand-in for the web-view kernel SDK's load-error record: the last error code and message, and
// the download codes seen.
package com.baidu.webkit.sdk;

public final class LoadErrorCode {
    private static final LoadErrorCode INSTANCE = new LoadErrorCode();
    private int mCode;
    private String mMessage;
    private final StringBuilder mDownloadInfo = new StringBuilder();

    public static LoadErrorCode getInstance() {
        return INSTANCE;
    }

    public static String getRootMessage(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }

    public synchronized void set(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public synchronized void addDownloadInfo(int code) {
        if (mDownloadInfo.length() > 0) {
            mDownloadInfo.append(',');
        }
        mDownloadInfo.append(code);
    }

    public synchronized String getDownloadInfo() {
        return mDownloadInfo.toString();
    }

    public static final class Statistics {
        private Statistics() {
        }

        /** Statistics go nowhere here (a plain stand-in). */
        public static void record() {
        }
    }
}
