/*
 * Supplies each ISwanCrypto value by looking up a fixed key in SwanArch.properties. Every getter
 * uses the same pattern: index the map, cast the result to String?, and return an empty string
 * when the key is absent or maps to null. Callers therefore never get null, but they cannot tell
 * an unset property from one set to an empty string.
 */
package com.baidu.swan.crypto.impl

import com.baidu.swan.arch.SwanArch
import com.baidu.swan.crypto.core.ISwanCrypto

class CryptoImpl : ISwanCrypto {
    override fun getFoo(): String {
        // The cast to String? throws ClassCastException if the stored value exists but is not a
        // String; only a missing key or null falls back to "".
        return SwanArch.properties[AES_KEY_FOO] as String? ?: ""
    }

    override fun getPropertyOpenStatToken(): String {
        return SwanArch.properties[AES_KEY_OPEN_STAT_TOKEN] as String? ?: ""
    }

    override fun getPropertyDebugDynamicLib(): String {
        return SwanArch.properties[AES_KEY_DEBUG_DYNAMIC_LIB] as String? ?: ""
    }

    override fun getPropertySwanAppClone(): String {
        return SwanArch.properties[AES_KEY_SWAN_APP_CLONE] as String? ?: ""
    }

    override fun getOpenFaceVerifyRsaPK(): String {
        return SwanArch.properties[RSA_PUBLIC_KEY_OPEN_FACE_VERIFY] as String? ?: ""
    }

    override fun getOpenFaceVerifyAESIv(): String {
        return SwanArch.properties[AES_IV_OPEN_FACE_VERIFY] as String? ?: ""
    }

    override fun getOpenFaceVerifyAESKey(): String {
        return SwanArch.properties[AES_KEY_OPEN_FACE_VERIFY] as String? ?: ""
    }
    /**
     * The keys are compile-time constants, so the lookup names must match exactly whatever writes
     * SwanArch.properties.
     */
    companion object {
        private const val AES_KEY_OPEN_STAT_TOKEN = "AES_KEY_OPEN_STAT_TOKEN"
        private const val AES_KEY_DEBUG_DYNAMIC_LIB = "AES_KEY_DEBUG_DYNAMIC_LIB"
        private const val AES_KEY_SWAN_APP_CLONE = "AES_KEY_SWAN_APP_CLONE"
        /**
         * Unlike the other keys, the stored key here differs from the constant's name.
         */
        private const val AES_KEY_FOO = "FOO"
        private const val RSA_PUBLIC_KEY_OPEN_FACE_VERIFY = "RSA_PUBLIC_KEY_OPEN_FACE_VERIFY"
        private const val AES_IV_OPEN_FACE_VERIFY = "AES_IV_OPEN_FACE_VERIFY"
        private const val AES_KEY_OPEN_FACE_VERIFY = "AES_KEY_OPEN_FACE_VERIFY"
    }
}
