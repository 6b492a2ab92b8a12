/*
 * Binds saved link entries into rows whose collect toggle always starts checked, and forwards
 * toggle clicks to a handler supplied by the caller. The handler is a replaceable lambda that does
 * nothing by default, so clicks are dropped until setCollectClick is called. It receives the item,
 * the toggled view and the holder's position.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.app.weight.customview.CollectView
import cn.com.ralriren.zhoukou.data.model.bean.CollectUrlResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectUrlAdapter(data: ArrayList<CollectUrlResponse>) : BaseQuickAdapter<CollectUrlResponse, BaseViewHolder>(R.layout.item_collecturl, data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    private var collectAction: (CollectUrlResponse, CollectView, Int) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: CollectUrlResponse) {
        holder.setText(R.id.item_collecturl_name, item.name.toHtml())
        holder.setText(R.id.item_collecturl_link, item.link)
        holder.getView<CollectView>(R.id.item_collecturl_collect).isChecked = true

        holder.getView<CollectView>(R.id.item_collecturl_collect).setOnCollectViewClickListener(object : CollectView.OnCollectViewClickListener {
            override fun onClick(v: CollectView) {
                // The position is read when the click happens, not when the row is bound, so it
                // reflects later moves; it can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                collectAction(item, v, holder.adapterPosition)
            }
        })
    }

    fun setCollectClick(inputCollectAction: (CollectUrlResponse, CollectView, Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
