/*
 * Shows search results in four tabbed pages over a ViewPager2 that cannot be swiped. The search
 * key and an "iCity" flag come from the fragment arguments. The pages are built for result types
 * 1, 2, 3 and 5 and are bound to the tab indicator. Each tab change and each submitted search
 * posts a Mediation holding the current type and key on the "搜索" LiveDataBus channel. A submitted
 * search also moves its key to the front of the request view model's history list. The title bar
 * shows cached weather and city data, plus an avatar that follows the app-wide user info.
 */
package cn.com.ralriren.zhoukou.ui.fragment.search

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentSearchClassifyBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.SearchViewModel

import com.gyf.immersionbar.ImmersionBar

class SearchClassifyFragment :
    BaseVBFragment<SearchViewModel, FragmentSearchClassifyBinding>() {

    /**
     * Read from the "iCity" argument; when true, the screen opens on the fourth page and the
     * indicator is hidden.
     */
    private var isICity = false
    private var searchKey = ""
    private var newSearchKey = ""


    /**
     * Result type of the selected tab, sent with every posted search; it starts at 1, which
     * matches the first page.
     */
    private var type = 1

    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            includeTitle.tvWheahter.text = CacheUtil.getTemperature()
            includeTitle.tvDate.text = CacheUtil.getCityName()
            includeTitle.tvFx.text = CacheUtil.getWind()
            includeTitle.layoutPhoto.visibility = View.INVISIBLE
            includeTitle.imgRelease.visibility = View.VISIBLE
        }
        val mDataList = arrayListOf(
            "综合", "文章", "视频", "iCity号"
        )
        val mFragments = arrayListOf<Fragment>()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Pages are only created when a "searchKey" argument is present; without one, mFragments
        // stays empty.
        arguments?.let {
            it.getString("searchKey")?.let { key ->
                searchKey = key
                binding.includeTitle.tvSearch.text = SpannableStringBuilder(searchKey)
                mFragments.apply {
                    add(
                        SearchResultFragment.newInstance(
                            1,
                            searchKey
                        )
                    )
                    add(
                        SearchResultFragment.newInstance(
                            2,
                            searchKey
                        )
                    )
                    add(
                        SearchResultFragment.newInstance(
                            3,
                            searchKey
                        )
                    )
                    add(
                        SearchResultMediaFragment.newInstance(
                            5,
                            searchKey
                        )
                    )
                }
            }
            isICity = it.getBoolean("iCity", false)
            if (isICity) {
                binding.magicIndicator.visibility = View.GONE
            } else {
                binding.magicIndicator.visibility = View.VISIBLE
            }
        }

        binding.viewPager.init(this, mFragments)
        // With four pages the limit is 3, so every page is kept alive; with no pages the value is
        // -1, which is ViewPager2's default limit.
        binding.viewPager.offscreenPageLimit = mFragments.size - 1
        // Maps the selected tab index to the search result type
        binding.magicIndicator.bindViewPager2(binding.viewPager, mDataList, {
            // For example, tab index 3 gives type 5, which is the type the media page was built
            // with; any other index keeps the previous type.
            type = when (it) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                2 -> {
                    3
                }
                3 -> {
                    5
                }
                else -> {
                    type
                }
            }
            // Tab changes reuse the current searchKey, so listeners on the channel get the new
            // type with the same key.
            LiveDataBus.getInstance().with("搜索", Mediation::class.java)
                .postValue(Mediation().apply {
                    position = type
                    id = searchKey
                })
        })
        // Swiping is off, so the page only changes through the indicator or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.includeTitle.imgRelease.setBackgroundColor(
            resources.getColor(
                R.color.white,
                appContext.theme
            )
        )
        binding.includeTitle.imgRelease.setImageResource(R.drawable.aiapps_action_bar_close_black)

        // Jumps to the fourth page without animation; onPageSelected(3) keeps the hidden
        // indicator's selection in step with the page.
        if (isICity) {
            binding.viewPager.setCurrentItem(3, false)
            binding.magicIndicator.onPageSelected(3)
            binding.magicIndicator.visibility = View.GONE
        } else {
            binding.magicIndicator.visibility = View.VISIBLE
        }
        binding.includeTitle.imgRelease.setOnClickListener {
            nav().navigateUp()
        }
        // Loads the cached user's poster once at startup; createObserver reloads it when the user
        // info changes.
        if (CacheUtil.isLogin()) {
            CacheUtil.getUser()?.let {
                GlideUtils.loadCircleImage(
                    binding.includeTitle.imgLogin.context,
                    it.app_poster,
                    binding.includeTitle.imgLogin
                )
            }
        }

        initClick()

    }

    private fun initClick() {
        binding.includeTitle.imgRelease.setOnClickListener {
            jumpByUp(nav()) {}
        }
        // Runs on the IME send action or on any Enter key event; returning true consumes the
        // event.
        binding.includeTitle.tvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                searchKey = v?.text.toString()
                updateKey(searchKey)

                // Posts with the type of the currently selected tab, so a new key keeps the same
                // result type.
                LiveDataBus.getInstance().with("搜索", Mediation::class.java)
                    .postValue(Mediation().apply {
                        position = type
                        id = searchKey
                    })
                newSearchKey = searchKey
                true
            } else {
                false
            }

        }
    }

    // Moves the key to the front of the search history, keeping at most 10 entries
    private fun updateKey(key: String) {
        (requestSearchViewModel.historyData.value as? ArrayList<String>)?.apply {
            // For example, history [a, b, c] with key b becomes [b, a, c]; with ten entries and a
            // new key, the last entry is dropped before the insert. If the value is not an
            // ArrayList, nothing changes.
            if (contains(key)) {
                remove(key)
            } else if (size >= 10) {
                removeAt(size - 1)
            }
            add(0, key)
            // Assigns the list back to the LiveData so that observers of historyData are notified.
            requestSearchViewModel.historyData.value = this
        }
    }

    override fun createObserver() {
        // A non-null user shows their poster as a circular image; null shows the ic_account
        // drawable instead.
        appViewModel.userinfo.observeInFragment(this) {
            if (it != null) {
                // The image is only loaded while the fragment is attached to a context.
                context?.let { context ->
                    GlideUtils.loadCircleImage(
                        context,
                        it.app_poster,
                        binding.includeTitle.imgLogin
                    )
                }
            } else {
                val drawable = resources.getDrawable(R.drawable.ic_account,appContext.theme)
                GlideUtils.loadCircleImageRes(
                    binding.includeTitle.imgLogin.context,
                    drawable,
                    binding.includeTitle.imgLogin
                )
            }

        }

    }

}
