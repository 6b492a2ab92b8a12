/*
 * Lifecycle observer bound to a ZeusLauncher. It forwards resume and pause to
 * WebSettingsGlobalBlink and calls WebKitFactory.destroy on destroy, while create and idle do
 * nothing.
 */
package com.baidu.webkit.engine;

import com.baidu.webkit.internal.blink.WebSettingsGlobalBlink;
import com.baidu.webkit.sdk.WebKitFactory;

class ZeusLauncher$1 implements IZeusLifecycleObserver {
    final ZeusLauncher launcher;

    ZeusLauncher$1(ZeusLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onCreate(boolean isZeusProvider) {

    }

    @Override
    public void onResume() {
        WebSettingsGlobalBlink.notifyResume();
    }

    @Override
    public void onPause() {
        WebSettingsGlobalBlink.notifyPause();
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDestroy() {
        WebKitFactory.destroy();
    }
}
