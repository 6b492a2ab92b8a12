/*
 * Shows one book's detail page: the sku and address values arrive in the arguments, the view model
 * loads the detail, the default address and the cart list, and the observers fill the views from
 * the results. Data flows one way: lazyLoadData and the click handlers call view model requests,
 * and the LiveData observers in createObserver react to the replies. The meTitle, meContent and
 * bookShopResponse values on the view model are set by the detail observer and read later by the
 * dialog, add-to-cart and buy handlers. loadSir must be assigned in initView before lazyLoadData
 * or any observer touches it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.IntroductionDialog
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookShopBeanResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.databinding.FragmentJdbookDetailBinding
import cn.com.ralriren.zhoukou.viewmodel.request.BookStopDetailsModel
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.ACache
import io.legado.app.utils.LogUtils
import io.legado.app.utils.showDialogFragment

class BookShopDetailFragment :
    BaseVBFragment<BookStopDetailsModel, FragmentJdbookDetailBinding>() {
    /**
     * lateinit: it is assigned in initView, and the loading callbacks, lazyLoadData and both
     * detail callbacks use it.
     */
    internal lateinit var loadSir: LoadService<Any>

    /**
     * Product key sent with the detail and add-to-cart requests, and part of the cart cache key.
     */
    var sku = ""
    /**
     * Starts from the arguments and is replaced by the default address code once the address
     * request succeeds, so cart list requests and the buy and cart screens use the newest value.
     */
    var addressCode = ""
    private var namePhone = ""
    private var cityAddress = ""
    private var address = ""

    companion object {
        fun newInstance(type: String, unique_code: String) = BookShopDetailFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putString("unique_code", unique_code)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString returns null for a missing key, and toString turns it into the text
            // "null", not an empty string.
            sku = it.getString("sku").toString()
            addressCode = it.getString("addressCode").toString()
            namePhone = it.getString("name_phone").toString()
            cityAddress = it.getString("city_address").toString()
            address = it.getString("address").toString()
        }
        binding.includeTitle.tvTitleModel.text = "商品详情"

        initClick()

        val swipeRefresh = binding.swipeRefresh
        // The retry callback of the load service shows the loading state again and asks for the
        // detail once more.
        loadSir = loadServiceInit(swipeRefresh) {
            showLoading(loadSir)
            mViewModel.getJdDetailData(sku)
        }
        init(swipeRefresh) {
            //下拉刷新
            mViewModel.getJdDetailData(sku)
        }
        binding.includeTitle.imgBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.tvLookAll.setOnClickListener {
            showDialogFragment(
                IntroductionDialog(mViewModel.meTitle, mViewModel.meContent)
            )
        }

        // Fades the toolbar in as the app bar collapses: alpha is the scrolled share of the range,
        // e.g. offset -150 with a range of 300 gives 0.5, so the white background and black title
        // turn half opaque.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            LogUtils.d("app_bar", verticalOffset.toString())
            val alpha: Float =
                java.lang.Float.valueOf(
                    Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                )
            val white = changeAlpha(resources.getColor(R.color.white), alpha)
            val black = changeAlpha(resources.getColor(R.color.black), alpha)
            binding.toolbar.setBackgroundColor(white)
            binding.includeTitle.tvTitleModel.setTextColor(black)
        }

        initClick()
    }

    /**
     * 改变颜色透明度
     *
     * @param dstColor 要改变透明度的目标颜色，带有透明度
     * @param fraction 颜色的透明度缩放比例[0,1]
     */
    private fun changeAlpha(dstColor: Int, fraction: Float): Int {
        var fraction = fraction
        val red = Color.red(dstColor)
        val green = Color.green(dstColor)
        val blue = Color.blue(dstColor)
        var alpha = Color.alpha(dstColor)
        alpha = (fraction * alpha).toInt()
        //只有当传入的颜色本身就是白色时，fraction才能取1
        fraction = if (alpha >= 255 && dstColor == Color.WHITE) 255f else alpha.toFloat()
        return Color.argb(fraction.toInt(), red, green, blue)
    }

    /**
     * The detail is always requested, but the address (and through it the cart count) only for a
     * logged-in user.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        mViewModel.getJdDetailData(sku)
        if (CacheUtil.isLogin()) {
            mViewModel.getJdAddressData()
        }
    }

    override fun createObserver() {

        mViewModel.meData.observe(viewLifecycleOwner) {
            // On success this fills the page, keeps the response and texts on the view model for
            // the dialog, cart and buy handlers, and builds the two tabs.
            parseState(it, {
                //------------------------------- 业务请求成功处理
                mViewModel.bookShopResponse = it
                binding.tvTitle.text = it.name
                mViewModel.meTitle = it.name
                mViewModel.meContent = it.contentDesc

                binding.tvAuthor.text = it.author
                binding.tvContent.text = it.contentDesc.toHtml()
                binding.layoutShop.visibility = View.VISIBLE
                GlideUtils.loadRoundImage(binding.imgPoster.context, it.imagePath, binding.imgPoster)
                GlideUtils.loadDisplayBlurTransImage(binding.imgBg.context, it.imagePath, binding.imgBg)
                // The titles follow the order of the fragments added below: content first,
                // publishing data second.
                val mTitles: MutableList<String> = arrayListOf("内容详情", "出版信息")
                val fragments: ArrayList<Fragment> = ArrayList()
                fragments.add(
                    ContentDetailFragment.newInstance(
                        if (TextUtils.isEmpty(it.nappintroduction)) {
                            if (!TextUtils.isEmpty(it.productFeatures)) {
                                it.productFeatures
                            } else {
                                it.contentDesc
                            }
                        } else {
                            it.nappintroduction
                        }
                    )
                )
                fragments.add(
                    PublishedInformationFragment.newInstance(
                        it.packageX,
                        it.packNum,
                        it.publishTime,
                        it.papers,
                        it.batchNo,
                        it.isbn,
                        it.author,
                        it.publishers
                    )
                )
                // Dark status bar icons, so they remain readable over the page content.
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)// 非沉浸式下图标变色
                    .init()
                val parent = binding.viewPager
                init(parent, this, fragments)
                bindViewPager(binding.magicIndicator, binding.viewPager, mTitles)

                // Loading state and pull-to-refresh end on success. The failure callback also ends
                // them and shows the error.
                loadSir.showSuccess()
                binding.swipeRefresh.finishRefresh()
            }, {
                loadSir.showSuccess()
                binding.swipeRefresh.finishRefresh()
                showMessage(it.errorMsg)
            })
        }

        mViewModel.meAddressData.observe(viewLifecycleOwner) {
            // Stores the default address and moves addressCode to it, and only then asks for the
            // cart list, so the count belongs to that address. A failure is ignored.
            parseState(it, {
                //设置默认地址
                CacheUtil.setAddress(it)
                addressCode = it.uniqueCode
                mViewModel.getJdShopListData(addressCode)
            }, {
            })
        }

        mViewModel.meAddData.observe(viewLifecycleOwner) {
            // After a successful add, the cart list is reloaded so the count badge shows the new
            // size.
            parseState(it, {
                //------------------------------- 业务请求成功处理
                showMessage("加入成功")
                mViewModel.getJdShopListData(addressCode)
            }, {
                showMessage("加入失败：" + it.errorLog)
            })
        }

        mViewModel.meListData.observe(viewLifecycleOwner) {
            // With an empty list the badge is hidden and nothing is cached. Otherwise the list is
            // cached under user code + sku + addressCode and the badge shows its size, e.g. three
            // entries show "3".
            parseState(it, {
                //------------------------------- 业务请求成功处理
                if (it.size == 0) {
                    binding.tvNumber.visibility = View.GONE
                    return@parseState
                }

                ACache.get(appContext)
                    .put(CacheUtil.getUserCode() + sku + addressCode, BookShopBeanResponse(it))

                binding.tvNumber.visibility = View.VISIBLE
                binding.tvNumber.text = it.size.toString()
            }, {
            })
        }
    }

    private fun initClick() {
        // A logged-in user adds the product by sku and title; any other user goes to the login
        // screen.
        binding.addShop.setOnClickListener {
            if (CacheUtil.isLogin()) {
                mViewModel.getJdAddShopData(sku, mViewModel.meTitle)
            } else {
                nav().navigateAction(R.id.action_to_loginFragment)
            }
        }

        // Buying skips the cart: a one-item list is built from the stored detail response (sku,
        // name, jdPrice and the response itself) and passed to the pay screen together with the
        // current addressCode.
        binding.tvBuy.setOnClickListener {
            val bookShopList: ArrayList<BookShopListResponse> = arrayListOf<BookShopListResponse>()
            bookShopList.add(
                BookShopListResponse(
                    "",
                    mViewModel.bookShopResponse.sku,
                    mViewModel.bookShopResponse.name,
                    "",
                    1,
                    "",
                    "",
                    mViewModel.bookShopResponse.jdPrice,
                    mViewModel.bookShopResponse,
                    null,
                    null,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    1,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    0,
                    true  // in stock until the order's stock check says otherwise (false showed 库存不足 on every bought item)
                )
            )
            nav().navigateAction(R.id.action_to_shoppingPayListFragment, Bundle().apply {
                putSerializable("data", bookShopList)
                putSerializable("addressCode", addressCode)
            })
        }

        // Passes the product and the address fields from the arguments on to the cart screen.
        binding.imgShop.setOnClickListener {
            nav().navigateAction(R.id.action_to_bookShoppingCartFragment, Bundle().apply {
                putString("sku", sku)
                putString("addressCode", addressCode)
                putString("name_phone", namePhone)
                putString("city_address", cityAddress)
                putString("address", address)
            })
        }
    }
}
