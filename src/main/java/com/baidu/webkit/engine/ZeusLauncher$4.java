/*
 * Cloud setting fetch callback whose onSuccess passes the fetched rule to
 * ZeusLauncher.access$12700, the same target ZeusLauncher$5 uses.
 */
package com.baidu.webkit.engine;

import com.baidu.webkit.internal.cloudsetting.CloudSettingFetcher;

class ZeusLauncher$4 implements CloudSettingFetcher.FetchCallback {
    final ZeusLauncher launcher;

    ZeusLauncher$4(ZeusLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(String rule) {
        ZeusLauncher.access$12700(rule);
    }
}
