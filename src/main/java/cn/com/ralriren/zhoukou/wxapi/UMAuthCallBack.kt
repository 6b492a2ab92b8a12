/*
 * Turns a completed third-party authorization into a JSON user profile and hands it to one of two
 * listeners. isBinding picks the route: binding adds the cached phone and passes a JSON
 * RequestBody to the OnUMAuth listener, while login passes the unionid and the JSONObject itself
 * to OnUMAuthLogin. A listener must be registered before onComplete fires, or the safe calls drop
 * the result. Start, cancel and error callbacks do nothing.
 */
package cn.com.ralriren.zhoukou.wxapi

import cn.com.ralriren.zhoukou.app.interfaces.OnUMAuth
import cn.com.ralriren.zhoukou.app.interfaces.OnUMAuthLogin
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class UMAuthCallBack(var isBinding: Boolean) : UMAuthListener {
    private var onUMAuth : OnUMAuth? = null//绑定实现
    private var onUMAuthLogin : OnUMAuthLogin? = null//登录实现
    fun onFocusViewClickListener(onUMAuth :  OnUMAuth){
        this.onUMAuth = onUMAuth
    }
    fun onLoginViewClickListener(onUMAuthLogin :  OnUMAuthLogin){
        this.onUMAuthLogin = onUMAuthLogin
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
        val MEDIA_TYPE_JSON = MediaType.parse("application/json")
        //用户性别
        val sex = if (data["gender"] == "男") "1" else "2"
        val unionid = data["unionid"]
        val appName= data["name"]
        val appPoster= data["iconurl"]
        val jsonObject = JSONObject()
        try {
            jsonObject.put("unionid", unionid)
            jsonObject.put("type", 2)
            jsonObject.put("app_name", appName)
            jsonObject.put("app_poster", appPoster)
            jsonObject.put("uuid", CacheUtil.getUuid())
            jsonObject.put("sex", sex)
            jsonObject.put("birth", "")
            jsonObject.put("phone_type", "2")
            jsonObject.put("platform_type", CacheUtil.getAppCode())
            if(isBinding){
                jsonObject.put("phone", CacheUtil.getPhone())
            }
        } catch (e: JSONException) {
            // A JSON failure is only logged, and the body is still built from the fields put
            // before it.
            e.printStackTrace()
        }
        val body: RequestBody =
            RequestBody.create(MEDIA_TYPE_JSON, jsonObject.toString())
        if(isBinding){
            onUMAuth?.callBack(body)
        }else{
            onUMAuthLogin?.callBack(unionid ?: "",jsonObject)
        }
    }

    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
    }
}
