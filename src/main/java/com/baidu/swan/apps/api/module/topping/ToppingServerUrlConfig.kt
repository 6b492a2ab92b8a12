package com.baidu.swan.apps.api.module.topping

import com.baidu.swan.apps.config.URLConfig

/**
 * Topping server URL config
 *
 */
object ToppingServerUrlConfig {

    /**
     * GET，获取stick列表
     *
     * @return The URL of request topping data
     */
    val fetchDataFromServerUrl: String
        get() = String.format("%s/ma/stick/list", URLConfig.BAIDU_HOST)

    /**
     * 添加置顶
     *
     * @return The URL of add a topping
     */
    val addToppingToServerUrl: String
        get() = String.format("%s/ma/stick/add", URLConfig.BAIDU_HOST)

    /**
     * 取消置顶
     *
     * @return The URL of cancel a topping
     */
    val deleteToppingFromServerUrl: String
        get() = String.format("%s/ma/stick/delete", URLConfig.BAIDU_HOST)
}
