/*
 * Contract for reading one domain's cookie string and storing a named list of cookie values.
 */
package com.baidu.swan.cookiesync.ioc

interface IWiseCookieAdapter {
    fun getCookie(domain: String): String
    fun storeCookie(name: String, data: List<String>)
}
