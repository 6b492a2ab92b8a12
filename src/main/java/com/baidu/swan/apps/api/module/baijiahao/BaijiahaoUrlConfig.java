/*
 * Builds the three Baijiahao endpoint URLs by appending a fixed path to URLConfig.BAIDU_HOST.
 * BaijiahaoManager then runs each one through processUrl before sending.
 */
package com.baidu.swan.apps.api.module.baijiahao;

import com.baidu.swan.apps.config.URLConfig;

/**
 * 百家号URL配置
 */
public class BaijiahaoUrlConfig {

    /**
     * 获取百家号信息列表URL
     */
    public static String getBaijiahaoInfoUrl() {
        return String.format("%s/ma/component/followbaijiahao/detail", URLConfig.BAIDU_HOST);
    }

    /**
     * 关注百家号URL
     */
    public static String followBaijiahaoUrl() {
        return String.format("%s/ma/component/followbaijiahao/receive", URLConfig.BAIDU_HOST);
    }

    /**
     * 获取百家号引导配置URL
     */
    public static String getBaijiahaoGuideConfigUrl() {
        return String.format("%s/ma/component/getconfig", URLConfig.BAIDU_HOST);
    }
}
