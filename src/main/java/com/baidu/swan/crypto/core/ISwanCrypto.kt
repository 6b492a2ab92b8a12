/*
 * Declares string getters for crypto-related properties and wires an implementation through an IoC
 * holder. Ioc fills a Holder with a generated provider when it is constructed, IocDelegating takes
 * the held instance from it, and Delegating then forwards every getter to that instance.
 * Subclasses can override initimpl to put a different implementation into the holder.
 */
package com.baidu.swan.crypto.core

import com.baidu.pyramid.annotation.component.DefaultHolder
import com.baidu.pyramid.annotation.component.Holder

interface ISwanCrypto {

    fun getFoo(): String

    fun getPropertyOpenStatToken(): String

    fun getPropertyDebugDynamicLib(): String

    fun getPropertySwanAppClone(): String

    fun getOpenFaceVerifyRsaPK(): String

    fun getOpenFaceVerifyAESIv(): String

    fun getOpenFaceVerifyAESKey(): String

    /**
     * Every override forwards to the wrapped instance unchanged, so subclasses only need to
     * override the getters they want to change.
     */
    open class Delegating(private val delegation: ISwanCrypto) : ISwanCrypto {
        override fun getFoo(): String = delegation.getFoo()

        override fun getPropertyOpenStatToken(): String = delegation.getPropertyOpenStatToken()

        override fun getPropertyDebugDynamicLib(): String = delegation.getPropertyDebugDynamicLib()

        override fun getPropertySwanAppClone(): String = delegation.getPropertySwanAppClone()

        override fun getOpenFaceVerifyRsaPK(): String = delegation.getOpenFaceVerifyRsaPK()

        override fun getOpenFaceVerifyAESIv(): String = delegation.getOpenFaceVerifyAESIv()

        override fun getOpenFaceVerifyAESKey(): String = delegation.getOpenFaceVerifyAESKey()
    }

    open class Ioc {
        lateinit var impl: Holder<ISwanCrypto>

        /**
         * initimpl runs from this constructor, so an override in a subclass runs before that
         * subclass's own properties are initialized and must not depend on them.
         */
        init {
            initimpl()
        }

        open fun initimpl() {
            impl = DefaultHolder.create()
            impl.set(`ISwanCrypto_ISwanCrypto$Ioc_Provider`())
        }

    }

    /**
     * impl.get() is read once at construction, so changing the holder afterwards does not affect
     * an already built delegate.
     */
    open class IocDelegating(ioc: ISwanCrypto.Ioc) : ISwanCrypto.Delegating(ioc.impl.get())

}
