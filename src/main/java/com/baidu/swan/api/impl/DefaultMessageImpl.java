/*
 * Drops every outgoing message. Each payment result, the night mode change and the package change
 * intent are accepted and then discarded, so nothing reaches any receiver.
 */
package com.baidu.swan.api.impl;

import android.content.Intent;

import com.baidu.swan.api.interfaces.ISwanAppMessage;

/**
 * MessageManager 默认的实现
 *
 */
public class DefaultMessageImpl implements ISwanAppMessage {
    @Override
    public void sendQuickPayResult(Object data, String name) {

    }

    @Override
    public void sendWxPayCallback(Object data, String name) {

    }

    @Override
    public void sendDecpPayCallback(Object data, String name) {

    }

    @Override
    public void sendAliZhiMaPayCallback(Object data, String name) {

    }

    @Override
    public void sendWxMiniProgramPayCallback(Object data, String name) {

    }

    @Override
    public void sendNightModeState() {

    }

    /**
     * The intent is neither read nor forwarded, so null is accepted too.
     */
    @Override
    public void sendPackageChangedState(Intent intent) {

    }
}
