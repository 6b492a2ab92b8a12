/*
 * Shows a shopping cart list in a RecyclerView, tracks which items are selected and switches
 * between a checkout mode and a delete mode based on the text of tvEditor. Cart data is fetched
 * through the view model for addressCode and mirrored into an ACache entry keyed by user code +
 * sku + addressCode. Every list change goes through addSelect, which rebuilds the selection
 * buckets and calls setViewSelect to update the footer and request a new total. Taps, select-all
 * and the number picker send updates; the observers in createObserver handle the responses, with
 * meContent and index carrying the item being changed. The label texts of tvEditor, total and
 * settlement also act as state that later handlers read with equality and startsWith checks.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appContext
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookShopBeanResponse
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.data.model.bean.JdShopAmountResponse
import cn.com.ralriren.zhoukou.databinding.FragmentJdbookShoppingCartBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.BookShopItemAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.BookStoppingCartModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.ACache
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnNumberPickedListener so the picker built in showNumber reports the chosen quantity
 * back through onNumberPicked.
 */
class BookShoppingCartFragment : BaseVBFragment<BookStoppingCartModel, FragmentJdbookShoppingCartBinding>(), OnNumberPickedListener {
    /**
     * Adapter position of the item last tapped, set before an update request so the meUpdateShop
     * observer can refresh just that row.
     */
    var index = 0
    lateinit var loadSir: LoadService<Any>
    /**
     * Select-toggle icon of the last tapped row; lateinit, so the update observer checks
     * isInitialized, since updates can also come from the picker before any toggle was tapped.
     */
    lateinit var viewById: ImageView
    /**
     * Read from the arguments and used here only as part of the ACache key.
     */
    var sku: String = ""
    /**
     * Address code sent with list and price requests; an empty value or the literal text "null" is
     * treated as no address, which turns off every stock-state check.
     */
    var addressCode: String = ""
    private var namePhone: String = ""
    private var cityAddress: String = ""
    private var address: String = ""


    val bookShopItemAdapter: BookShopItemAdapter by lazy { BookShopItemAdapter() }
    /**
     * Items counted as selected after addSelect; its size drives the footer labels and it supplies
     * the price request body and the ids to delete.
     */
    val bookAmount: ArrayList<BookShopListResponse> by lazy { ArrayList<BookShopListResponse>() }
    /**
     * Unselected items in an accepted stock state (or all unselected items when there is no
     * address); addSelect resets their flag to 2.
     */
    private val noAmount: ArrayList<BookShopListResponse> by lazy { ArrayList<BookShopListResponse>() }
    /**
     * Items whose stock state is outside 33, 39 and 40; they count as covered when deciding
     * whether the select-all mark shows.
     */
    private val notAmount: ArrayList<BookShopListResponse> by lazy { ArrayList<BookShopListResponse>() }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A string template turns a missing argument into the text "null", which is why
            // addressCode is later compared against "null" as well as checked for emptiness.
            sku = "${it.getString("sku")}"
            addressCode = "${it.getString("addressCode")}"
            namePhone = "${it.getString("name_phone")}"
            cityAddress = "${it.getString("city_address")}"
            address = "${it.getString("address")}"

        }
        //需要登账登录且存在默认地址
        CacheUtil.apply {
            // For a logged-in user with a saved address, its uniqueCode replaces the addressCode
            // from the arguments before anything is fetched.
            if (isLogin()) {
                getAddress()?.let {
                    addressCode = it.uniqueCode
                    binding.tvAddress.text = "${it.provinceName} ${it.cityName} ${it.countyName} ${it.townName}"
                }
            }
        }
        //初始化 Loading 布局
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            loadSir.showLoading()
            mViewModel.getJdShopListData(addressCode)
        }
        // Pull-to-refresh refetches without the loading layout; the meData observer ends the
        // refresh on success and on failure.
        binding.includeIrc.swipeRefresh.init {
            mViewModel.getJdShopListData(addressCode)
        }
        //返回
        binding.imageBack.setOnClickListener {
            nav().navigateUp()
        }
        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), bookShopItemAdapter)
        initClick()
    }

    override fun lazyLoadData() {
        // The cache key uses addressCode after initView may have replaced it, so a cached cart
        // only renders for the same user, sku and address; otherwise the list is fetched.
        if (ACache.get(appContext).getAsObject(CacheUtil.getUserCode() + sku + addressCode) != null) {
            val respaonse = ACache.get(appContext).getAsObject(CacheUtil.getUserCode() + sku + addressCode) as BookShopBeanResponse
            addSelect(respaonse.bookShopListResponse)
        } else {
            loadSir.showLoading()
            mViewModel.getJdShopListData(addressCode)

        }
    }

    private fun initClick() {

        binding.selectAddress.setOnClickListener {
            nav().navigateAction(R.id.action_to_selectAddressFragment)
        }
        binding.tvEditor.setOnClickListener {
            // The editor label is the mode flag: "编辑" means checkout mode is showing and a tap
            // enters delete mode, while any other text returns to checkout mode.
            if ("编辑" == binding.tvEditor.text.toString()) {
                binding.settlement.background = resources.getDrawable(R.drawable.focus_corner_red)
                binding.settlement.text = "删除"
                binding.tvEditor.text = "取消"
                bookShopItemAdapter?.setDelete(true)
                binding.imageBack.visibility = View.INVISIBLE
                binding.tvAddress.setTextColor(Color.parseColor("#909399"))
                if (bookAmount.size == 0) {
                    binding.total.text = "请选择商品"
                } else {
                    binding.total.text = "已选中" + bookAmount.size + "件商品"
                }
            } else {
                binding.tvEditor.text = "编辑"
                binding.settlement.background = resources.getDrawable(R.drawable.focus_corner_black)
                binding.settlement.text = "结算(" + bookAmount.size + ")"
                bookShopItemAdapter?.setDelete(false)
                binding.tvAddress.setTextColor(Color.parseColor("#303133"))
                binding.imageBack.visibility = View.VISIBLE
                binding.total.text = "计算中..."
                // Leaving delete mode re-runs addSelect on the adapter data so the settlement
                // label and price are rebuilt; the total shows the calculating text first, so
                // settlement taps are ignored until the price arrives.
                addSelect(bookShopItemAdapter.data as ArrayList<BookShopListResponse>)
            }
        }
        binding.settlement.setOnClickListener {
            // A total label starting with the calculating text means a price or update request is
            // pending, so settlement taps do nothing until it is replaced.
            if (binding.total.text.toString().startsWith("计算")) return@setOnClickListener
            // The settlement label picks the branch: text starting with "结算" means checkout,
            // otherwise the button is in its delete state.
            if (binding.settlement.text.toString().startsWith("结算")) {
                val mList: ArrayList<BookShopListResponse> = ArrayList<BookShopListResponse>()
                // Checkout reads the flags straight from the adapter data rather than from
                // bookAmount, so any item still flagged 1 is passed on.
                for (i in bookShopItemAdapter.data.indices) {

                    /**
                     * 1.选中
                     * 2.未选中
                     */
                    if (1 == bookShopItemAdapter.data[i].isSelected) {
                        mList.add(bookShopItemAdapter.data[i])
                    }
                }
                if (mList.size == 0) {
                    ToastUtils.showShort("请选择商品")
                } else {
                    // The selected items go to the payment list screen as one Serializable
                    // ArrayList under the key "data".
                    nav().navigateAction(R.id.action_to_shoppingPayListFragment, Bundle().apply {
                        putSerializable("data", mList)
                    })
                }
            } else {
                if (bookAmount.size == 0) {
                    ToastUtils.showShort("请选择商品")
                } else {
                    // The delete request carries the comma-joined ids of bookAmount; the list is
                    // then pruned locally right away, and the meDeleteShop observer refetches once
                    // the server answers.
                    mViewModel.getDeleteMoreData(getSkuIdsList(bookAmount))
                    val mList = ArrayList<BookShopListResponse>()
                    if (bookShopItemAdapter == null) {
                        return@setOnClickListener
                    }
                    // Only items flagged 2 are kept, so every row flagged 1 disappears from the
                    // adapter at once.
                    for (i in bookShopItemAdapter.data.indices) {
                        if (2 == bookShopItemAdapter.data[i].isSelected) {
                            mList.add(bookShopItemAdapter.data[i])
                        }
                    }
                    bookShopItemAdapter.setList(mList)
                    // An emptied cart hides the pay bar and the edit button and resets the title
                    // to the plain cart label.
                    if (bookShopItemAdapter.data.size == 0) {
                        binding.layoutPay.visibility = View.GONE
                        binding.imageBack.visibility = View.VISIBLE
                        binding.tvEditor.visibility = View.INVISIBLE
                        binding.imgBg.text = "购物车"
                    } else {
                        binding.total.text = "请选择商品"
                        binding.imgBg.text = "购物车共" + bookShopItemAdapter.data.size + "件商品"
                    }
                    // The pruned list overwrites the cache entry under the same key, so a later
                    // lazyLoadData shows the cart without the deleted rows.
                    ACache.get(appContext).put(CacheUtil.getUserCode() + sku + addressCode, BookShopBeanResponse(mList))

                }
            }
        }
        binding.isAll.setOnClickListener {
            // isAll stays disabled until setViewSelect or the meAmountData observer enables it
            // again, so a second bulk update cannot start while one is in flight.
            binding.isAll.isClickable = false
            binding.isAll.isEnabled = false
            // The visibility of isSelect is the select-all state: visible means all selected, so
            // this tap deselects everything and disables settlement.
            if (View.VISIBLE == binding.isSelect.visibility) {
                isALl(false)
                binding.isSelect.visibility = View.INVISIBLE
                binding.settlement.isClickable = false
                binding.settlement.isEnabled = false
            } else {
                binding.isSelect.visibility = View.VISIBLE
                isALl(true)
                binding.settlement.isClickable = true
                binding.settlement.isEnabled = true
            }
        }
        // img_add_def is the select toggle and number opens the quantity picker; only these child
        // views reach the listener below.
        bookShopItemAdapter.addChildClickViewIds(R.id.img_add_def, R.id.number)
        bookShopItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val thisResult = adapter.data[position] as BookShopListResponse
            /**
             * 1.选中
             * 2.未选中
             */
            val mList = ArrayList<BookShopListResponse>()
            when (view.id) {
                R.id.img_add_def -> {

                    viewById = view.findViewById<ImageView>(R.id.img_add_def)!!
                    // In delete mode the toggle icon is enabled explicitly so rows stay
                    // selectable.
                    if (binding.tvEditor.text.toString().startsWith("取消")) {
                        viewById.isEnabled = true
                        viewById.isClickable = true
                    }
                    // The toggle acts only when the total starts with "合计", "请" or "已", that is,
                    // never while the calculating text is showing, so toggles cannot overlap a
                    // pending request.
                    if (binding.total.text.toString().startsWith("合计") || binding.total.text.toString().startsWith("请")
                            || binding.total.text.toString().startsWith("已")) {
                        // The flag is flipped on the item object itself (1 becomes 2, anything
                        // else becomes 1) before sending; index and meContent record the item for
                        // the meUpdateShop observer.
                        if (1 == thisResult.isSelected) {
                            thisResult.isSelected = 2
                            index = position
                            mViewModel.getUpdateShopData(thisResult)
                            mViewModel.meContent.value = thisResult
                        } else {
                            thisResult.isSelected = 1
                            index = position
                            mViewModel.getUpdateShopData(thisResult)
                            mViewModel.meContent.value = thisResult
                        }
                    }

                }
                else -> {
                    val addNumber = thisResult.commodityNum
                    // With an address the picker opens only for items whose jdStock state is 33,
                    // 39 or 40, capped at remainNum, or at 50 when remainNum is -1; e.g. remainNum
                    // 7 allows 1–7. Without an address the cap is always 50.
                    if (!TextUtils.isEmpty(addressCode) && "null" != addressCode) {
                        mList.add(thisResult)
                        index = position
                        mViewModel.meContent.value = thisResult
                        if (thisResult.jdStock != null && (33 == thisResult.jdStock!!.stockStateId || 39 == thisResult.jdStock!!.stockStateId ||
                                        40 == thisResult.jdStock!!.stockStateId)) {
                            if (-1 == thisResult.jdStock!!.remainNum) {
                                showNumber(50)
                            } else {
                                showNumber(thisResult.jdStock!!.remainNum)
                            }
                        }
                    } else {
                        showNumber(50)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // On success the list is shown, cached, and run through addSelect; on failure only the
        // refresh indicator stops and the current load state stays.
        mViewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                bookShopItemAdapter.setList(list)
                ACache.get(appContext).put(CacheUtil.getUserCode() + sku + addressCode, BookShopBeanResponse(list))
                loadSir.showSuccess()
                binding.includeIrc.swipeRefresh.finishRefresh()
                addSelect(list)
            }, {
                binding.includeIrc.swipeRefresh.finishRefresh()
            })
        }

        mViewModel.meAddressData.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
            })
        }
        // Price responses enable isAll again; in checkout mode the total uses goodsPrices when
        // there is no address and amountPrices otherwise, while in delete mode only the selected
        // count is shown.
        mViewModel.meAmountData.observe(viewLifecycleOwner) { it ->
            parseState(it, { t ->
                if (binding.isAll != null) {
                    binding.isAll.isClickable = true
                    binding.isAll.isEnabled = true
                }
                if ("编辑" == binding.tvEditor.text.toString()) {
                    binding.settlement.text = ("结算(" + bookAmount.size
                            + ")")
                    if (TextUtils.isEmpty(addressCode) || "null" == addressCode) {
                        binding.total.text = ("合计：¥" + t.goodsPrices)
                    } else {
                        binding.total.text = ("合计：¥" + t.amountPrices)
                    }
                } else {
                    if (bookAmount.size == 0) {
                        binding.total.text = ("请选择商品")
                    } else {
                        binding.total.text = ("已选中" + bookAmount.size + "件商品")
                    }
                }

            }, {
                // On a failed price request the footer falls back to the selected count so the
                // calculating text does not block later taps.
                binding.isAll.isClickable = true
                binding.isAll.isEnabled = true
                binding.total.text = ("已选中" + bookAmount.size + "件商品")
            })
        }

        mViewModel.meProductData.observe(viewLifecycleOwner) {
            // The stock response arrives as raw JSON text; its data object is keyed by the current
            // item's jdBook.spuId.
            val responseC = mViewModel.meContent.value as BookShopListResponse
            try {
                val jsonObject = JSONObject(it)
                val data = jsonObject.getJSONObject("data")
                Log.d("库存查询", jsonObject.getString("code"))
                // getJSONObject throws JSONException when that key is absent; the catch below logs
                // it and no picker opens.
                val jasonObject = data.getJSONObject(responseC.jdBook.spuId)
                val stockStateId = jasonObject.getInt("stockStateId")
                val stockStateDesc = jasonObject.getString("stockStateDesc")
                // The picker opens only for states 33, 39 or 40 with the description "有货"; a
                // remainNum of -1 opens it with a cap of 50.
                if (33 == stockStateId || 39 == stockStateId || 40 == stockStateId) {
                    if ("有货" == stockStateDesc) {
                        if (-1 == jasonObject.getInt("remainNum")) {
                            showNumber(50)
                        } else {
                            showNumber(jasonObject.getInt("remainNum"))
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // After a successful update the item in meContent decides the icon and whether it joins or
        // leaves bookAmount; addSelect then rebuilds bookAmount from the whole list anyway and
        // setViewSelect requests a new price.
        mViewModel.meUpdateShop.observe(viewLifecycleOwner) {
            parseState(it, { t ->
                val itemResponse = mViewModel.meContent.value as BookShopListResponse
                val selected = itemResponse.isSelected
                if (1 == selected) {
                    if (::viewById.isInitialized) {
                        viewById.setImageDrawable(resources.getDrawable(R.drawable.jd_check_circle))
                    }
                    bookAmount.add(itemResponse)
                } else {
                    bookAmount.remove(itemResponse)
                    if (::viewById.isInitialized) {
                        viewById.setImageDrawable(resources.getDrawable(R.drawable.add_jd_book))
                    }
                }
                // Example: toggling the row at position 3 from 2 to 1 set index to 3, so only row
                // 3 is rebound here, then the total shows the calculating text until the price
                // response arrives.
                bookShopItemAdapter.notifyItemChanged(index)
                binding.total.text = "计算中..."
                val list = bookShopItemAdapter.data as ArrayList<BookShopListResponse>
                ACache.get(appContext).put(CacheUtil.getUserCode() + sku + addressCode, BookShopBeanResponse(list))
                addSelect(list)
            }, {
                //更新失败
                binding.total.text = "请选择商品"
                // A failed update refetches the list so the locally flipped flag is replaced by
                // the server's state.
                mViewModel.getJdShopListData(addressCode)
            })
        }


        mViewModel.meAddData.observe(viewLifecycleOwner) {
            parseState(it, {
                // The current adapter list is cached again and run through addSelect so the footer
                // matches it.
                val list = bookShopItemAdapter.data as ArrayList<BookShopListResponse>
                ACache.get(appContext).put(CacheUtil.getUserCode() + sku + addressCode, BookShopBeanResponse(list))
                addSelect(list)
            }, {
            })
        }
        mViewModel.meDeleteShop.observe(viewLifecycleOwner) {
            parseState(it, { t ->
                ToastUtils.showShort(t)
                binding.total.text = "请选择商品"
                bookAmount.clear()
                mViewModel.getJdShopListData(addressCode)// 清空成功刷新数据
            }, {
                // On a failed delete the cache entry holding the locally pruned list is dropped,
                // and the refetch restores the server's view of the cart.
                ACache.get(appContext).remove(CacheUtil.getUserCode() + sku + addressCode)
                mViewModel.getJdShopListData(addressCode)
            })
        }
        appViewModel.userinfoAddress.observeInFragment(this) { address ->
            if (address != null) {
                // The comparison text includes the street part (address.address), which initView
                // does not write, so a differing label triggers a refetch for the new uniqueCode
                // with the loading layout shown.
                if ("${address.provinceName} ${address.cityName} ${address.countyName} ${address.townName}${address.address}" != binding.tvAddress.text.toString()) {
                    mViewModel.getJdShopListData(address.uniqueCode)
                    binding.total.text = "计算中..."
                    loadSir.showLoading()
                }
                binding.tvAddress.text = "${address.provinceName} ${address.cityName} ${address.countyName} ${address.townName}${address.address}"
                CacheUtil.setAddress(address)
                // addressCode is updated after the refetch call, but before its response arrives,
                // so the meData observer caches the new list under the new address key.
                addressCode = address.uniqueCode

            } else {
                // A null address changes only the label; addressCode and the cart keep their
                // current values.
                binding.tvAddress.text = resources.getString(R.string.no_default_address)
            }
        }

    }


    /**
     * The picked quantity is written into the item held in meContent and sent as an update; the
     * meUpdateShop observer then recalculates the price.
     */
    override fun onNumberPicked(position: Int, item: Number) {
        (mViewModel.meContent.value as BookShopListResponse).apply {
            commodityNum = item.toInt() //页面上变化数量
            binding.total.text = "计算中..."
            mViewModel.getUpdateShopData(this)
        }
    }

    /**
     * Joins the ids with commas and no trailing comma; e.g. ids 7, 9 and 12 give "7,9,12", and an
     * empty list gives an empty string.
     */
    private fun getSkuIdsList(mList: java.util.ArrayList<BookShopListResponse>): String {
        val skuIds = StringBuilder()
        for (i in mList.indices) {
            if (i == mList.size - 1) {
                skuIds.append(mList[i].id)
            } else {
                skuIds.append(mList[i].id)
                skuIds.append(",")
            }
        }
        return skuIds.toString()
    }


    /**
     * @param defnum 最大数量
     */
    private fun showNumber(defnum: Int = 50) {
        // The picker needs the activity; when it is null nothing is shown.
        val numberPicker = activity?.let { NumberPicker(it) }
        numberPicker?.run {
            setOnNumberPickedListener(this@BookShoppingCartFragment)
            // Keeps the picker title in step with the wheel's current item while scrolling.
            wheelLayout.setOnNumberSelectedListener { index, _ ->
                titleView.text = wheelView.formatItem(index)
            }
            setFormatter { value ->
                value.toString()
            }
            // The range runs from 1 to defnum in steps of 1, starting at 1.
            setRange(1, defnum, 1)
            setDefaultValue(1)
            setTitle("数量选择")
            show()
        }
    }


    /**
     * Rebuilds the three buckets from scratch, sets every unselected flag to 2, loads the list
     * into the adapter and refreshes the footer. Example with an address: A(state 33, flag 1),
     * B(state 39, flag 0), C(state 34, flag 1), D(null jdStock) give bookAmount [A], noAmount [B]
     * with B now 2, notAmount [C], and D in no bucket.
     */
    fun addSelect(shopList: ArrayList<BookShopListResponse>) {
        bookAmount.clear()
        noAmount.clear()
        notAmount.clear()
        //加入选中集合，更新总价数量标签
        if (!TextUtils.isEmpty(addressCode) && "null" != addressCode) {
            for (i in shopList.indices) {
                if (null != shopList[i].jdStock) {
                    if (33 == shopList[i].jdStock!!.stockStateId || 39 == shopList[i].jdStock!!.stockStateId ||
                            40 == shopList[i].jdStock!!.stockStateId) {
                        if (1 == shopList[i].isSelected) {
                            bookAmount.add(shopList[i])
                        } else {
                            shopList[i].isSelected = 2
                            noAmount.add(shopList[i])
                        }

                    } else {
                        notAmount.add(shopList[i])
                    }
                }
            }
        } else {
            // Without an address stock is ignored: every item is either selected (flag 1) or reset
            // to 2.
            for (i in shopList.indices) {
                if (1 == shopList[i].isSelected) {
                    bookAmount.add(shopList[i])
                } else {
                    shopList[i].isSelected = 2
                    noAmount.add(shopList[i])
                }
            }
        }
        // setList must come before setViewSelect, which compares the bucket sizes with the
        // adapter's data size.
        bookShopItemAdapter.setList(shopList)
        setViewSelect()
    }


    private fun setViewSelect() {
        //初始化选中
        if (bookShopItemAdapter == null) {
            return
        }
        // The select-all mark shows when selected plus out-of-stock items cover every row; in the
        // addSelect example 1 + 1 against 4 rows leaves it hidden.
        if (bookAmount.size + notAmount.size == bookShopItemAdapter.data.size) {
            binding.isSelect.visibility = View.VISIBLE
        } else {
            binding.isSelect.visibility = View.INVISIBLE
        }
        // Checkout mode keeps settlement off with nothing selected, and otherwise enables it and
        // requests a price whose answer the meAmountData observer shows.
        if ("编辑" == binding.tvEditor.text.toString()) {
            binding.settlement.text = ("结算(" + bookAmount.size + ")")
            binding.settlement.background =
                    resources.getDrawable(R.drawable.focus_corner_black)
            if (bookAmount.size == 0) {
                binding.total.text = ("请选择商品")
                // With nothing selected the settlement label drops the count.
                binding.settlement.text = ("结算")
                binding.noSettlement.visibility = View.VISIBLE
                binding.settlement.isClickable = false
                binding.settlement.isEnabled = false
                binding.isAll.isClickable = true
                binding.isAll.isEnabled = true
            } else {
                binding.noSettlement.visibility = View.GONE
                binding.settlement.isClickable = true
                binding.settlement.isEnabled = true
                mViewModel.getAmountShopData(setBody(bookAmount))
            }
        } else {
            // Delete mode sends no price request, so isAll is enabled right here instead of in the
            // meAmountData observer.
            binding.isAll.isClickable = true
            binding.isAll.isEnabled = true
            binding.settlement.background = resources.getDrawable(R.drawable.focus_corner_red)
            if (bookAmount.size == 0) {
                binding.total.text = ("请选择商品")
                binding.noSettlement.visibility = View.VISIBLE
                binding.settlement.text = ("删除")
                binding.settlement.isClickable = false
                binding.settlement.isEnabled = false
            } else {
                binding.noSettlement.visibility = View.GONE
                binding.settlement.isClickable = true
                binding.settlement.isEnabled = true
                binding.total.text = ("已选中" + bookAmount.size + "件商品")
            }
        }
    }

    /**
     * 获取商品集合
     */
    private fun getNewList(mList: java.util.ArrayList<BookShopListResponse>): String {
        // Builds a JSON array of {"skuId": commodityId, "num": commodityNum} per item, e.g.
        // [{"skuId":…,"num":2}]; an item whose put fails is left out.
        val jsonArray = JSONArray()
        for (i in mList.indices) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("skuId", mList[i].commodityId)
                jsonObject.put("num", mList[i].commodityNum)
                jsonArray.put(jsonObject)
            } catch (ignored: JSONException) {
            }
        }
        return jsonArray.toString()
    }

    private fun setBody(dataBeans: java.util.ArrayList<BookShopListResponse>): RequestBody {
        // The item array goes in as a string field next to addressCode and 0.00, so the body holds
        // JSON text inside JSON.
        val jdShopAmountDto = JdShopAmountResponse(getNewList(dataBeans),
                addressCode, 0.00)
        val gson = Gson()
        val strEntity = gson.toJson(jdShopAmountDto)
        // Gson serializes the object into a JSON request body sent with the UTF-8 charset.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity)
    }

    private fun isALl(all: Boolean) {
        binding.total.text = "计算中..."
        // Sends one bulk update with every row's id and the target flag, 1 for all selected and 2
        // for none.
        if (all) {
            mViewModel.getUpdateMoreData(getSkuIdsList(bookShopItemAdapter.data as ArrayList<BookShopListResponse>), 1)
        } else {
            mViewModel.getUpdateMoreData(getSkuIdsList(bookShopItemAdapter.data as ArrayList<BookShopListResponse>), 2)

        }
        if (bookShopItemAdapter == null) {
            return
        }
        // Flags are set locally without waiting for the response, and each row is rebound so the
        // icons change right away.
        for (i in bookShopItemAdapter.data.indices) {
            if (all) {
                bookShopItemAdapter.data[i].isSelected = (1)
            } else {
                bookShopItemAdapter.data[i].isSelected = (2)
            }
            bookShopItemAdapter.notifyItemChanged(i)
        }
        // addSelect then recomputes the buckets and footer; in checkout mode its price request is
        // what enables isAll again.
        addSelect(bookShopItemAdapter.data as ArrayList<BookShopListResponse>)
    }


}
