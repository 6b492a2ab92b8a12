/*
 * Renders a grouped address picker in which each adapter item is a group title used as a key into
 * map. Each row holds a nested list of that group's entries, and rows whose key has no list or an
 * empty list collapse to zero size. A tap on a nested entry is passed to the callback registered
 * through setClickListener. That method must be called before any tap can reach a row.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressSelectorAdapter(var map: HashMap<String, ArrayList<AddressSelectionResponse>>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address_selector) {
    /**
     * Because this is lateinit, a tap before setClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBack: (AddressSelectionResponse) -> Unit
    fun setClickListener(callBack: (AddressSelectionResponse) -> Unit) {
        this.callBack = callBack
    }

    /**
     * Only swaps the lookup table, so rows already bound keep their old lists until they are bound
     * again.
     */
    fun setMapList(map: HashMap<String, ArrayList<AddressSelectionResponse>>) {
        this.map = map
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        map[item].run {
            if (this != null && this.isNotEmpty()) {
                setVisibility(true, holder.itemView)
                holder.getView<View>(R.id.tv_title).visibility = View.VISIBLE
                // A new inner adapter replaces any earlier one on irc_city at every bind. Its
                // listener reports the tapped entry from that inner adapter's own data.
                val mAdapter= AddressSelectorItemAdapter()
                val irc = holder.getView<RecyclerView>(R.id.irc_city)
                irc.adapter = mAdapter
                mAdapter.setList(this)
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    callBack(adapter.data[position] as AddressSelectionResponse)
                }
            } else {
                setVisibility(false, holder.itemView)
                holder.getView<View>(R.id.tv_title).visibility = View.GONE
            }
        }


    }

    fun setVisibility(isVisible: Boolean, itemView: View) {
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            params.height = 0
            params.width = 0
            itemView.visibility = View.GONE
        }
        itemView.layoutParams = params
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses one row's holder at a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
