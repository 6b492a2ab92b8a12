/*
 * Shows recommended videos in a two-column grid with pull-to-refresh, load-more paging and a
 * status page whose retry reloads. Every path calls RequestVideoFindViewModel.getVideoFindData.
 * Refresh and the first lazy load pass true, while the footer and retry pass false. Results arrive
 * through attentionData in createObserver and are handed to loadListData, which updates the
 * adapter, status page and list. initView must run before lazyLoadData, because it assigns the
 * lateinit loadsir that lazyLoadData uses.
 */
package cn.com.ralriren.zhoukou.ui.fragment.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFloatBtn
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse
import cn.com.ralriren.zhoukou.databinding.FragmentFindVideoBinding
import cn.com.ralriren.zhoukou.ui.adapter.videoprovider.VideoFindAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVideoFindViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.OnItemClickListener

class VideoFindFragment : BaseVBFragment<RequestVideoFindViewModel, FragmentFindVideoBinding>(),
    OnItemClickListener {

    companion object {
        fun newInstance(): VideoFindFragment {
            return VideoFindFragment()
        }
    }

    //状态页管理类
    private lateinit var loadsir: LoadService<Any>

    //视频发现适配器
    private val videoFindAdapter by lazy { VideoFindAdapter() }

    /**
     * Reused for every click; it is cleared each time so the list holds only the tapped item.
     */
    private val arrayList by lazy { ArrayList<VideoRecommendResponse>() }

    private val viewModel: RequestVideoFindViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadsir = loadServiceInit(binding.refreshLayout) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry first switches the status page to its loading state, then requests with false
            // like the footer does.
            viewModel.getVideoFindData(false)
        }
        //初始化刷新组件
        binding.refreshLayout.init {
            // The refresh layout requests with true, the same flag lazyLoadData uses for the first
            // load.
            viewModel.getVideoFindData(true)
        }
        binding.ircRadio.setOnItemClickListener(this)
        //初始化列表并配置上拉下拉刷新
        binding.ircRadio.init(GridLayoutManager(context, 2), videoFindAdapter).run {
            // ConvertUtils.dp2px(0f) yields 0, so the grid gets zero spacing.
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(0f)))
            initFooter {
                //上拉加载时触发的操作
                viewModel.getVideoFindData(false)
            }
            initFloatBtn(binding.floatbtn)
        }
    }

    override fun lazyLoadData() {
        //设置页面加载中
        loadsir.showLoading()
        //请求数据
        viewModel.getVideoFindData(true)
    }

    override fun createObserver() {
        //请求结果数据监听
        viewModel.attentionData.observe(viewLifecycleOwner) {
            // Each emitted result goes through loadListData together with the adapter, status
            // page, list and refresh layout. The pull-down refresh is then closed whether or not
            // data came back.
            it.loadListData(videoFindAdapter, loadsir, binding.ircRadio, binding.refreshLayout)
            //关闭下拉刷新
            binding.refreshLayout.finishRefresh()
        }
    }

    //列表点击事件
    override fun onItemClick(view: View?, adapterPosition: Int) {
        // adapterPosition indexes videoFindAdapter.data directly, so it must be within the
        // adapter's current data range.
        arrayList.clear()
        arrayList.add(videoFindAdapter.data[adapterPosition])
        nav()
            .navigateAction(R.id.action_to_videoPortraitDetailsFragment, Bundle().apply {
                // The destination receives a one-item list under the "data" key, never the whole
                // grid.
                putParcelableArrayList("data", arrayList)
            })
    }

}
