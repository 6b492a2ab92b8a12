/*
 * Shows a categorised list screen whose pages come from the view model, plus header panels for
 * sorting, price and time filters. initView reads the navigation arguments into fields. Later,
 * lazyLoadData uses regionCityid and code, and createObserver uses uniqueCode and index, so the
 * arguments must be read first. The filter panels do not query anything here: each choice is
 * posted as a string on a LiveDataBus key ("sort_type", "price" or "tv_filter") for observers of
 * that key. The header buttons close the other panels, so normally only one dropdown is visible at
 * a time.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local.neighbor

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityNeighborDetailsBinding
import cn.com.ralriren.zhoukou.viewmodel.request.RequestCommunityNeighborModel
import com.gyf.immersionbar.ImmersionBar

class CommunityNeighborDetailsFragment : BaseVBFragment<RequestCommunityNeighborModel, FragmentCommunityNeighborDetailsBinding>() {

    /**
     * Sent as the third field of every "tv_filter" message; the radio group listener sets it and
     * the time reset puts it back to 0.
     */
    private var day=0 //按时间筛选查询的天数 1、3、7、14，0为不限
    /**
     * Applied only once, in createObserver, after the pages are built, to choose the starting page
     * and tab.
     */
    var index = 0 // 默认选中的分类下标

    // 上个页面传过来的分类编码
    private var code = ""
    var uniqueCode = ""
    private var regionCityid = ""
    private var type =1 //为2时隐藏顶部筛选栏

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        arguments?.let {
            // A missing key becomes the text "null" here, not an empty string, because a null
            // value inside a string template prints as "null".
            code = "${it.getString("code")}"
            uniqueCode = "${it.getString("unique_code")}"
            regionCityid = "${it.getString("region_city_id")}"
            // Defaults to 1 when absent; only the value 2 changes the layout.
            type = it.getInt("type",1)
            index = it.getInt("index",0)
            if (2==type){
                binding.radioGroup.visibility=View.GONE
            }
        }

        // Listeners are attached after the arguments are read, so uniqueCode and regionCityid hold
        // the passed values when the publish button is tapped.
        initClick()
    }

    private fun initClick() {
//        发布
        binding.tvFb.setOnClickListener {
            // The region id is sent under the key "region_code", not "region_city_id".
            nav().navigateAction(R.id.action_to_communityReleaseFragment, Bundle().apply {
                putString("unique_code", uniqueCode)
                putString("region_code", regionCityid)
            })
        }
        binding.imgBack.setOnClickListener { nav().navigateUp() }
//      综合
        binding.tvComprehensive.setOnClickListener {
            // Toggles its own panel and always hides the price and time panels.
            if (binding.includeComprehensive.layComprehensive.visibility == View.GONE)
                binding.includeComprehensive.layComprehensive.visibility = View.VISIBLE
            else binding.includeComprehensive.layComprehensive.visibility = View.GONE
            binding.includePrice.layPrice.visibility = View.GONE
            binding.includeFilter.layFilter.visibility = View.GONE
        }
//      综合排序
        binding.includeComprehensive.tvComprehensiveSort.setOnClickListener {
            // Sort codes posted on "sort_type" are 1 for comprehensive, 2 for ascending price, 3
            // for descending price, and 4 for the new-release button further down.
            LiveDataBus.getInstance().with("sort_type").postValue("1")
            binding.includeComprehensive.layComprehensive.visibility = View.GONE
        }
//      升序
        binding.includeComprehensive.tvPriceUpSort.setOnClickListener {
            LiveDataBus.getInstance().with("sort_type").postValue("2")
            binding.includeComprehensive.layComprehensive.visibility = View.GONE
        }
//      降序
        binding.includeComprehensive.tvPriceDownSort.setOnClickListener {
            LiveDataBus.getInstance().with("sort_type").postValue("3")
            binding.includeComprehensive.layComprehensive.visibility = View.GONE
        }
//        价格筛选
        binding.tvPrice.setOnClickListener {
            binding.includeComprehensive.layComprehensive.visibility = View.GONE
            if (binding.includePrice.layPrice.visibility == View.GONE)
                binding.includePrice.layPrice.visibility = View.VISIBLE
            else binding.includePrice.layPrice.visibility = View.GONE
            binding.includeFilter.layFilter.visibility = View.GONE
        }
//        自定义价格确认
        binding.includePrice.tvPriceNotarize.setOnClickListener {
            // Empty bounds are written back as "0", both on screen and in the message, so the
            // message always has two fields; for example an empty minimum and a top of 300 post
            // "0,300".
            if (TextUtils.isEmpty(binding.includePrice.tvTopPrice.text)) binding.includePrice.tvTopPrice.text = SpannableStringBuilder("0")
            if (TextUtils.isEmpty(binding.includePrice.tvMinimumPrice.text)) binding.includePrice.tvMinimumPrice.text = SpannableStringBuilder("0")
            LiveDataBus.getInstance().with("price").postValue("${binding.includePrice.tvMinimumPrice.text},${binding.includePrice.tvTopPrice.text}")
            binding.includePrice.layPrice.visibility = View.GONE
        }
//        自定义价格重置
        binding.includePrice.tvPriceReset.setOnClickListener {
            // Reset clears the inputs and hides the panel but posts nothing, so observers keep the
            // last price they received.
            binding.includePrice.tvTopPrice.text.clear()
            binding.includePrice.tvMinimumPrice.text.clear()
            binding.includePrice.layPrice.visibility = View.GONE
        }
//        价格区间筛选
        binding.includePrice.tv1100.setOnClickListener {
            // The fixed ranges use the same "min,max" format as the custom entry.
            LiveDataBus.getInstance().with("price").postValue("1,100")
            binding.includePrice.layPrice.visibility = View.GONE
        }
        binding.includePrice.tv100500.setOnClickListener {
            LiveDataBus.getInstance().with("price").postValue("100,500")
            binding.includePrice.layPrice.visibility = View.GONE
        }
        binding.includePrice.tv5001000.setOnClickListener {
            LiveDataBus.getInstance().with("price").postValue("500,1000")
            binding.includePrice.layPrice.visibility = View.GONE
        }
        binding.includePrice.tv10002000.setOnClickListener {
            LiveDataBus.getInstance().with("price").postValue("1000,2000")
            binding.includePrice.layPrice.visibility = View.GONE
        }
        binding.includePrice.tv20005000.setOnClickListener {
            LiveDataBus.getInstance().with("price").postValue("2000,5000")
            binding.includePrice.layPrice.visibility = View.GONE
        }
        binding.includePrice.tv500010000.setOnClickListener {
            LiveDataBus.getInstance().with("price").postValue("5000,10000")
            binding.includePrice.layPrice.visibility = View.GONE
        }
        // Posts sort code 4 and closes all three panels.
        binding.tvNewRelease.setOnClickListener {
            LiveDataBus.getInstance().with("sort_type").postValue("4")
            binding.includePrice.layPrice.visibility = View.GONE
            binding.includeFilter.layFilter.visibility = View.GONE
            binding.includeComprehensive.layComprehensive.visibility = View.GONE
        }
//        时间筛选
        binding.imgTime.setOnClickListener {
            binding.includeComprehensive.layComprehensive.visibility = View.GONE
            binding.includePrice.layPrice.visibility = View.GONE
            if (binding.includeFilter.layFilter.visibility == View.GONE) binding.includeFilter.layFilter.visibility = View.VISIBLE
            else binding.includeFilter.layFilter.visibility = View.GONE
        }
        binding.includeFilter.tvTimeNotarize.setOnClickListener {
            if (TextUtils.isEmpty(binding.includeFilter.tvPriceDownTime.text)) binding.includeFilter.tvPriceDownTime.text = SpannableStringBuilder("0")
            if (TextUtils.isEmpty(binding.includeFilter.tvPriceUpTime.text)) binding.includeFilter.tvPriceUpTime.text = SpannableStringBuilder("0")
            // Posts "down,up,day". For example, an empty lower field, 5 in the upper field and the
            // 7-day option give "0,5,7".
            LiveDataBus.getInstance().with("tv_filter").postValue("${binding.includeFilter.tvPriceDownTime.text},${binding.includeFilter.tvPriceUpTime.text}," +
                    day)
            binding.includeFilter.layFilter.visibility = View.GONE
        }
        binding.includeFilter.tvTimeReset.setOnClickListener {
            //重置
            binding.includeFilter.tvPriceDownTime.text.clear()
            binding.includeFilter.tvPriceUpTime.text.clear()
            //清空时间筛选选中状态
            binding.includeFilter.radioGroup.clearCheck()
            day=0
            binding.includeFilter.layFilter.visibility = View.GONE
        }
        // Only the four listed buttons change day; any other id, including -1, leaves it as it
        // was.
        binding.includeFilter.radioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.tv_one_day -> day=1
                // The tv_two_day button sets 3 days, and tv_sunday_day below sets 7.
                R.id.tv_two_day -> day=3
                R.id.tv_fourteen_day -> day=14
                R.id.tv_sunday_day -> day=7
            }
        }
    }

    override fun lazyLoadData() {
        // Requests the categories for the region and category code; the empty third argument is
        // passed as is.
        mViewModel.getSecondHandService(regionCityid,code,"")
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later emission cannot touch a dead binding.
        mViewModel.meServiceData.observe(viewLifecycleOwner) {
            parseState(it, { response ->
                val listTitle = arrayListOf<String>()
                val fragments  = arrayListOf<Fragment>()
                // Titles and pages are filled in the same loop, so tab i always matches page i. An
                // empty response gives an empty pager.
                for (i in response.indices) {
                    listTitle.add(response[i].name)
                    // Each page gets the item's own unique_code and type, along with this screen's
                    // uniqueCode.
                    fragments.add(
                        CommunityNeighborDetailsListFragment.newInstance(
                            response[i].unique_code,
                            response[i].type,
                            uniqueCode
                        )
                    )
                }

                // The pager is initialised before the indicator is bound to it, because binding
                // uses the pager.
                binding.viewPager.init(this, fragments)
                binding.magicIndicator.bindViewPager(binding.viewPager, listTitle)
                binding.viewPager.currentItem = index
                // The indicator is told the page directly so the highlighted tab matches the
                // starting page set on the line above.
                binding.magicIndicator.onPageSelected(index)
            }, {
                // 我的服务错误回调
            })
        }
    }
}
