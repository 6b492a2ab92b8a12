/*
 * Loads and deletes the user's uploaded articles, sending each outcome to its own
 * BusMutableLiveData through the shared request helper. getUpArticleData filters by the cached
 * user code plus a category and audit type from the caller, while deleteShareData sends only the
 * article code.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.UpArticleResponse

class RequestUpArticleViewModel : BaseViewModel() {

    /**
     * 请求我的上传文章列表数据
     */
    var upArticleDataState = BusMutableLiveData<ResultState<ArrayList<UpArticleResponse>>>()

    /**
     * 添加分享
     */
    var addData = BusMutableLiveData<ResultState<Any>>()

    /**
     * 删除上传文章
     */
    var delDataState = BusMutableLiveData<ResultState<String>>()

    /**
     * 获取我的分享文章
     */

    fun getUpArticleData(cate_code: String, audit_type: String) {
        request({ getApiService().getUpArticleList(getMap(cate_code, audit_type)) }, upArticleDataState)
    }

    fun deleteShareData(unique_code: String) {
        // Only delDataState is updated, so a caller that needs the changed list has to call
        // getUpArticleData again.
        request({ getApiService().getDeleteArticle(unique_code) }, delDataState)
    }

    /**
     * Sends cate_code and audit_type with the cached user code.
     */
    private fun getMap(cate_code: String, auditType: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // The user code is read from CacheUtil each time the map is built, so a change of cached
        // user applies to the next request.
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["audit_type"] = auditType
        map["cate_code"] = cate_code
        return map
    }
}
