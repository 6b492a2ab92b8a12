package com.baidu.swan.api.interfaces;

import android.content.Intent;

/**
 * 消息 接收、发送
 *
 */
public interface ISwanAppMessage {
    /**
     * 钱包支付发送的消息
     * @param msg json msg
     * @param eventName name
     */
    void sendQuickPayResult(Object msg,String eventName);

    /**
     * 微信支付返回
     * @param msg json msg
     * @param eventName name
     */
    void sendWxPayCallback(Object msg,String eventName);

    /**
     * Decp支付返回
     * @param msg json msg
     * @param eventName name
     */
    void sendDecpPayCallback(Object msg,String eventName);


    /**
     * 支付宝芝麻支付返回
     * @param msg json msg
     * @param eventName name
     */
    void sendAliZhiMaPayCallback(Object msg,String eventName);

    /**
     * 微信小程序支付返回
     * @param msg json msg
     * @param eventName name
     */
    void sendWxMiniProgramPayCallback(Object msg,String eventName);

    /**
     * 发送暗黑模式变化消息
     */
    void sendNightModeState();

    /**
     * 发送包变化消息
     *  @param intent intent
     */
    void sendPackageChangedState(Intent intent);
}
