/*
 * Single-method callback that hands an okhttp3 RequestBody over to its implementer.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import okhttp3.RequestBody

interface OnUMAuth {
    fun callBack(requestBody: RequestBody)
}
