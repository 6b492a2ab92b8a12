/*
 * Lets the user edit a grouped channel list, loading it through RequestChannelViewModel and saving
 * edits back through it. Grouped data from channelMapData feeds MyChannelAdapter, which is then
 * set on the channel view. Edits become JSON via getChannelJson and are sent with getEditChannels.
 * Taps made outside edit mode are queued and saved on back or onPause, while a finished edit is
 * saved only if its JSON changed. A successful save posts the JSON on the "频道编辑" bus and navigates
 * up if the fragment is resumed.
 */
package cn.com.ralriren.zhoukou.ui.fragment.channel

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.TabTitleResponse
import cn.com.ralriren.zhoukou.databinding.FragmentChannelBinding
import cn.com.ralriren.zhoukou.ui.adapter.channelprovider.MyChannelAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestChannelViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.cheng.channel.Channel
import com.cheng.channel.adapter.ChannelListenerAdapter
import com.kingja.loadsir.core.LoadService

class ChannelFragment:BaseVBFragment<RequestChannelViewModel, FragmentChannelBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = ChannelFragment()
    }

    /**
     * Set when a channel is tapped outside edit mode. Each save of queued taps clears it first, so
     * back and onPause never send the same taps twice.
     */
    var hasPendingTaps: Boolean = false

    private lateinit var loadsir: LoadService<Any>

    /**
     * True from channelEditStart to channelEditFinish. While it is set, item taps neither jump to
     * a channel nor join the queue.
     */
    var isCustom = false

    /**
     * The success observer posts this value on the bus, so it must be assigned before
     * getEditChannels is called.
     */
    var newList: String = ""

    private val requestChannelViewModel  by viewModels<RequestChannelViewModel>()

    private val myChannelAdapter: MyChannelAdapter by lazy { MyChannelAdapter(LinkedHashMap()) }

    /**
     * Queued tapped channels, newest first.
     */
    val mChannelList: ArrayList<Channel> by lazy { arrayListOf() }


    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.imgBack.visibility = View.VISIBLE
        binding.includeTitle.searchWhite.visibility = View.INVISIBLE
        // Only this second branch stores the cached count on the view model. That count is the
        // index where queued taps are inserted.
        if (CacheUtil.getString("isSeHe")!="1") {
            binding.channelView.setChannelFixedCount(CacheUtil.getCount())
            binding.channelView.setInsertRecommendPosition(CacheUtil.getCount())
        } else {
            requestChannelViewModel.count = CacheUtil.getCount()
            requestChannelViewModel.position = CacheUtil.getCount()
            binding.channelView.setChannelFixedCount(CacheUtil.getCount())
            binding.channelView.setInsertRecommendPosition(CacheUtil.getCount())
        }
        binding.includeTitle.tvTitleModel.text = "频道编辑"
        loadsir = binding.channelView.loadServiceInit ({
            // 点击重试
            loadsir.showLoading()
            initRequest()
        })

        binding.includeTitle.imgBack.setOnClickListener {
            // Queued taps go after the first count channels of 我的频道, for example count 3 with taps
            // on B then C gives [a, b, c, C, B, ...]. Navigation then waits for the save's success
            // observer.
            if (hasPendingTaps) {
                hasPendingTaps = false
                val list = myChannelAdapter.getChannelData()["我的频道"]
                list?.addAll(requestChannelViewModel.count, mChannelList)
                newList = getChannelJson(list)
                requestChannelViewModel.getEditChannels(newList)
            }else {
                nav().navigateUp()
            }
        }

        binding.channelView.setOnChannelListener(object : ChannelListenerAdapter() {
            override fun channelEditStart() {
                isCustom = true
            }

            override fun channelItemClick(position: Int, channel: Channel) {
                if (!isCustom){
                    // By name: the editor's index counts 本地, which has no page of its own.
                    LiveDataBus.getInstance().with("频道跳转").postValue(channel.getChannelName())
                    nav().navigateUp()
                }
            }

            override fun channelEditStateItemClick(position: Int, channel: Channel?) {
                if (!isCustom) {
                    // Prepending puts the most recent tap first when the queue is inserted.
                    mChannelList.add(0, channel!!)
                    hasPendingTaps = true
                }
            }

            override fun channelEditFinish(channelList: List<Channel>?) {
                val list = myChannelAdapter.getChannelData()["我的频道"]
                val oldStr = getChannelJson(list)
                newList = getChannelJson(channelList)
                // Unchanged order or content sends no request.
                if (oldStr != newList) {
                    requestChannelViewModel.getEditChannels(newList)
                }
                hasPendingTaps = false
                mChannelList.clear()
                isCustom = false
            }
        })

    }

    /**
     * Each channel becomes a TabTitleResponse whose code and unique_code both come from getObj().
     * A null list or an obj that is not a String throws.
     */
    private fun getChannelJson(channelList: List<Channel>?): String {
        val classifyResponseList: ArrayList<TabTitleResponse> by lazy { arrayListOf<TabTitleResponse>() }
        for (i in channelList!!.indices) {
            val classifyResponse = TabTitleResponse().apply {
                name = channelList[i].getChannelName()
                code = channelList[i].getObj() as String
                unique_code = channelList[i].getObj() as String
            }
            classifyResponseList.add(classifyResponse)
        }
        return GsonUtils.toJson(classifyResponseList)
    }

    /**
     * 初始化数据加载
     * */
    private fun initRequest() {
        requestChannelViewModel.getMapChannels()
    }


    override fun lazyLoadData() {
        // The channelMapData observer ends this loading state with showSuccess.
        loadsir.showLoading()
        initRequest()
    }


    override fun createObserver() {
        requestChannelViewModel.channelMapData.observe(viewLifecycleOwner, Observer {
            myChannelAdapter.setData(it)
            binding.channelView.setStyleAdapter(myChannelAdapter)
            loadsir.showSuccess()
        })

        requestChannelViewModel.editChannelData.observe(viewLifecycleOwner, Observer { data ->
            parseState(data, {
                LiveDataBus.getInstance().with("频道编辑").postValue(newList)
                ToastUtils.showShort(it.message)
                // A save started from onPause completes without navigating.
                if (isResumed) {
                    nav().navigateUp()
                }
            },{
                //失败 不用管
            })
        })
    }

    override fun onPause() {
        super.onPause()
        // Saves queued taps like the back button does, and also empties the queue, since staying
        // on this screen could queue more taps.
        if (hasPendingTaps) {
            hasPendingTaps = false
            val list = myChannelAdapter.getChannelData()["我的频道"]
            list?.addAll(requestChannelViewModel.count, mChannelList)
            mChannelList.clear()
            newList = getChannelJson(list)
            requestChannelViewModel.getEditChannels(newList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flags so a reused instance starts with no queued save and not in edit mode.
        hasPendingTaps = false
        isCustom = false
    }

}
