/*
 * Shows the member's saved addresses and lets the user pick one, expand a row's action panel, set
 * a default, delete, edit or add an address. initView reads the "sku" argument, wires the
 * load-state view, pull-to-refresh and the "add_address" bus event, and makes the first fetch;
 * every later fetch also uses the cached user code. initClick handles row taps, using index to
 * keep only one action panel open at a time. createObserver renders list results and refetches
 * after a successful delete or meAddData result, so the list always reflects the server.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.DefaultAddressResponse
import cn.com.ralriren.zhoukou.databinding.FragmentSelectAddressListBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.AddressItemListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.BookStopAddressModel
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService

class SelectAddressFragment : BaseVBFragment<BookStopAddressModel, FragmentSelectAddressListBinding>() {
    private val addressItemListAdapter: AddressItemListAdapter by lazy {
        AddressItemListAdapter()
    }

    /**
     * Filled from the "sku" argument; because getString(...).toString() is used, a missing
     * argument becomes the text "null" rather than null.
     */
    var sku = ""
    var defindex: Int = -1

    lateinit var loadSir: LoadService<Any>

    /**
     * Position of the last row whose action panel was touched; starts at 0, so the first tap
     * compares against row 0.
     */
    var index = 0
    var uid: String? = null
    override fun initView(savedInstanceState: Bundle?) {
       arguments?.apply {
            sku  = getString("sku").toString()
        }
        // The callback given to loadServiceInit opens the add-address screen with the current sku,
        // so the empty-state prompt leads straight to adding an address.
        loadSir = binding.includeIrc.swipeRefresh.loadServiceInit {
            nav().navigateAction(R.id.action_to_addAddressFragment,Bundle().apply {
                putString("sku",sku)
            })
        }
        mViewModel.getJdAddressData(CacheUtil.getUserCode())
        binding.includeIrc.swipeRefresh.init {
            mViewModel.getJdAddressData(CacheUtil.getUserCode())
        }
        binding.imageBack.setOnClickListener { nav().navigateUp() }

        binding.includeIrc.recyclerView.init(LinearLayoutManager(context), addressItemListAdapter)

        // Another screen posts "add_address" after saving, and this observer reloads the list; it
        // is bound to the view lifecycle, so it stops when the view is destroyed.
        LiveDataBus.getInstance().with("add_address").observe(viewLifecycleOwner) {
            mViewModel.getJdAddressData(CacheUtil.getUserCode())
        }
        initClick()
    }

    private fun initClick() {

        addressItemListAdapter.apply {
            addChildClickViewIds(R.id.next_img, R.id.tv_update,R.id.tv_default, R.id.tv_delete, R.id.lay_select)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as DefaultAddressResponse
                // Looks up the panel of the previously touched row. The lookup returns null when
                // that row is not bound on screen, so only visible panels are hidden.
                val lay_dismiss: View? = addressItemListAdapter.getViewByPosition(index, R.id.lay_select)
                // Hides the old panel before the new action runs. For example, with index 2 and a
                // tap on row 5, row 2's panel closes; a tap on row 2 itself leaves it to the
                // toggle below.
                if (index != position) lay_dismiss?.visibility = View.GONE
                when (view.id) {
                    R.id.next_img -> {
                        val lay_select: View? = addressItemListAdapter.getViewByPosition(position, R.id.lay_select)
                        lay_select?.run {
                            //列表折叠
                            if (visibility == View.GONE) visibility = View.VISIBLE
                            else visibility = View.GONE
                        }
                        index = position
                    }
                    R.id.tv_default ->{
                        // A default request is sent only when the address is not already marked
                        // default (isTacitly other than 1), so tapping an existing default makes
                        // no call.
                        if (1!=bean.isTacitly){
                            mViewModel.getJDefAddressData(bean.uniqueCode)
                        }
                        val lay_select: View? = addressItemListAdapter.getViewByPosition(position, R.id.lay_select)
                        lay_select?.visibility = View.GONE
                        index = position
                    }
                    R.id.tv_delete -> {
                        // Deletion is refused when only one address remains, so the list can never
                        // be emptied from here.
                        if (adapter.data.size > 1) {
                            val lay_select: View? = addressItemListAdapter.getViewByPosition(position, R.id.lay_select)
                            lay_select?.visibility = View.GONE
                            mViewModel.getJdDeleteData(bean.uniqueCode)
                            index = position
                        } else {
                            ToastUtils.showShort("至少保留一个地址")
                        }
                    }
                    R.id.tv_update -> {
                        val lay_select: View? = addressItemListAdapter.getViewByPosition(position, R.id.lay_select)
                        lay_select?.visibility = View.GONE
                        nav().navigateAction(R.id.action_to_addAddressFragment, Bundle().apply {
                            // The edit screen receives the address's uniqueCode under the "sku"
                            // key, the same key the add flow uses for the sku.
                            putString("sku", bean.uniqueCode)
                        })
                        index = position
                    }
                }

            }
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as DefaultAddressResponse
                // Publishes the chosen address through the shared app-level view model before
                // navigating back, so the previous screen reads the selection from there.
                appViewModel.userinfoAddress.value = bean
                nav().navigateUp()
            }
        }

        binding.tvEditor.setOnClickListener {
            nav().navigateAction(R.id.action_to_addAddressFragment, Bundle().apply {
                putString("sku", sku)
            })
        }

    }

    override fun createObserver() {
        mViewModel.meAddressData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                addressItemListAdapter.setList(data)
                /**
                 * 显示空布局或者成功布局
                 */
                if (data.size == 0) {
                    // An empty result shows the empty layout, whose click leads to the add-address
                    // screen.
                    loadSir.showEmpty("亲您还没有地址哦，点我赶快添加邮寄地址吧！")
                } else {
                    loadSir.showSuccess()
                }
                binding.includeIrc.swipeRefresh.finishRefresh()
            }, {
                binding.includeIrc.swipeRefresh.finishRefresh()
                // On failure the success layout is shown, keeping the previous list visible, and
                // the error is only toasted.
                loadSir.showSuccess()
                ToastUtils.showShort(it.errorMsg)
            })
        })


        mViewModel.meDeleteData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { info ->
                ToastUtils.showShort(info)
                // After a successful delete the whole list is fetched again instead of removing
                // the row locally.
                mViewModel.getJdAddressData(CacheUtil.getUserCode())
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        mViewModel.meAddData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { info ->
                ToastUtils.showShort(info)
                mViewModel.getJdAddressData(CacheUtil.getUserCode())
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    /**
     * The body is empty and super is not called, so activity results delivered here are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
