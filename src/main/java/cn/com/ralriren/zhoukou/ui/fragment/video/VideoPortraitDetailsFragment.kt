/*
 * Shows a vertical, page-per-video pager that starts from the video list passed in the arguments
 * under "data" and plays page 0 once the pager is laid out. After that, it moves playback to each
 * newly selected page. The view model's results are merged into the same adapter, and the observer
 * switches the LoadSir overlay between loading, empty, error and content. Lifecycle callbacks
 * pause, resume and release the shared GSYVideoManager player and toggle the status bar font
 * colour.
 */
package cn.com.ralriren.zhoukou.ui.fragment.video

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.databinding.FragmentVideoDetailsBinding
import cn.com.ralriren.zhoukou.ui.adapter.videoprovider.RecyclerItemNormalHolder
import cn.com.ralriren.zhoukou.ui.adapter.videoprovider.ViewPagerAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVideoFindViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * @Description :视频详情
 */
class VideoPortraitDetailsFragment : BaseVBFragment<RequestVideoFindViewModel, FragmentVideoDetailsBinding>() {

    companion object {
        fun newInstance(): VideoPortraitDetailsFragment {
            return VideoPortraitDetailsFragment()
        }
    }

    private val viewModel: RequestVideoFindViewModel by viewModels()
    private val list = ArrayList<VideoRecommendResponse>()
    private var arrayList: ArrayList<VideoRecommendResponse>? = null
    /**
     * Last page reported by onPageSelected; stays -1 until the first selection.
     */
    private var index = -1
    private var video_size = 0
    /**
     * Last position handed to playPosition, recorded even when no holder was found to play.
     */
    private var mCurPos: Int = 0
    private lateinit var videoViewPagerAdapter: ViewPagerAdapter
    private lateinit var loadsir: LoadService<Any>


    /**
     * 页面接收的参数方法
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Light status bar text while this screen is shown; onDestroyView switches it back to
        // dark.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        arguments?.let {
            arrayList = it.getParcelableArrayList("data")
        }
        // The retry callback only shows the loading state again; it does not call the view model.
        loadsir = loadServiceInit(binding.viewPager2) {
            showLoading(loadsir)
        }
        binding.includeTitle.imgBack.setImageResource(R.drawable.home_back_white)
        binding.includeTitle.imgBack.setOnClickListener { nav().navigateUp() }
        // Loading stays visible until the observer calls showSuccess, showEmpty or showError.
        showLoading(loadsir)
        // arrayList is null when no arguments were supplied, so the adapter receives null in that
        // case.
        videoViewPagerAdapter = ViewPagerAdapter(activity, arrayList)
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.adapter = videoViewPagerAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        // Playback switches only if the manager already has a play position (>= 0), its tag is
        // "RecyclerView2List" and the page differs from it. For example, if position 0 is playing
        // and the user swipes to page 1, playPosition(1) runs; re-selecting the playing page does
        // nothing.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                index = position
                val playPosition = GSYVideoManager.instance().playPosition
                if (playPosition >= 0) {
                    if (GSYVideoManager.instance().playTag == "RecyclerView2List" && position != playPosition) {
                        playPosition(position)
                    }
                }
            }
        })
        // Posted so the pager's RecyclerView has bound its first page; run earlier, the holder
        // lookup would return null and nothing would play.
        binding.viewPager2.post { playPosition(0) }
        // the videos after the tapped one: the observer appends them (its load-more branch) and leaves loading
        viewModel.getVideoFindData(false)
    }

    private fun playPosition(position: Int) {
        // ViewPager2's first child is its internal RecyclerView, so the cast holds.
        val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        // Null when that page is not currently bound; then no video starts.
        if (holder != null) {
            (holder as RecyclerItemNormalHolder).player.startPlayLogic()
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

    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // Releases every player once the view is gone, so audio does not continue off-screen.
        GSYVideoManager.releaseAllVideos()
    }


    /**
     * 数据观察处理方法
     */
    override fun createObserver() {
        // Load-more is switched off again on every emission, keeping paging disabled.
        viewModel.attentionData.observe(viewLifecycleOwner, Observer { state ->
            binding.refreshLayout.setEnableLoadMore(false)
            if (state.isSuccess) {
                if (state.isFirstEmpty) {
                    showEmpty(loadsir)
                } else if (state.isRefresh) {
                    // Here video_size is the batch size; in the other branch it is the adapter's
                    // total count.
                    video_size = state.listData.size
                    videoViewPagerAdapter.addRefData(state.listData)
                    binding.refreshLayout.finishRefresh(true)
                    loadsir.showSuccess()
                } else {
                    videoViewPagerAdapter.setListData(state.listData)
                    binding.refreshLayout.finishLoadMore(true)
                    video_size = videoViewPagerAdapter.itemCount
                    loadsir.showSuccess()
                }
            } else {
                if (state.isRefresh) {
                    showError(loadsir, state.errMessage)
                } else {
                    // A failed non-refresh load keeps the current pages visible instead of showing
                    // the error layout.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    loadsir.showSuccess()
                }
            }
        })
    }

}
