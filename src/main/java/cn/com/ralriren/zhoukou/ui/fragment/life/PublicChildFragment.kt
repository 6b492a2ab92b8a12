/*
 * Shows a left-hand category list beside a paged banner of the selected category's children, plus
 * a second banner of knowledge categories with a tab indicator. initView inflates both banner
 * layouts once and wires the adapters and callbacks to this fragment. lazyLoadData then requests
 * all categories; the observer fills the list and the name-to-children map, builds the service
 * banner from the first category and requests that category's knowledge data. Tapping a category
 * calls onClickLeftName, which rebuilds the banner for its children and reloads the knowledge
 * tabs. Focus taps from either adapter go to FocusViewModel, whose result is shown as a toast.
 */
package cn.com.ralriren.zhoukou.ui.fragment.life

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.weight.banner.LifeBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.LifeBannerViewHolder
import cn.com.ralriren.zhoukou.app.weight.banner.LifeKnowledgeBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse
import cn.com.ralriren.zhoukou.databinding.LifeDownListBinding
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LifeDownAdapter
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LifeKnowledgeAdapter
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LifeScrollDownItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestPublicNumberViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.PublicNumberViewModel

import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.BannerViewPager

import java.util.stream.Collectors

/**
 * 生活服务公众号子fragment
 */
class PublicChildFragment :
    BaseVBFragment<PublicNumberViewModel, LifeDownListBinding>(), LifeDownAdapter.OnLoadService,
    LifeScrollDownItemAdapter.OnFocusService {
    private val lifeDownAdapter by lazy { LifeDownAdapter() }
    private val lifeBannerAdapter by lazy { LifeBannerAdapter() }

    private val lifeScrollDownItemAdapter by lazy { LifeScrollDownItemAdapter() }

    private val lifeKnowledgeAdapter by lazy { LifeKnowledgeAdapter() }
    /**
     * Filled from the "cid" argument written by newInstance, and stays 0 when the fragment has no
     * arguments.
     */
    private var cid: Int = 0
    /**
     * Both layouts are inflated once in initView and re-added to their containers on every rebuild
     * instead of being inflated again.
     */
    private lateinit var serviceBannerLayout: View
    private lateinit var knowledgeBannerLayout: View
    private lateinit var serviceBanner: BannerViewPager<List<LifeServiceChildrenResponse>, LifeBannerViewHolder>
    private lateinit var knowledgeBanner: BannerViewPager<LifeServiceResponse, LifeKnowledgeBannerViewHolder>
    /**
     * Category name to its children, filled from each category result; when two categories share a
     * name, the later one replaces the earlier entry.
     */
    val map: MutableMap<String, List<LifeServiceChildrenResponse>> by lazy {
        HashMap<String, List<LifeServiceChildrenResponse>>()
    }
    /**
     * Titles for the indicator tabs, rebuilt in order from each knowledge result and reused by the
     * page-change callback.
     */
    private val mDataList = arrayListOf<String>()
    private val focusViewModel by viewModels<FocusViewModel>()
    private val requestPublicNumberViewModel by viewModels<RequestPublicNumberViewModel>()
    /**
     * Assigned in initView, so createObserver and lazyLoadData depend on initView having run
     * first.
     */
    lateinit var loadSir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        //设置recycleView属性
        binding.leftListView.init(LinearLayoutManager(context), lifeDownAdapter)
        //监听item点击
        lifeDownAdapter.setLoadService(this)

        lifeScrollDownItemAdapter.setFocus(this)
        arguments?.let {
            cid = it.getInt("cid")
        }
        //状态页配置
        loadSir = binding.linear.loadServiceInit {
            loadSir.showLoading()
            //点击重试时触发的操作
            requestPublicNumberViewModel.getLifeServiceAllData()
        }


        // Inflated with attachToRoot false, so the view gets no parent here and can be added to
        // bannerView later.
        serviceBannerLayout = LayoutInflater.from(context).inflate(R.layout.life_down_banner, binding.root, false)
        knowledgeBannerLayout =
            LayoutInflater.from(context).inflate(R.layout.life_down_banner_match, binding.root, false)
        // The !! throws a NullPointerException if the inflated layout has no banner_view.
        serviceBanner = serviceBannerLayout.findViewById<BannerViewPager<List<LifeServiceChildrenResponse>, LifeBannerViewHolder>>(
            R.id.banner_view
        )!!
        serviceBanner.setAdapter(lifeBannerAdapter)
        serviceBanner.setLifecycleRegistry(lifecycle)

        knowledgeBanner =
            knowledgeBannerLayout.findViewById<BannerViewPager<LifeServiceResponse, LifeKnowledgeBannerViewHolder>>(
                R.id.banner_view
            )!!
        knowledgeBanner.setAdapter(lifeKnowledgeAdapter)
        knowledgeBanner.setLifecycleRegistry(lifecycle)
        // This path wraps the focus request in jumpByLogin, while onClickFocus calls the view
        // model directly.
        lifeBannerAdapter.setFocus(object : LifeBannerAdapter.Click {
            override fun onFocus(name: String, tv_unique_code: String, view: View) {
                nav().jumpByLogin {
                    focusViewModel.getLifeFocusData(tv_unique_code, name)
                }
            }
        })
        knowledgeBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Binds the indicator to the current titles again, then moves it to the page
                // selected in knowledgeBanner.
                binding.magicIndicator.bindViewPager(binding.viewPager, mDataList, textSize = 12f);
                binding.magicIndicator.onPageSelected(position)
            }
        })
    }

    /**
     * Shows the loading page before the request, so the category observer must replace it with
     * success or empty.
     */
    override fun lazyLoadData() {
        //调用请求
        loadSir.showLoading()
        requestPublicNumberViewModel.getLifeServiceAllData()
    }

    override fun createObserver() {

        //左侧栏目
        requestPublicNumberViewModel.lifeServiceData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                //数据为空设置空页面
                if (it.size == 0) {
                    loadSir.showEmpty("暂无资源！")
                    return@parseState
                }

                // Categories are shown first; the map and banner are then built from the same
                // list, with index 0 as the initial selection.
                lifeDownAdapter.setList(it)
                requestPublicNumberViewModel.getKnowledgeData(it[0].unique_code)
                for (i in it.indices) {
                    map[it[i].name] = it[i].children

                }
                // With no children for the first category the banner is left empty.
                if (it[0].children.isNullOrEmpty()) {
                    loadSir.showSuccess()
                    return@parseState
                }
                // Example: 14 children give pages of 6, 6 and 2, and both the item adapter and the
                // banner receive those three pages.
                var splits = splitToPieces(it[0].children, 6)
                lifeScrollDownItemAdapter.setList(splits)
                serviceBanner.create(splits)
                // serviceBannerLayout is one reused view and a view can have only one parent, so it is removed
                // before being added again. Adding it while still attached would throw
                // IllegalStateException.
                binding.bannerView.removeAllViews()
                binding.bannerView.addView(serviceBannerLayout)

                loadSir.showSuccess()
            })
        })

        //知识
        requestPublicNumberViewModel.knowledgeCateData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // Cleared first so titles from a previously selected category do not remain among
                // the new tabs.
                mDataList.clear()
                for (i in it.indices) {
                    mDataList.add(it[i].name)
                }
                knowledgeBanner.setIndicatorSliderWidth(0)
                knowledgeBanner.create(it)

                binding.viewpagerList.removeAllViews()
                binding.viewpagerList.addView(knowledgeBannerLayout)

                // Rebinds the indicator with the new titles after the knowledge banner has been
                // recreated.
                binding.magicIndicator.bindViewPager(binding.viewPager, mDataList, textSize = 12f);

                binding.viewpagerList.visibility = View.VISIBLE
                binding.magicIndicator.visibility = View.VISIBLE

            },{
                // On failure both views become INVISIBLE, which keeps their space in the layout,
                // unlike GONE.
                binding.viewpagerList.visibility = View.INVISIBLE
                binding.magicIndicator.visibility = View.INVISIBLE
            })
        })
        // Success and failure both end in a short toast, with the returned message or the error's
        // message.
        focusViewModel.focusData.observe(viewLifecycleOwner) {
            parseState(it, { msg ->
                ToastUtils.showShort(msg)
            }, {
                ToastUtils.showShort(it.message)
            })
        }
        //订阅userinfo 发生变化

        appViewModel.userinfo.observeInFragment(this, {
        })

        //监听全局的列表动画修改
        appViewModel.appAnimation.observeInFragment(this, {
            // Both list adapters take the same global animation setting, so a change affects them
            // together.
            lifeDownAdapter.setAdapterAnimation(it)
            lifeScrollDownItemAdapter.setAdapterAnimation(it)
        })
    }


    companion object {
        /**
         * Stores cid in the arguments Bundle so that initView can read it back under the same key.
         */
        fun newInstance(cid: Int): PublicChildFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            val fragment = PublicChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each loop pass streams the collection from its start, skips i items and takes up to
     * eachPieceSize. Example: size 14, piece 6 gives i = 0, 6 and 12, yielding 6, 6 and 2 items,
     * then stops at i = 18. Empty data returns before the size check, so an empty collection with
     * a piece size of 0 does not throw.
     */
    fun <T> splitToPieces(data: Collection<T>, eachPieceSize: Int): List<List<T>> {
        if (data.isEmpty()) {
            return ArrayList(0)
        }
        if (eachPieceSize <= 0) {
            throw IllegalArgumentException("参数错误")
        }
        val result: MutableList<List<T>> = java.util.ArrayList()
        var i = 0
        while (i < data.size) {
            val piece = data.stream().skip(i.toLong()).limit(eachPieceSize.toLong())
                .collect(Collectors.toList())
            result.add(piece)
            i += eachPieceSize
        }
        return result
    }

    /**
     * Called by LifeDownAdapter, which was given this fragment through setLoadService in initView.
     */
    override fun onClickLeftName(
        children: MutableList<LifeServiceChildrenResponse>,
        unique_code: String
    ) {
        // Empty children clear the banner, while the tabs still load for the new category.
        requestPublicNumberViewModel.getKnowledgeData(unique_code)
        // Knowledge data was already requested above, so the tabs still change even when the
        // banner is cleared here.
        if (children.isNullOrEmpty()) {
            binding.bannerView.removeAllViews()
            return
        }

        // The split runs twice, giving the item adapter and the banner two separate lists with
        // equal contents.
        lifeScrollDownItemAdapter.setList(splitToPieces(children, 6))
        var splits = splitToPieces(children, 6)

        serviceBanner.create(splits)
        // The shared layout may still be attached from the previous category, so it is removed
        // before being added again.
        binding.bannerView.removeAllViews()
        binding.bannerView.addView(serviceBannerLayout)
    }

    /**
     * Called by LifeScrollDownItemAdapter after setFocus(this); unlike the banner's focus click,
     * it does not go through jumpByLogin.
     */
    override fun onClickFocus(name: String, unique_code: String) {
        focusViewModel.getLifeFocusData(unique_code, name)
    }


}
