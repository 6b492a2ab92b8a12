/*
 * Wraps apiService calls that chain or choose between endpoints: register turns a successful
 * registration into a login, and getProjectData picks one of two project feeds. Both are suspend
 * functions, so callers must run them inside a coroutine.
 */
package cn.com.ralriren.zhoukou.data.repository.request

import cn.com.ralriren.network.AppException
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.data.model.bean.ApiPagerResponse
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.ArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.UserInfo

class HttpRequestManger {

    suspend fun register(username:String,password:String):ApiResponse<UserInfo>{
        val response = apiService.register(username,password,password)
        // On success the caller gets the login response, not the registration one; on failure the
        // registration's code and message are thrown as an AppException.
        return if (response.isSucces()){
            apiService.login(username,password)
        }else{
            throw AppException(response.code,response.message)
        }
    }

    /**
     *  isNew 为 true 时获取最新项目，否则根据分类 cid 获取
     */
    suspend fun getProjectData(pageNo: Int,cid: Int = 0,isNew :Boolean = false): ApiResponse<ApiPagerResponse<ArrayList<ArticleResponse>>> {
        // cid is ignored when isNew is true; with both defaults, cid 0 is sent to the by-type
        // endpoint.
        return if (isNew){
            apiService.getProjectNewData(pageNo)
        }else{
            apiService.getProjectDataByType(pageNo,cid)
        }
    }
}
