/*
 * Shows one author's video list with the same article adapter and layout as the article list. It
 * reads the author code and poster from the arguments and requests the first page of videos. The
 * footer loads later pages, and the LoadSir retry reloads page one. Each result from meVideoData
 * is handed to loadListNoRefreshData, which updates the adapter and the load state.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListNoRefreshData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.app.weight.recyclerview.SpaceItemDecoration
import cn.com.ralriren.zhoukou.databinding.FragmentArticleListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.MediaArticleAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSelfMediaDetailArticleListViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class PublicVideoFragment : BaseVBFragment<RequestSelfMediaDetailArticleListViewModel, FragmentArticleListBinding>() {

    private val viewModel: RequestSelfMediaDetailArticleListViewModel by viewModels()

    private lateinit var loadSir: LoadService<Any>

    private lateinit var articleAdapter: MediaArticleAdapter

    /**
     * This is the author code used in every video request; "1" remains only if no arguments were
     * set.
     */
    private var content = "1"

    private lateinit var authorPoster:String

    private var footView: DefineLoadMoreView? = null

    override fun initView(savedInstanceState: Bundle?) {
        //获取传递的参数
        arguments?.let {
            content = it.getString("author_unique_code").toString()
            authorPoster = it.getString("author_poster").toString()
        }
        // authorPoster is lateinit, so without the arguments from newInstance this construction
        // throws.
        articleAdapter = MediaArticleAdapter(authorPoster)
        // The flag is true for the first load and retry and false when the footer wants the next
        // page.
        viewModel.getSelfMediaVideoData(content,true)
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context),articleAdapter).let {
            // A spacing of 0dp gives 0px, so the rows sit flush.
            it.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(0f)))
            footView = it.initFooter {
                viewModel.getSelfMediaVideoData(content,false)
            }
        }
        // The callback reads loadSir, so it is only valid once this assignment completes; unlike
        // the article list, it posts nothing to the bus.
        loadSir =  binding.includeIrc.recyclerView.loadServiceInit {
            loadSir.showLoading()
            viewModel.getSelfMediaVideoData(content,true)
        }
        initClick()
    }

    override fun createObserver() {
        // The observer is scoped to the view lifecycle, so no updates reach a destroyed view.
        viewModel.meVideoData.observe(viewLifecycleOwner) {
            loadListNoRefreshData(it,articleAdapter,loadSir,binding.includeIrc.recyclerView)
        }
    }

    private fun initClick() {

    }
    companion object {
        /**
         * The keys written here must match those read in initView.
         */
        fun newInstance(author_unique_code: String, author_poster: String): PublicVideoFragment {
            val args = Bundle()
            args.putString("author_poster", author_poster)
            args.putString("author_unique_code", author_unique_code)
            val fragment = PublicVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
