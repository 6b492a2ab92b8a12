/*
 * Shows the catalogue screen for one journal issue. It reads the codename, issue, year, title and
 * page count from the arguments built by newInstance, then fills the header with them. It then
 * sets up a ViewPager2 holding a single ReaderFragment that opens at page 1. Paging within the
 * issue happens inside that reader; this fragment only keeps its own page label in step with the
 * pager. createObserver passes the app-wide animation setting to the adapter.
 */
package cn.com.ralriren.zhoukou.ui.fragment.journal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.eventViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.databinding.FragmentOriginalAppearanceBinding
import cn.com.ralriren.zhoukou.ui.adapter.bookprovider.DetailItemMagazineAdapter
import cn.com.ralriren.zhoukou.viewmodel.state.BookViewModel

class JournalCatalogFragment : BaseVBFragment<BookViewModel, FragmentOriginalAppearanceBinding>() {
    private var pageCount: Int = 0
    /**
     * Built lazily with argument 1. In this class it only receives the animation setting in
     * createObserver.
     */
    private val articleAdapter: DetailItemMagazineAdapter by lazy { DetailItemMagazineAdapter(1) }
    private var codename: String? = ""
    private var issue: String? = ""
    private var year: String? = ""
    private var title: String? = ""

    companion object {
        /**
         * The Bundle keys here must match those read back in initView, or the values arrive as
         * null or 0.
         */
        fun newInstance(
            codename: String,
            issue: String,
            year: String,
            title: String,
            pageCount: Int
        ): JournalCatalogFragment {
            val args = Bundle()
            args.putString("codename", codename)
            args.putString("issue", issue)
            args.putString("year", year)
            args.putString("title", title)
            args.putInt("pageCount", pageCount)
            val fragment = JournalCatalogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments is null, the fields keep their "" and 0 defaults. A missing key gives a
        // null string, which the header then prints as the text null.
        arguments?.let {
            codename = it.getString("codename")
            issue = it.getString("issue")
            year = it.getString("year")
            title = it.getString("title")
            pageCount = it.getInt("pageCount")
        }
        // Builds the label as year, then 年, then issue, then 期.
        binding.tvData.text = "$year" + "年" + "${issue}" + "期"
        binding.name.text = title
        binding.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        initViewPage()

    }

    private fun initViewPage() {
        // The pager always gets exactly one page, and it always starts at page 1. Moving between
        // pages is handled by ReaderFragment's own up and down buttons.
        val mFragment = arrayListOf<Fragment>(
            ReaderFragment.newInstance(
                page = 1,
                codename = codename,
                isYear = year,
                issue = issue,
                pageCount = pageCount
            )
        )
        binding.ircViewPager.init(fm = this, list = mFragment)
        binding.ircViewPager.offscreenPageLimit = 3
        binding.magicIndicator.bindViewPager2(binding.ircViewPager)
        binding.ircViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With a single pager page, position is always 0. For pageCount 10 the label reads
                // 第1页/共9页.
                binding.tvPageNumber.text = "第${position + 1}页/共${pageCount - 1}页"
            }
        })
    }

    override fun createObserver() {

        // These observers are registered with empty bodies, so their updates change nothing here.
        appViewModel.userinfo.observeInFragment(this) {
        }
        appViewModel.appAnimation.observeInFragment(this) {
            articleAdapter.setAdapterAnimation(it)
        }
        eventViewModel.collectEvent.observeInFragment(this) {
        }
    }
}
