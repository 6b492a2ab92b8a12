// Stand-in for the web-view kernel SDK's kernel update listener.
package com.baidu.webkit.engine.update;

public interface IKernelUpdateListener {
    void onUpdateSuccess(String path);

    void onUpdateFailed(int statusCode, String message);
}
