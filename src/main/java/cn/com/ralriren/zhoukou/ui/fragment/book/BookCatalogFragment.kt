/*
 * Shows a book's catalog and opens the reader at a tapped chapter. newInstance puts cid and the
 * chapter list into the arguments, and initView reads them back and fills a
 * DetailItemMagazineAdapter. The isRead flag comes from a BookViewModel shared with the parent
 * fragment. Taps past position 2 are blocked unless the user has either membership or isRead is
 * true.
 */
package cn.com.ralriren.zhoukou.ui.fragment.book

import android.os.Bundle

import androidx.fragment.app.viewModels

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.eventViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.databinding.FragmentCatalogListBinding
import cn.com.ralriren.zhoukou.ui.adapter.bookprovider.DetailItemMagazineAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestBookCatalogViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.BookViewModel

import io.legado.app.utils.toastOnUi

class BookCatalogFragment : BaseVBFragment<RequestBookCatalogViewModel, FragmentCatalogListBinding>() {


    private var cid: String = ""
    private lateinit var articleAdapter: DetailItemMagazineAdapter
    private lateinit var listBeans: ArrayList<BookCatalogResponse>
    /**
     * Scoped to the parent fragment, so the parent must provide isRead. A null value makes the !!
     * calls in the click listener throw.
     */
    private val viewModel: BookViewModel by viewModels({ requireParentFragment() })

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            cid = it.getString("cid", "")
            // If there are no arguments, listBeans stays uninitialized and setList below throws.
            // If the arguments have no list, this line throws.
            listBeans = it.getParcelableArrayList<BookCatalogResponse>("list")!!
        }
        binding.recyclerView.setHasFixedSize(true)
        articleAdapter = DetailItemMagazineAdapter(3)
        binding.recyclerView.init(androidx.recyclerview.widget.LinearLayoutManager(context), articleAdapter)
        articleAdapter.setList(listBeans);
        // Applied only when isRead already has a value at this point. Later changes to it are not
        // observed here.
        viewModel.isRead.value?.let { articleAdapter.isFlag(it) }
        articleAdapter.setOnItemClickListener { _, _, position ->
            // Outside a membership only the first three chapters may be read as a trial
            if (position > 2 && !CacheUtil.isVip() && !CacheUtil.isMkhVip() && !viewModel.isRead.value!!) {
                // Example: with no membership and isRead false, position 3 (the fourth chapter)
                // shows this toast, while position 2 opens the reader.
                toastOnUi("试读只能读前三章哦")
                return@setOnItemClickListener
            } else {
                // The reader gets the whole list and the tapped position as index, not a single
                // chapter.
                nav().navigateAction(
                    R.id.action_to_tryReadWebFragment, Bundle().apply {
                        putParcelableArrayList("list", listBeans)
                        putBoolean("isRead", viewModel.isRead.value!!)
                        putInt("type", 3)
                        putInt("index", position)
                    }
                )
            }
        }
    }

    override fun createObserver() {
        appViewModel.userinfo.observeInFragment(this) {
        }
        appViewModel.appAnimation.observeInFragment(this) {
            articleAdapter.setAdapterAnimation(it)
        }
        eventViewModel.collectEvent.observeInFragment(this) {

        }

    }

    companion object {
        /**
         * Builds the arguments that initView expects, so the fragment should be created through
         * this method.
         */
        fun newInstance(list: ArrayList<BookCatalogResponse>, cid: String): BookCatalogFragment =
            BookCatalogFragment().apply {
                arguments = Bundle().apply {
                    putString("cid", cid)
                    putParcelableArrayList("list", list)
                }
            }
    }

}
