// Stand-in for the web-view kernel SDK's network listener.
package com.baidu.webkit.net;

public interface INetListener {
    void onNetTaskStart(BdNet net, BdNetTask task);

    void onNetResponseCode(BdNet net, BdNetTask task, int code);

    void onNetReceiveData(BdNet net, BdNetTask task, byte[] buffer, int size);

    void onNetReceiveHeaders(BdNet net, BdNetTask task);

    void onNetStateChanged(BdNet net, BdNetTask task, BdNet.NetState state, int percent);

    void onNetUploadData(BdNet net, BdNetTask task, int sendBytes, int totalBytes);

    void onNetUploadComplete(BdNet net, BdNetTask task);

    boolean onNetRedirect(BdNet net, BdNetTask task, int code);

    void onNetDownloadComplete(BdNet net);

    void onNetTaskComplete(BdNet net, BdNetTask task);

    void onNetDownloadError(BdNet net, BdNetTask task, BdNet.NetError error, int statusCode);
}
