/*
 * Holds a cuid together with its encoded form enCuid and a flag saying whether both are usable.
 * Instances are built only through fromCuid or fromEnCuid, which derive the missing half via
 * Base64Encoder and set valid only when both strings are non-empty. A failed or empty conversion
 * yields a record whose derived half is the empty string and whose valid flag is false. The shared
 * empty instance serves as the not-yet-loaded default.
 */
package com.baidu.swan.cuid.manager

import android.text.TextUtils
import android.util.Log
import com.baidu.swan.apps.console.SwanAppLog
import com.baidu.util.Base64Encoder

class CuidData private constructor(
        /**
         * 终端cuid
         */
        val cuid: String,
        /**
         * 混淆cuid, 用于填充使用到cuid的场景
         */
        val enCuid: String,
        /**
         * 两个值的有效性
         */
        val valid: Boolean) {

    override fun toString(): String {
        return "CuidData valid[" + valid + "] " + super.toString() +
                "\n     cuid = " + cuid +
                "\n    encuid = " + enCuid
    }

    companion object {

        private val LOG_TAG = "CuidData"

        /**
         * Validity means only that both strings are non-empty; it does not check that one decodes
         * to the other.
         */
        private val checkValid = { cuid: String?, enCuid: String? ->
            !TextUtils.isEmpty(cuid) && !TextUtils.isEmpty(enCuid)
        }

        val empty: CuidData by lazy {
            return@lazy CuidData("", "", false)
        }

        /**
         * 使用 cuid 构造一份 CuidData
         */
        fun fromCuid(cuid: String): CuidData {
            // Example: fromCuid("") makes encode return "", the check fails, and the result is
            // CuidData("", "", false).
            var enCuid: String? = encode(cuid)
            val areValid = checkValid(cuid, enCuid)
            if (!areValid) {
                enCuid = null
            }
            return if (enCuid != null)
                CuidData(cuid, enCuid, true)
            else
                CuidData(cuid, "", false)
        }

        /**
         * 使用 enCuid 构造一份 CuidData
         */
        fun fromEnCuid(enCuid: String): CuidData {
            // If decoding fails or yields nothing, decode returns "" and the record keeps enCuid
            // but is marked invalid with an empty cuid.
            var cuid: String? = decode(enCuid)
            val areValid = checkValid(cuid, enCuid)
            if (!areValid) {
                cuid = null
            }
            return if (cuid != null)
                CuidData(cuid, enCuid, true)
            else
                CuidData("", enCuid, false)
        }

        private fun encode(cuid: String?): String {
            // Null and empty input skip the encoder. An exception while building the string from
            // the encoder output is logged, and in both cases the method returns "" instead of
            // null.
            val newCuid = if (!TextUtils.isEmpty(cuid)) cuid else null
            val b64 = newCuid?.toByteArray(charset = Charsets.UTF_8)
            val encodeRet = if (b64 != null) Base64Encoder.B64Encode(b64) else null
            var retStr: String? = null
            try {
                if (encodeRet != null) {
                    retStr = String(encodeRet, Charsets.UTF_8)
                }
            } catch (e: Exception) {
                SwanAppLog.e(LOG_TAG, "encryptCuid catch "
                        + e + " trace " + Log.getStackTraceString(e))
            }
            if (retStr == null) {
                return ""
            } else {
                return retStr
            }
        }

        private fun decode(enCuid: String?): String {
            val newEnCuid = if (!TextUtils.isEmpty(enCuid)) enCuid else null
            val b64 = newEnCuid?.toByteArray(charset = Charsets.UTF_8)
            val decodeRet = if (b64 != null) Base64Encoder.B64Decode(b64) else null
            var retStr: String? = null
            try {
                if (decodeRet != null) {
                    retStr = String(decodeRet, Charsets.UTF_8)
                }
            } catch (e: Exception) {
                SwanAppLog.e(LOG_TAG, "encryptCuid catch "
                        + e + " trace " + Log.getStackTraceString(e))
            }
            if (retStr == null) {
                return ""
            } else {
                return retStr
            }
        }
    }
}
