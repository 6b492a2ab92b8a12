/*
 * Shows search results for a keyword passed in the fragment arguments, split across five tabs that
 * each host a result page with its own type code. The keyword and the currently selected type are
 * posted together on the "搜索" LiveDataBus channel whenever a tab is chosen or a new keyword is
 * submitted. Submitting a keyword also moves it to the front of the search history held by the
 * request view model. The title bar shows cached weather and city data, and an avatar that follows
 * the login state.
 */
package cn.com.ralriren.zhoukou.ui.fragment.search

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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

class SearchClassifyReadFragment : BaseVBFragment<SearchViewModel, FragmentSearchClassifyBinding>() {

    /**
     * Starts as the keyword from the arguments and is replaced on each submit, so later tab
     * changes post the latest keyword.
     */
    private var searchKey = ""
    private var newSearchKey = ""
    /**
     * Type code sent with each post; stays 1 until the tab callback assigns another value.
     */
    private var type = 1
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.tvWheahter.text = CacheUtil.getTemperature()
        binding.includeTitle.tvDate.text = CacheUtil.getCityName()
        binding.includeTitle.tvFx.text = CacheUtil.getWind()
        binding.includeTitle.layoutPhoto.visibility = View.INVISIBLE
        binding.includeTitle.imgRelease.visibility = View.VISIBLE

        // Order must match both the fragments list and the index-to-type mapping below.
        val tabData =
            arrayListOf(
                "综合",
                "期刊",
                "图书",
                "音频",
                "视频",
            )

        val fragments = arrayListOf<Fragment>()

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //搜索页面search列表传递关键词初始化viewpager
        arguments?.getString("searchKey")?.let {
            it.apply {
                searchKey = this
                binding.includeTitle.tvSearch.text = SpannableStringBuilder(this)
                // Type codes are 0, 1, 3, 4 and 5; no page uses 2.
                fragments.add(SearchResultReadFragment.newInstance(0, searchKey))
                fragments.add(SearchResultReadFragment.newInstance(1, searchKey))
                fragments.add(SearchResultReadFragment.newInstance(3, searchKey))
                fragments.add(SearchResultReadFragment.newInstance(4, searchKey))
                fragments.add(SearchResultReadFragment.newInstance(5, searchKey))
            }
        }

        binding.viewPager.init(this, fragments)
        // Keeps every other page alive beside the current one, so with five pages, all five stay
        // created.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.magicIndicator.bindViewPager2(binding.viewPager, tabData) { index ->
            // tab index -> search type
            when (index) {
                0 -> type = 0
                1 -> type = 1
                2 -> type = 3
                3 -> type = 4
                4 -> type = 5
                else -> {}
            }
            val mediation = Mediation()
            mediation.position = type
            mediation.id = searchKey
            // Any observer of this channel receives the type in position and the keyword in id.
            LiveDataBus.getInstance().with("搜索", Mediation::class.java).postValue(mediation)
        }
        // With swiping off, pages change only through the indicator.
        binding.viewPager.isUserInputEnabled = false


        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.includeTitle.imgRelease.setBackgroundColor(resources
            .getColor(R.color.white, appContext.theme))
        binding.includeTitle.imgRelease.setImageResource(cn.com.ralriren.zhoukou.R.drawable.aiapps_action_bar_close_black)

        // setOnClickListener keeps one listener, so the one set in initClick, which runs later,
        // replaces this one.
        binding.includeTitle.imgRelease.setOnClickListener {
            nav().navigateUp()
        }

        // Avatar is set here from the cache; createObserver changes it when userinfo changes.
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
            jumpByUp(nav()) {
            }
        }
        binding.includeTitle.tvSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Accepts the IME send action, or any key event with the Enter key code, whether
                // down or up.
                if (actionId == EditorInfo.IME_ACTION_SEND || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.keyCode))) {
                    // With a null view, this evaluates to the string "null".
                    val toString = v?.text.toString()
                    searchKey = toString
                    updateKey(toString)
                    val mediation = Mediation()
                    mediation.position = type
                    mediation.id = toString
                    LiveDataBus.getInstance().with("搜索", Mediation::class.java).postValue(mediation)
                    newSearchKey = toString
                    return true
                } else {
                    return false
                }
            }
        })
    }

    /**
     * Keeps history most-recent-first without duplicates and with at most 10 entries. A repeated
     * key is removed and reinserted at index 0, so the size stays the same. With 10 entries and a
     * new key, the last one is dropped before the insert, leaving 10. Nothing happens when the
     * history value is null.
     */
    private fun updateKey(s: String) {
        val historyData = requestSearchViewModel.historyData.value as ArrayList<String>?
        if (historyData != null) {
            if (historyData.contains(s)) {
                historyData.remove(s)
            } else {
                if (historyData.size >= 10) {
                    historyData.removeAt(historyData.size - 1)
                }
            }
            historyData.add(0, s)
            // The list is mutated in place and then set again, so observers of historyData get
            // notified.
            requestSearchViewModel.historyData.value = historyData
        }
    }


    override fun createObserver() {

        // A null user shows the ic_account placeholder; otherwise the user's poster is loaded as a
        // circle.
        appViewModel.userinfo.observeInFragment(this, Observer {
            if (null != it) {
                GlideUtils.loadCircleImage(
                    binding.includeTitle.imgLogin.context,
                    it.app_poster,
                    binding.includeTitle.imgLogin
                )
            } else {
                GlideUtils.loadCircleImageRes(
                    binding.includeTitle.imgLogin.context,
                    resources.getDrawable(R.drawable.ic_account, appContext.theme),
                    binding.includeTitle.imgLogin
                )
            }

        })
    }
}
