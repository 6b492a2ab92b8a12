/*
 * Callback that delivers a unionid string together with an org.json JSONObject.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import org.json.JSONObject

interface OnUMAuthLogin {
    fun callBack(unionid: String, jsonObject: JSONObject)
}
