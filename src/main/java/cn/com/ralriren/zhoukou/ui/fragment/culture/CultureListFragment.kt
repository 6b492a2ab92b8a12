/*
 * Runs the culture map screen: a category list on the left and a paged content list on the right,
 * both fed by CultureListViewModel. initView reads the starting index and name, then wires
 * load-more, retry and pull-to-refresh so each calls getNewspaperData with the shared uniqueCode.
 * lazyLoadData asks for categories. The category observer picks the selected item, stores its
 * unique_code and requests content, which the content observer passes to loadListData. loadSir is
 * lateinit and set in initView, so initView must run before lazyLoadData or either observer.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.CultureMapCateListAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.MoreNewTripAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.CultureListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

/**
 * @Description  文化地图-文化列表
 */
class CultureListFragment : BaseVBFragment<CultureListViewModel, FragmentNewspaperBinding>() {
    /**  Category（分类）左侧分类列表的适配器 */
    private val cultureMapCateListAdapter: CultureMapCateListAdapter by lazy { CultureMapCateListAdapter() }
    /**  Content（内容） 適配器 */
    private val moreNewTripAdapter: MoreNewTripAdapter by lazy { MoreNewTripAdapter() }
    /**  加载更多footer引用 */
    private var footView: DefineLoadMoreView? = null
    /**  根据state使用loadsir加载相应的状态 */
    private lateinit var loadSir: LoadService<Any>

    /**  ViewModel */
    private val cultureListViewModel: CultureListViewModel by viewModels()
    /**  分类id */
    var uniqueCode = ""
    /**  分类名字 */
    var name = ""
    /**  列表相应index */
    var selectIndex = -1


    override fun initView(savedInstanceState: Bundle?) {
        // The index defaults to 0 when the key is absent. The category observer later uses it to
        // pick which category's unique_code to load.
        selectIndex = arguments?.getInt("index", 0)!!
        name = arguments?.getString("name").toString()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.includeTitle.tvTitleModel.text = "文化地图"

        //初始化左侧数据ui
        binding.leftListView.init(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            cultureMapCateListAdapter
        )

        //初始化右侧数据ui
        val recyclerView = binding.includeIrc.recyclerView
        val baseDelegeteAdapter = recyclerView.init(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            moreNewTripAdapter
        )

        // The footer keeps the current uniqueCode, so load-more pages stay in the selected
        // category. Load-more passes false, while retry, pull-to-refresh and category changes pass
        // true.
        footView = baseDelegeteAdapter.initFooter { //触发加载更多时请求服务器数据
            cultureListViewModel.getNewspaperData(uniqueCode,false)
        }
        // The retry lambda reads loadSir, which is assigned by this same call. This works because
        // the lambda only runs on a later retry click.
        val swipeRefresh = binding.includeIrc.swipeRefresh
        //初始化状态view
        loadSir = swipeRefresh.loadServiceInit {
            //点击重试时触发的操作
            loadSir.showLoading()
            // Retry passes true, like pull-to-refresh and category changes, not the false used
            // by load-more.
            cultureListViewModel.getNewspaperData(uniqueCode,true)
        }
        //下拉刷新
        swipeRefresh.init {
            cultureListViewModel.getNewspaperData(uniqueCode,true)
        }
        initClick()
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        //返回键
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        cultureMapCateListAdapter.addChildClickViewIds(R.id.tv_name)
        //Category list点击事件
        cultureMapCateListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as IconBean
            // Tapping the category that is already selected does nothing. Only a change of
            // position shows the loading state and reloads page content.
            if (selectIndex != position) {
                name = data.name
                uniqueCode = data.unique_code
                selectIndex = position
                // The loading state is shown before the request. loadListData then replaces it
                // once meData emits.
                loadSir.showLoading()
                cultureMapCateListAdapter.setNotify(position,name)
                cultureListViewModel.getNewspaperData(uniqueCode,true)
            }
        }
    }

    /**
     * 懒加载数据初始化
     */
    override fun lazyLoadData() {
        loadSir.showLoading()
        cultureListViewModel.getCultureMapCateList() //获取左边文化地图的menu
        // Without a known category code the content is requested by the category observer once
        // the selected code is known.
        if (uniqueCode.isNotEmpty()) cultureListViewModel.getNewspaperData(uniqueCode,true) //获取具体内容
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        cultureListViewModel.meMediaCateData.observe(viewLifecycleOwner, {
            parseState(it, {
                // An empty category list leaves selectIndex and uniqueCode unchanged and requests
                // nothing. The loading state from lazyLoadData then stays up.
                if (it.size == 0) return@parseState else {
                    cultureMapCateListAdapter.setList(it)
                    // Only the second item is matched by name. For example, index 0 with a name
                    // equal to it[1].name moves the selection to 1, and the content for
                    // it[1].unique_code is loaded. Any other position comes from the "index"
                    // argument alone.
                    if (1 < it.size) {
                        if (name == it[1].name) selectIndex = 1
                    }
                    cultureMapCateListAdapter.setNotify(selectIndex,name)
                    //取选中分类的id
                    uniqueCode = it[selectIndex].unique_code
                    cultureListViewModel.getNewspaperData(uniqueCode,true) //获取具体内容
                }
            }, { cultureListViewModel.getNewspaperData(uniqueCode,true) })
        })

        cultureListViewModel.meData.observe(viewLifecycleOwner, {
            binding.apply {
                // The adapter, status service, list and refresh layout all go to loadListData,
                // which handles the result state for the content list.
                loadListData(it,moreNewTripAdapter,loadSir,includeIrc.recyclerView,includeIrc.swipeRefresh)
            }
        })
    }

}
