/*
 * Loads a media item's program catalog one page at a time and posts the results to observers.
 * getCatalogData resets pageNo on refresh and builds the request parameters with getMap. On
 * success it advances pageNo, posts the list state to meData and posts the returned audio record
 * to meAudioData. On failure pageNo stays the same, so the next call asks for the same page again.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.zhoukou.app.network.getApiService
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.data.model.bean.AudioProgramResponse
import cn.com.ralriren.zhoukou.data.model.bean.AudioResponse

class ReadingAudioDetailsModel: BaseViewModel() {

    /**
     * Number of the next page to fetch, starting at 1.
     */
    var pageNo = 1

    var meData = BusMutableLiveData<ListDataUiState<AudioProgramResponse>>()

    var meAudioData = BusMutableLiveData<AudioResponse>()

    var mediaGuid = ""


    /**
     * Page pageNo of the catalog of media_guid, 20 a page.
     */
    private fun getMap(media_guid:String):Map<String, Any?> {
        val map= HashMap<String,Any?>()
        map["media_guid"]=media_guid
        map["page"]=pageNo
        map["pageSize"]=20
        return  map
    }

    fun getCatalogData(media_guid:String,isRefresh:Boolean){
        if(isRefresh){
            pageNo=1
        }
        request({ getApiService().getCatalogData(getMap(media_guid)) },{
            // Moves forward only on success: after page 1 loads, the next call asks for page 2.
            pageNo++
            var meMediaData = ListDataUiState(isSuccess = true,isRefresh = isRefresh, isEmpty = it.list.isEmpty(),hasMore = it.list.size>0,isFirstEmpty = isRefresh&&it.list.isEmpty(),listData = it.list)
            meData.value = meMediaData

            meAudioData.value = it.audio
        },{

            // An error produces an empty list and carries the server message, and isRefresh lets
            // the view tell a failed refresh from a failed load-more.
            var meMediaData = ListDataUiState<AudioProgramResponse>(isSuccess =false,isRefresh = isRefresh, errMessage =it.errorMsg, listData = arrayListOf())
            meData.value =meMediaData

        })

    }

}
