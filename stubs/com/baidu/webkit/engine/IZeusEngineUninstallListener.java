// Stand-in for the web-view kernel SDK's engine uninstall listener.
package com.baidu.webkit.engine;

public interface IZeusEngineUninstallListener {
    void onUninstallSucceed(Version version);

    void onUninstallFailed(Version version, int errorCode, String errorInfo);
}
