/*
 * Shows one reading section as a banner header above a list of reading items, using the section
 * codes and title passed in the arguments. initView reads the arguments, builds the adapter, wires
 * the retry, pull-to-refresh and activate actions, and starts the first requests. createObserver
 * then reacts to the four results from the view model. For community entry, a card check runs
 * first: success loads the banner and list, and failure shows the activation form, whose button
 * sends the entered card number. Banner and list results are handled separately, so either can
 * fail without blocking the other.
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.weight.banner.HomeBannerAdapter
import cn.com.ralriren.zhoukou.app.weight.banner.HomeBannerViewHolder
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import cn.com.ralriren.zhoukou.data.model.bean.FocusResponse
import cn.com.ralriren.zhoukou.data.model.bean.TheReadingResponse
import cn.com.ralriren.zhoukou.databinding.FragmentOrderListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.TheReadingAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestTheReadingViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.zhpan.bannerview.BannerViewPager

class TheReadingFragment :
    BaseVBFragment<RequestTheReadingViewModel, FragmentOrderListBinding>() {


    /**
     * Every request and observer in this screen goes through this fragment-scoped instance.
     */
    private val viewModel: RequestTheReadingViewModel by viewModels()


    lateinit var articleAdapter: TheReadingAdapter


    /**
     * Inflated once and reused as the recycler header for every banner result, so a refresh
     * rebinds the same BannerViewPager instead of building a new view.
     */
    lateinit var inflate: View

    /**
     * When true, the first load waits for the card check and content is fetched only from its
     * observer.
     */
    private var isCommunity = false

    lateinit var loadSir: LoadService<Any>

    var uniqueCode = ""

    private var name = ""

    private var serviceCode = ""

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Inflated with no parent; it gets its layout params only when the recycler view adds it
        // as a header.
        inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, null)
        arguments?.let {
            // A missing key gives null, and toString() turns it into the text "null" rather than
            // an empty string.
            uniqueCode = it.getString("unique_code").toString()
            name = it.getString("name").toString()
            serviceCode = it.getString("service_code").toString()
            isCommunity = it.getBoolean("isCommunity")
        }
        // The adapter must be built after the arguments are read, or it would receive the empty
        // defaults.
        articleAdapter = TheReadingAdapter(uniqueCode, serviceCode)
        binding.include.tvTitleModel.text = name

        // The retry callback reloads the banner and list but not the card check, whatever
        // isCommunity is.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            // 这里处理进入页面自动加载逻辑或点击重试逻辑
            loadSir.showLoading()
            viewModel.getBannerData(uniqueCode)
            viewModel.getMoreReadingData(uniqueCode)
        }
        // Community entry only checks the card here; the mReadData observer starts the content
        // loads.
        if (isCommunity) {
            viewModel.getReadCardData(serviceCode)
        }else {
            //进入页面自动请求数据
            viewModel.getBannerData(uniqueCode)
            viewModel.getMoreReadingData(uniqueCode)
        }
        //初始化recyclerView
        binding.includeIrc.recyclerView.init(
            LinearLayoutManager(context),
            articleAdapter
        )


        //SmartRefreshLayout 初始化，开始刷新监听
        binding.includeIrc.swipeRefresh.init {
            viewModel.getBannerData(uniqueCode)
            viewModel.getMoreReadingData(uniqueCode)
        }

        binding.readLayout.tvDown.setOnClickListener {
            // Only fully empty input is rejected here; the text is trimmed afterwards, so input of
            // only spaces is sent as an empty string.
            if (binding.readLayout.editText.text.toString().isEmpty()) ToastUtils.showShort("请填写阅读卡号激活")
            else {
                showLoading("阅读卡激活中，请稍后...")
                viewModel.getReadCardBindData(binding.readLayout.editText.text.toString().trim())
            }
        }

        initClick()

    }


    companion object {
        fun newInstance(type: String): TheReadingFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = TheReadingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        //社区阅读绑定
        viewModel.mReadCardData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Activation succeeded, so the form is hidden, content is loaded and the dialog
                // opened by the activate button is closed.
                binding.readLayout.layout.visibility = View.GONE
                viewModel.getBannerData(uniqueCode)
                viewModel.getMoreReadingData(uniqueCode)
                dismissLoading()
                ToastUtils.showShort("激活成功")
            }, {
                //失败回调
                dismissLoading()
                ToastUtils.showShort("激活失败，请重试激活码或确认激活码有效！")

            })
        }

        //阅读卡是否绑定
        viewModel.mReadData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { it: FocusResponse ->
                binding.readLayout.layout.visibility = View.GONE
                viewModel.getBannerData(uniqueCode)
                viewModel.getMoreReadingData(uniqueCode)
            }, {
                // The card is not bound, so the form stays visible and no content request is made.
                binding.readLayout.layout.visibility = View.VISIBLE
            })
        }

        viewModel.mData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { it: ArrayList<TheReadingResponse> ->
                loadSir.showSuccess()
                binding.includeIrc.swipeRefresh.finishRefresh()
                articleAdapter.setList(it)
            }, {
                //展示网络请求错误原因
                loadSir.showSuccess()
                binding.includeIrc.swipeRefresh.finishRefresh()
                showMessage(it.errorMsg)
            })
        }

        viewModel.bannerData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                inflate.findViewById<BannerViewPager<AdvertisingResponse, HomeBannerViewHolder>>(
                    R.id.banner
                )!!.apply {
                    // Looping, the adapter and the lifecycle binding are set again on each banner
                    // result, and then create(data) builds the pages.
                    setCanLoop(false)
                    setAdapter(HomeBannerAdapter()).setLifecycleRegistry(lifecycle)
                    setOnPageClickListener {
                        // The clicked page position indexes data. A res_type of "7" opens journal
                        // details, and any other type opens book details with isEvery false. Both
                        // pass detail_id as res_code.
                        if (data!![it].res_type == "7") {
                            nav().navigateAction(
                                R.id.action_to_journalDetailsFragment,
                                Bundle().apply {
                                    putString(
                                        "res_code",
                                        data[it].detail_id
                                    )
                                })
                        } else {
                            nav().navigateAction(
                                R.id.action_to_bookDetailsFragment, Bundle().apply {
                                    putString(
                                        "res_code",
                                        data[it].detail_id
                                    )
                                    putBoolean("isEvery", false)
                                }
                            )
                        }
                    }
                    create(data)

                }

                // The header-count check keeps repeated banner results from adding the same view
                // twice.
                if (binding.includeIrc.recyclerView.headerCount == 0) {
                    binding.includeIrc.recyclerView.addHeaderView(inflate)
                }

            }, {
                // When the banner request fails, the shared header is taken off the list, and a
                // later success adds it back.
                binding.includeIrc.recyclerView.removeHeaderView(inflate)
            })
        }
    }

    private fun initClick() {
        binding.include.imgBack.setOnClickListener {
            // The back button goes up through the navigation controller with an empty callback.
            nav().jumpByUp {
            }
        }
    }
}
