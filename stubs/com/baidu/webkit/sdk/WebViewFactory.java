// Stand-in for the web-view kernel SDK's WebViewFactory: the kernel's context (ZeusEnvironment's);
// no cloud-setting or dex-optimiser service runs without the kernel (null).
package com.baidu.webkit.sdk;

import android.content.Context;

import com.baidu.webkit.engine.ZeusEnvironment;

public final class WebViewFactory {
    private WebViewFactory() {
    }

    public interface CloudSettingInterface {
        void setListener(ICloudSettingListener listener);
    }

    public interface DexOptimizerInterface {
        boolean isDexOpted(String path);
    }

    public static Context getContext() {
        return ZeusEnvironment.appContext();
    }

    public static CloudSettingInterface getCloudSettingInterface() {
        return null;
    }

    public static DexOptimizerInterface getDexOptimizerInterface() {
        return null;
    }
}
