/*
 * Splits a raw payment-result map into resultStatus, result and memo, each left null when its key
 * is absent; aliPay reads resultStatus to pick its toast.
 */
package cn.com.ralriren.zhoukou.data.model.paybean

import android.text.TextUtils

class PayResult(rawResult: Map<String, String>) {
    var resultStatus: String? = null
    var result: String? = null
     var memo: String? = null

    init {
        // Keys other than these three are ignored, and matching is exact and case-sensitive.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    /**
     * Prints all three fields, with null shown for any that were missing.
     */
    override fun toString(): String {
        return "resultStatus={" + resultStatus + "};memo={" + memo +
                "};result={" + result + "}"
    }
}
