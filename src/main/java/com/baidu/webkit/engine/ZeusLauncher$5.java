/*
 * Cloud setting bridge callback whose onSuccess passes the rule to ZeusLauncher.access$12700, as
 * ZeusLauncher$4 does for the fetcher.
 */
package com.baidu.webkit.engine;

import com.baidu.webkit.internal.cloudsetting.CloudSettingBridge;

class ZeusLauncher$5 implements CloudSettingBridge.SettingsCallback {
    final ZeusLauncher launcher;

    ZeusLauncher$5(ZeusLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(String rule) {
        ZeusLauncher.access$12700(rule);
    }
}
