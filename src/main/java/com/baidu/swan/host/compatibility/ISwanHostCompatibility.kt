/*
 * Contract that reports whether the Swan map is available. It comes with a forwarding Delegating
 * base and a Default that always answers true.
 */
package com.baidu.swan.host.compatibility

/**
 * compatibility impl
 */
interface ISwanHostCompatibility {

    fun isSwanMapAvailable(): Boolean

    open class Delegating(val delegation: ISwanHostCompatibility): ISwanHostCompatibility {

        override fun isSwanMapAvailable(): Boolean = delegation.isSwanMapAvailable()
    }

    object Default: ISwanHostCompatibility {
        override fun isSwanMapAvailable(): Boolean = true
    }
}
