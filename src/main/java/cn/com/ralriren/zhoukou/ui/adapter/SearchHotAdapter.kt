/*
 * Shows each hot search term's name as a tag in a flow_layout cell. The list animation comes from
 * SettingUtil.getListMode, and the text colour is picked by ColorUtil.randomColor on every bind.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.ColorUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.SearchResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchHotAdapter(data: ArrayList<SearchResponse>) : BaseQuickAdapter<SearchResponse, BaseViewHolder>(R.layout.flow_layout, data) {
    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: SearchResponse) {
        holder.setText(R.id.flow_tag, item.name)
        holder.setTextColor(R.id.flow_tag, ColorUtil.randomColor())
    }
}
