/*
 * Declares a provider of custom parameter text, an empty-string default, and wrappers that forward
 * calls to another provider.
 */
package com.baidu.swan.meta.ioc

interface ISwanMeta {
    fun getCustomParams(): String

    object Default : ISwanMeta {
        override fun getCustomParams(): String {
            return ""
        }
    }

    open class Delegating(private val delegation: ISwanMeta) : ISwanMeta {
        override fun getCustomParams(): String {
            return delegation.getCustomParams()
        }
    }

    /**
     * The provider is fetched once, when each instance is constructed.
     */
    open class IocDelegating : Delegating(SwanMetaIoc.impl())
}
