/*
 * Loads one page of a journal issue and shows its items in a zoomable four-column grid. Page,
 * codename, year, issue and page count come from the arguments and are requested through the
 * fragment-scoped RequestReaderViewModel. The up and down buttons move page within bounds and
 * request the new page. Each result arrives through mData, and createObserver either replaces the
 * adapter list or shows the error message.
 */
package cn.com.ralriren.zhoukou.ui.fragment.journal

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.databinding.FragmentReaderBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.ReaderItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestReaderViewModel

import com.blankj.utilcode.util.ToastUtils

class ReaderFragment : BaseVBFragment<RequestReaderViewModel, FragmentReaderBinding>() {
    private var page: Int = 0
    private var pageCount: Int = 0
    private var codename: String = ""
    private var year: String = ""
    private var issue: String = ""
    private val readerItemAdapter: ReaderItemAdapter by lazy { ReaderItemAdapter() }
    private val viewModel: RequestReaderViewModel by viewModels()

    companion object {
        fun newInstance(
            page: Int,
            codename: String?,
            isYear: String?,
            issue: String?,
            pageCount: Int,
        ): ReaderFragment {
            val fragment = ReaderFragment()
            val args = Bundle().also {
                it.putInt("page", page)
                it.putString("codename", codename)
                it.putString("isYear", isYear)
                it.putString("issue", issue)
                it.putInt("pageCount", pageCount)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // String templates turn a missing argument into the text null, so these fields are
            // never null.
            codename = "${it.getString("codename")}"
            year = "${it.getString("isYear")}"
            issue = "${it.getString("issue")}"
            page = it.getInt("page")
            pageCount = it.getInt("pageCount")
        }
        // The first request is sent before the grid is set up. Its result is delivered later
        // through the mData observer.
        viewModel.getReadData(codename, year, issue, page)
        binding.imageView.init(GridLayoutManager(context, 4), readerItemAdapter)

        binding.imageView.setEnableScale(true)
        binding.up.setOnClickListener {
            // The page is decremented before the check. From page 1 it drops to 0, is reset to 1,
            // a toast is shown and nothing is requested. From page 2 it goes to 1, and page 1 is
            // requested.
            page -= 1
            if (page <= 0) {
                page = 1
                ToastUtils.showShort("已经是第一页了")
                return@setOnClickListener
            }
            // The label shows page+1 over pageCount-1. For page 3 and pageCount 10 it reads
            // 第4页/共9页.
            binding.tvPageNumber.text = "第${page + 1}页/共${pageCount - 1}页"
            viewModel.getReadData(codename, year, issue, page)
        }

        binding.down.setOnClickListener {
            page += 1

            // From page 9 with pageCount 10, page becomes 10, which is clamped to 10 with a toast
            // and no request. So pageCount-1 is the highest page ever requested.
            if (page >= pageCount) {
                page = pageCount
                ToastUtils.showShort("已经是最后一页了")
                return@setOnClickListener
            }

            binding.tvPageNumber.text = "第${page + 1}页/共${pageCount - 1}页"
            viewModel.getReadData(codename, year, issue, page)
        }
    }

    override fun createObserver() {
        viewModel.mData.observe(viewLifecycleOwner) {
            // On success the whole adapter list is replaced by the response. On failure only the
            // error message is shown.
            parseState(it, { baseArticleResponse ->
                readerItemAdapter.setList(baseArticleResponse)
            }, {
                showMessage(it.errorMsg)
            })
        }
    }
}
