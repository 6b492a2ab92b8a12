/*
 * A dialog that lists shop items in a RecyclerView. The secondary constructor packs the caller's
 * BookShopListResponse list (as a Serializable) and an index (as an Int) into the arguments
 * Bundle. onFragmentCreated unpacks them, attaches an OrderShopItemAdapter built with 2 under a
 * LinearLayoutManager, and hands it the list. onStart applies the dialog_anim_style window
 * animation before setMLayout.
 */
package cn.com.ralriren.zhoukou.app.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseDialogsFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.viewbindingdelegate.viewBindingFragment
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.databinding.JdNostockListBinding
import cn.com.ralriren.zhoukou.ui.adapter.memberprovider.OrderShopItemAdapter

import io.legado.app.utils.setMLayout

/**
 * @Describe 缺货商品列表弹窗
 **/
class OrderSellOutDialog() : BaseDialogsFragment(R.layout.jd_nostock_list) {

    private val binding by viewBindingFragment(JdNostockListBinding::bind)
    private val orderShopItemAdapter: OrderShopItemAdapter by lazy { OrderShopItemAdapter(2) }
    private lateinit var list: ArrayList<BookShopListResponse>
    private var index=0

    constructor(index: Int, values: ArrayList<BookShopListResponse>) : this() {
        val bundle = Bundle()
        bundle.putSerializable("list", values)
        bundle.putInt("index", index)
        arguments = bundle
    }

    override fun onStart() {
        super.onStart()
        // Both dialog and window are null-checked, so without a window the animation step is
        // skipped.
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
        setMLayout()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // The unchecked cast takes whatever is stored under "list" as
            // ArrayList<BookShopListResponse>, matching what the constructor stored.
            list = bundle.getSerializable("list") as ArrayList<BookShopListResponse>
            index  = bundle.getInt("index")
        }
        // binds the view and its list to the adapter
        binding.ircNoStock.init(LinearLayoutManager(context), orderShopItemAdapter)
        // The list is handed over after the adapter is attached.
        orderShopItemAdapter.setList(list)
    }
}
