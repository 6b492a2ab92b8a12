/*
 * Loads the user's channel layout and submits channel edits. getMapChannels runs getMainChannel,
 * which fetches three channel lists (types 1, 2 and 3) in parallel and turns them into Channel
 * objects. It adds fixed entries to the first list and posts all three lists as one ordered map
 * through channelMapData. The raw type-1 response also goes to channelData through request.
 * getEditChannels sends a list string and reports the result through editChannelData.
 */
package cn.com.ralriren.zhoukou.viewmodel.request

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.request
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.ApiResponse
import cn.com.ralriren.zhoukou.data.model.bean.ClassifyResponse
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import com.cheng.channel.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestChannelViewModel : BaseViewModel() {

    var count: Int = 5
    var position: Int = 5

    private var channelData: BusMutableLiveData<ResultState<ArrayList<ClassifyResponse>>> =
        BusMutableLiveData()
    /**
     * Posts the shared data map, so observers get the same instance each time, with its keys in
     * insertion order.
     */
    var channelMapData: BusMutableLiveData<LinkedHashMap<String, MutableList<Channel>>> =
        BusMutableLiveData()

    var editChannelData: BusMutableLiveData<ResultState<FocusResponse>> = BusMutableLiveData()

    /**
     * This map is reused across loads. Each getMainChannel call overwrites the same three keys
     * with newly built lists instead of creating a new map.
     */
    var data: LinkedHashMap<String, MutableList<Channel>> = LinkedHashMap()
    private var mMyChannelList: ArrayList<Channel> = ArrayList()
    private var mRecommendChannelList: ArrayList<Channel> = ArrayList()
    private var mServiceChannelList: ArrayList<Channel> = ArrayList()

    //获取栏目列表
    fun getMap(type: String): MutableMap<String, Any> {
        // Builds the query parameters shared by the three channel requests. Only type changes, and
        // the other values are read from CacheUtil at call time.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["category"] = "1"
        map["uuid"] = CacheUtil.getUuid()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["platform_type"] = CacheUtil.getAppCode()
        return map
    }


    //编辑页面
    private fun getEditMap(list: String): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["list"] = list
        map["uuid"] = CacheUtil.getUuid()
        map["user_unique_code"] = CacheUtil.getUserCode()
        map["region_city_id"] = CacheUtil.getRegionCityId()
        map["platform_type"] = CacheUtil.getAppCode()

        return map
    }


    //获取我的频道和推荐频道
    fun getMapChannels() {
        // The result state goes into the private channelData, while the built map arrives
        // separately through channelMapData.
        request({ getMainChannel() }, channelData)
    }

    //编辑频道（增删编辑）
    fun getEditChannels(list: String) {
        request({
            apiService.getEditCate(getEditMap(list))
        }, editChannelData)
    }


    /**
     * Returns the type-1 response so request can wrap it for channelData. Building the lists and
     * posting the map happen as a side effect.
     */
    private suspend fun getMainChannel(): ApiResponse<ArrayList<ClassifyResponse>> {

        return withContext(Dispatchers.IO) {
            // The three requests run concurrently inside withContext. Awaiting the same Deferred
            // again returns its stored result without sending a new request.
            val mainAsync = async { apiService.getMainChannel(getMap("1")) }
            val recommendAsync = async { apiService.getMainChannel(getMap("2")) }
            val serviceAsync = async { apiService.getMainChannel(getMap("3")) }
            val otherChannel = Channel(
                "关注",
                1, "-4"
            )

            val specialChannel = Channel(
                "学习强国",
                1, "5"
            )
            val localChannel = Channel(
                "本地",
                1, "-22"
            )
            val videoChannel = Channel(
                "视频",
                1, "-33"
            )
            // Creates new lists on each call, so lists posted earlier are not appended to again.
            mMyChannelList = ArrayList()
            mRecommendChannelList = ArrayList()
            mServiceChannelList = ArrayList()
            for (i in 0 until mainAsync.await().data.size) {
                // Gives a type-1 channel kind 2 when CacheUtil holds its name under its code.
                // Those entries are written by the type-3 loop below, so within one call this
                // check only sees values cached by an earlier load.
                if (CacheUtil.getString(mainAsync.await().data[i].code) == mainAsync.await().data[i].name) {
                    mMyChannelList.add(
                        Channel(
                            mainAsync.await().data[i].name,
                            2, mainAsync.await().data[i].code
                        )
                    )

                } else {
                    mMyChannelList.add(
                        Channel(
                            mainAsync.await().data[i].name,
                            1, mainAsync.await().data[i].code
                        )
                    )
                }

            }
            for (i in 0 until recommendAsync.await().data.size) {
                mRecommendChannelList.add(
                    Channel(
                        recommendAsync.await().data[i].name,
                        2, recommendAsync.await().data[i].code
                    )
                )
            }
            for (i in 0 until serviceAsync.await().data.size) {
                // Caches code to name for every service channel. The check above reads these
                // values on the next load.
                CacheUtil.setString(
                    serviceAsync.await().data[i].code,
                    serviceAsync.await().data[i].name
                )
                mServiceChannelList.add(
                    Channel(
                        serviceAsync.await().data[i].name,
                        3, serviceAsync.await().data[i].code
                    )
                )
            }

            // Fixed channels go in at indices 0, 2, 3 and 4. For example, type-1 data [A, B]
            // becomes [关注, A, 学习强国, 本地, 视频, B]. If the type-1 list is empty, the size is 1 before
            // add(2, …), which throws IndexOutOfBoundsException.
            mMyChannelList.add(0, otherChannel)
            mMyChannelList.add(2, specialChannel)
            mMyChannelList.add(3, localChannel)
            // When the cached "isSeHe" value is "1", the video channel is left out and B stays at
            // index 4.
            if (CacheUtil.getString("isSeHe") != "1") {
                mMyChannelList.add(4, videoChannel)
            }

            data["我的频道"] = mMyChannelList
            data["推荐频道"] = mRecommendChannelList
            data["服务源"] = mServiceChannelList

            // postValue is used here because this block runs on the IO dispatcher, and it delivers
            // the map on the main thread.
            channelMapData.postValue(data)

            mainAsync.await()
        }
    }

}
