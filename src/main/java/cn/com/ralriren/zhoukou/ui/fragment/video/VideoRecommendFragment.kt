/*
 * Shows recommended videos as vertically swiped pages, using a refresh layout for pull-to-refresh
 * and load-more. Results come through the observer on the view model's attentionData, which moves
 * a LoadService between the loading, empty, error and success views and fills the ViewPager2
 * adapter. Page selection and two LiveDataBus channels start or pause the player in a page's view
 * holder, with the selected page tracked in index. GSYVideoManager is paused, resumed and released
 * along with the fragment lifecycle.
 */
package cn.com.ralriren.zhoukou.ui.fragment.video

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.databinding.FragmentVideoRecommendBinding
import cn.com.ralriren.zhoukou.ui.adapter.videoprovider.RecyclerItemNormalHolder
import cn.com.ralriren.zhoukou.ui.adapter.videoprovider.ViewPagerAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVideoFindViewModel

import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoRecommendFragment  : BaseVBFragment<RequestVideoFindViewModel,FragmentVideoRecommendBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback only shows the loading view again; it sends no new request.
        loadsir = binding.viewPager2.loadServiceInit {
            showLoading(loadsir)
            //出现异常后点击重试
        }
        showLoading(loadsir)
        // Passing true asks for the first page, as refresh does; load-more passes false, and
        // createObserver tells the two apart through isRefresh.
        viewModel.getVideoFindData(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getVideoFindData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getVideoFindData(false)
            }
        })
        binding.viewPager2.apply {
            orientation =ViewPager2.ORIENTATION_VERTICAL
            adapter = videoViewPagerAdapter
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                index = position
                val playPosition = GSYVideoManager.instance().playPosition
                // A negative playPosition is taken to mean nothing is playing, so no switch
                // happens.
                if (playPosition >= 0) {
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().playTag == "RecyclerView2List" && position != playPosition) {
                        // Playback moves only when the active player carries the
                        // "RecyclerView2List" tag and the newly selected page is not the one
                        // already playing.
                        playPosition(position);
                    }
                }

                // Load-more is allowed only on the last page, e.g. with video_size 10, selecting
                // position 9 enables it and any other position disables it.
                if(position == video_size-1){
                    binding.refreshLayout.setEnableLoadMore(true)
                }else{
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // Payload 0 always pauses the selected page; any other payload pauses it only while
        // viewModel.index is 0; index -1 means no page was selected yet, so nothing is paused.
        LiveDataBus.getInstance().with("视频状态").observe(viewLifecycleOwner, Observer  {
            if (it == 0){
                if (index != -1){
                    pausePosition(index)
                }
            }else{
                if (viewModel.index.value == 0){
                    if (index != -1){
                        pausePosition(index)
                    }
                }
            }

        })
        // Payload 0 pauses the selected page and stores 0 in viewModel.index, any other payload
        // stores 1, and the "视频状态" observer reads that value.
        LiveDataBus.getInstance().with("视频切换").observe(viewLifecycleOwner, Observer  {
            if (it == 0){
                if (index != -1){
                    pausePosition(index)
                }
                viewModel.index.value = 0
            }else{
                viewModel.index.value = 1
            }
        })
    }

    override fun createObserver() {
        viewModel.attentionData.observe(viewLifecycleOwner, Observer { resultState ->

            binding.refreshLayout.setEnableLoadMore(false)
            // Load-more was just disabled for every result, so only the page-selection callback
            // turns it back on at the last page.
            if (resultState.isSuccess) {
                when {
                    resultState.isFirstEmpty -> {
                        showEmpty(loadsir)
                    }
                    resultState.isRefresh -> {
                        // After a refresh the count is the size of the new list; after load-more
                        // it is read from the adapter's item count, so it follows the total pages
                        // shown.
                        video_size = resultState.listData.size
                        videoViewPagerAdapter.addRefData(resultState.listData)
                        binding.refreshLayout.finishRefresh(true)
                        loadsir.showSuccess()
                    }
                    else -> {
                        videoViewPagerAdapter.setListData(resultState.listData)
                        binding.refreshLayout.finishLoadMore(true)
                        video_size = videoViewPagerAdapter.itemCount
                        loadsir.showSuccess()
                    }
                }

            } else {
                // A failed refresh shows the error view; a failed load-more only marks the list as
                // having no more data.
                if (resultState.isRefresh) {
                    showError(loadsir, resultState.errMessage)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

        })
    }
    /**
     * Adapter position of the last selected page; -1 until onPageSelected first runs.
     */
    private  var index = -1
    private fun playPosition(position: Int) {
        // ViewPager2 holds its pages in an internal RecyclerView as child 0, which gives the view
        // holder for a position; a page not laid out has no holder and is skipped.
        var viewPager = binding.viewPager2.getChildAt(0) as RecyclerView
        val holder = viewPager.findViewHolderForAdapterPosition(position)
        if (null != holder) {
            (holder as RecyclerItemNormalHolder).player.startPlayLogic()
        }
        mCurPos = position
    }
    /**
     * Same lookup as playPosition, but pauses; mCurPos is updated even when no holder is found.
     */
    private fun pausePosition(position: Int) {
        var viewPager = binding.viewPager2.getChildAt(0) as RecyclerView
        val holder = viewPager.findViewHolderForAdapterPosition(position)
        if (null != holder) {
            (holder as RecyclerItemNormalHolder).player.onVideoPause()
        }
        mCurPos = position
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }
      private var mCurPos: Int = 0


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases all GSY players once the fragment's view is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
    private lateinit var loadsir: LoadService<Any>
    private val viewModel: RequestVideoFindViewModel by viewModels()
    /**
     * Page count compared with the selected position to decide whether load-more is enabled.
     */
    private var video_size = 0
    /**
     * Built on first access with the host activity as context and an empty list, which initView
     * triggers when setting the adapter.
     */
    private val videoViewPagerAdapter:
            ViewPagerAdapter by lazy { ViewPagerAdapter(activity as Context
        , ArrayList()) }
    private var list: ArrayList<VideoRecommendResponse> = arrayListOf()

    companion object{
        fun newInstance(): VideoRecommendFragment {
            return VideoRecommendFragment()
        }
    }
}
