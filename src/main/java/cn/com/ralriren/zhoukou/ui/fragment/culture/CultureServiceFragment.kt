/*
 * Shows a two-pane screen of culture activities, or benefit activities when the isFlag argument is
 * false: a category list on the left and a paged item list on the right, both filled by the view
 * model. initView reads the arguments, which fix the region, the title mode and the row that
 * starts selected. lazyLoadData then asks for categories, and the category observer selects the
 * starting row and asks for its items. Category taps, pull-to-refresh, load-more and retry all
 * call getNewspaperData with the same shared fields. Item results come back through meData and go
 * to loadListData.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.initFooter
import cn.com.ralriren.zhoukou.app.ext.loadListData
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.data.model.bean.IconBean
import cn.com.ralriren.zhoukou.databinding.FragmentNewspaperBinding
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CulturalServiceAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CultureServiceListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.CultureServiceViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CultureServiceFragment :
    BaseVBFragment<CultureServiceViewModel, FragmentNewspaperBinding>() {
    /**
     * Assigned in initView. lazyLoadData, the retry callback and category taps all use it, so
     * initView must run before any of them.
     */
    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

    /**
     * Position in the left list. Position 0 is the recommended entry, which is requested with an
     * empty uniqueCode.
     */
    internal var selectIndex:Int = 0//集合Index
    internal val cultureServiceListAdapter: CultureServiceListAdapter by lazy { CultureServiceListAdapter() }
    private val culturalServiceAdapter: CulturalServiceAdapter by lazy { CulturalServiceAdapter() }
    internal val cultureServiceViewModel: CultureServiceViewModel by viewModels()

    internal var uniqueCode = ""//集合新闻栏目
    internal var uniqueCodeCity = "" //地区标识
    internal var name = "" //集合新闻名称
    internal var regionCode = ""//地区区县名字
    /**
     * Both the tap handler and the category observer keep this equal to selectIndex == 0.
     */
    internal var isRecommend = true
    internal var isFlag = true//是否是文化活动，true是文化活动界面，false 惠民活动

    override fun initView(savedInstanceState: Bundle?) {
        // Needs an arguments bundle, because the !! throws without one. A missing "index" key
        // gives 0.
        selectIndex = arguments?.getInt("index", 0)!!//表示进入要定位到左侧的指定的选中项的位置
        // A missing "isFlag" key gives false, so the screen falls back to benefit activities.
        isFlag = arguments != null && arguments!!.getBoolean("isFlag")
        name = arguments?.getString("name").toString()
        regionCode = arguments?.getString("region_code").toString()//地区区县名字
        uniqueCodeCity = arguments?.getString("uniqueCode").toString()//地区标识

        // Gives the right-hand adapter the same mode flag as the title, before any data arrives.
        culturalServiceAdapter.setType(isFlag)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        if (isFlag) {
            binding!!.includeTitle.tvTitleModel.text = "文化活动"
        } else {
            binding!!.includeTitle.tvTitleModel.text = "惠民活动"
        }
        //初始化左边的集合新闻列表
        binding!!.leftListView.init(LinearLayoutManager(context), cultureServiceListAdapter)
        //初始化文化活动列表
        footView = binding!!.includeIrc.recyclerView.init(
            LinearLayoutManager(context),
            culturalServiceAdapter
        ).initFooter(SwipeRecyclerView.LoadMoreListener {
            // Load-more repeats the current category query with false as the fifth argument, as
            // the retry callback does. Refresh, taps and the first loads pass true.
            cultureServiceViewModel.getNewspaperData(
                isRecommend,
                uniqueCode,
                regionCode,
                isFlag,
                false,
                uniqueCodeCity
            )
        })

        loadSir =
            binding!!.includeIrc.swipeRefresh.loadServiceInit {
                // This lambda runs only on a retry, and by then loadSir has been assigned.
                showLoading(loadSir)
                cultureServiceViewModel.getNewspaperData(
                    isRecommend,
                    uniqueCode,
                    regionCode,
                    isFlag,
                    false,
                    uniqueCodeCity
                )
            }
        binding!!.includeIrc.swipeRefresh.init {
            cultureServiceViewModel.getNewspaperData(
                isRecommend,
                uniqueCode,
                regionCode,
                isFlag,
                true,
                uniqueCodeCity
            )
        }
        initClick()
    }

    private fun initClick() {
        binding!!.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        //左菜单点击
        cultureServiceListAdapter.addChildClickViewIds(R.id.tv_name)
        // Casts the tapped row to IconBean, so the adapter must hold only IconBean items.
        cultureServiceListAdapter.setOnItemChildClickListener { adapter, _, position -> //点击处理
            val bean = adapter.data[position] as IconBean
            // Tapping the row that is already selected sends nothing.
            if (selectIndex != position) {
                isRecommend = position == 0
                name = bean.name
                // For example, tapping position 2 sends that bean's unique_code with isRecommend
                // false, while tapping position 0 sends "" with isRecommend true.
                uniqueCode = if (position == 0) "" else bean.unique_code
                selectIndex = position
                showLoading(loadSir)
                // Passes the new position and name to the adapter before the request, so the left
                // list changes without waiting for item data.
                cultureServiceListAdapter.setNotify(position, name)
                cultureServiceViewModel.getNewspaperData(
                    isRecommend,
                    uniqueCode,
                    regionCode,
                    isFlag,
                    true,
                    uniqueCodeCity
                )
            }
        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        cultureServiceViewModel.getCultureMapCateList(isFlag, uniqueCodeCity)
        // This first request is sent only for the recommended entry; the category observer sends a
        // request once the codes arrive.
        if (selectIndex == 0) cultureServiceViewModel.getNewspaperData(
            isRecommend,
            uniqueCode,
            regionCode,
            isFlag,
            true,
            uniqueCodeCity
        )
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop receiving updates when the view
     * is destroyed and attach again with a new view.
     */
    override fun createObserver() {
        //获取集合内是数据
        cultureServiceViewModel.meMediaCateData.observe(this.viewLifecycleOwner) {
            parseState(it, { its ->
                if (its.size == 0) return@parseState
                cultureServiceListAdapter.setList(its)
                // Applies the starting selection read from the arguments to the newly set list.
                cultureServiceListAdapter.setNotify(selectIndex, name)
                // Throws if the passed-in index is not smaller than the category count. Position 0
                // is the recommended entry, asked with an empty uniqueCode as a tap on it asks.
                isRecommend = selectIndex == 0
                uniqueCode = if (selectIndex == 0) "" else its[selectIndex].unique_code
                cultureServiceViewModel.getNewspaperData(
                    isRecommend,
                    uniqueCode,
                    regionCode,
                    isFlag,
                    true,
                    uniqueCodeCity
                )
            }, {})
        }
        //获取相应集合数据
        cultureServiceViewModel.meData.observe(this.viewLifecycleOwner) {
            // Passes each page result to loadListData together with the adapter, the load service,
            // the list and the refresh layout, so that helper updates the list and its load state.
            loadListData(it,culturalServiceAdapter,loadSir,binding!!.includeIrc.recyclerView,binding!!.includeIrc.swipeRefresh)
        }


    }

}
