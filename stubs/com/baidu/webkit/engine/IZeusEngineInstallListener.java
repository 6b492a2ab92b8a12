// Stand-in for the web-view kernel SDK's engine install listener.
package com.baidu.webkit.engine;

public interface IZeusEngineInstallListener {
    void onInstallSucceed(Version version);

    void onInstallFailed(Version version, int errorCode, String errorInfo);
}
