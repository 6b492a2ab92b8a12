/*
 * Defines the device information contract, where every call returns a String: brand, model,
 * manufacturer and OS release need no arguments, while the identifier calls take a Context.
 * Delegating forwards each call to a wrapped instance, so a subclass overrides only what it
 * changes. Default reads the four Build fields and returns an empty string for every identifier.
 */
package com.baidu.swan.device.info.ioc

import android.content.Context
import android.os.Build

/**
 * SwanDeviceInfo impl
 */
interface ISwanDeviceInfo {

    fun getBrand(): String

    fun getModel(): String

    fun getManufacturer(): String

    fun getVersionRelease(): String

    fun getDeviceId(context: Context): String

    fun getMacAddress(context: Context): String

    fun getBssid(context: Context): String

    fun getAndroidId(context: Context): String

    /**
     * Slot-specific variant; the one-argument getImei below is a separate overload, and Delegating
     * forwards each call to its matching overload.
     */
    fun getImei(context: Context, slotIndex: Int): String

    fun getMeid(context: Context): String

    fun getImei(context: Context): String

    fun getOAID(context: Context): String

    fun getIccid(context: Context): String

    fun getImsi(context: Context): String

    fun getSimOperator(context: Context): String

    /**
     * Open so subclasses can override single members; the wrapped delegation is fixed at
     * construction.
     */
    open class Delegating(val delegation: ISwanDeviceInfo) : ISwanDeviceInfo {

        override fun getBrand(): String = delegation.getBrand()

        override fun getModel(): String = delegation.getModel()

        override fun getManufacturer(): String = delegation.getManufacturer()

        override fun getVersionRelease(): String = delegation.getVersionRelease()

        override fun getDeviceId(context: Context): String = delegation.getDeviceId(context)

        override fun getMacAddress(context: Context): String = delegation.getMacAddress(context)

        override fun getBssid(context: Context): String = delegation.getBssid(context)

        override fun getAndroidId(context: Context): String = delegation.getAndroidId(context)

        override fun getImei(context: Context, slotIndex: Int): String = delegation.getImei(context, slotIndex)

        override fun getMeid(context: Context): String = delegation.getMeid(context)

        override fun getImei(context: Context): String = delegation.getImei(context)

        override fun getOAID(context: Context): String = delegation.getOAID(context)

        override fun getIccid(context: Context): String = delegation.getIccid(context)

        override fun getImsi(context: Context): String = delegation.getImsi(context)

        override fun getSimOperator(context: Context): String = delegation.getSimOperator(context)
    }

    /**
     * Fallback that needs no configuration: only the Build-based calls return real values.
     */
    object Default: ISwanDeviceInfo {
        override fun getBrand(): String = Build.BRAND

        override fun getModel(): String = Build.MODEL

        override fun getManufacturer(): String = Build.MANUFACTURER

        /**
         * The user-visible release string, such as "13", not the SDK integer.
         */
        override fun getVersionRelease(): String = Build.VERSION.RELEASE

        /**
         * Returns empty rather than null, so callers test for emptiness; the Context argument is
         * ignored here and in every identifier call below.
         */
        override fun getDeviceId(context: Context) = ""

        override fun getMacAddress(context: Context) = ""

        override fun getBssid(context: Context) = ""

        override fun getAndroidId(context: Context) = ""

        override fun getImei(context: Context, slotIndex: Int) = ""

        override fun getMeid(context: Context) = ""

        override fun getImei(context: Context) = ""

        override fun getOAID(context: Context) = ""

        override fun getIccid(context: Context) = ""

        override fun getImsi(context: Context) = ""

        override fun getSimOperator(context: Context) = ""
    }

}
