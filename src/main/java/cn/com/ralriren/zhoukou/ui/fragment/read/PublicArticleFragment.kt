/*
 * Shows one author's article list. It reads the author code and poster from the arguments, builds
 * a MediaArticleAdapter, and requests the first page. The footer asks for later pages, and the
 * LoadSir retry reloads page one. Each result from meArticleData goes, together with the adapter
 * and load state, to loadListNoRefreshData.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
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

class PublicArticleFragment : BaseVBFragment<RequestSelfMediaDetailArticleListViewModel, FragmentArticleListBinding>() {

    private val viewModel: RequestSelfMediaDetailArticleListViewModel by viewModels()

    private lateinit var loadSir: LoadService<Any>

    private lateinit var articleAdapter: MediaArticleAdapter

    /**
     * This is the author code sent with every request; "1" stays only when there are no arguments.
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
        // authorPoster is lateinit and is read here, so the fragment must be built through
        // newInstance or this line throws.
        articleAdapter = MediaArticleAdapter(authorPoster)
        // The flag is true here and on retry and false from the footer, so it separates the first
        // page from later pages.
        viewModel.getSelfMediaData(content,true)
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context),articleAdapter).let {
            // 0dp converts to 0px, so the items get no extra gap.
            it.addItemDecoration(SpaceItemDecoration(0,ConvertUtils.dp2px(0f)))
            footView = it.initFooter {
                viewModel.getSelfMediaData(content,false)
            }
        }
        // The callback reads loadSir, so it must not run before this assignment finishes; it also
        // posts a signal on the "appbar" bus channel before refetching.
        loadSir =  binding.includeIrc.recyclerView.loadServiceInit {
            loadSir.showLoading()
            LiveDataBus.getInstance().with("appbar").postValue("")
            viewModel.getSelfMediaData(content,true)
        }
        initClick()
    }

    override fun createObserver() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.meArticleData.observe(viewLifecycleOwner) {
            loadListNoRefreshData(it,articleAdapter,loadSir,binding.includeIrc.recyclerView)
        }
    }

    private fun initClick() {

    }
    companion object {
        /**
         * Both values are stored under the exact keys that initView reads back.
         */
        fun newInstance(author_unique_code: String, author_poster: String): PublicArticleFragment {
            val args = Bundle()
            args.putString("author_poster", author_poster)
            args.putString("author_unique_code", author_unique_code)
            val fragment = PublicArticleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
