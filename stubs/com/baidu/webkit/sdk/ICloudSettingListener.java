// Stand-in for the web-view kernel SDK's cloud-setting listener.
package com.baidu.webkit.sdk;

public abstract class ICloudSettingListener {
    public abstract void onReceiveUpdatedSetting(String settings);
}
