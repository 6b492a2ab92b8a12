/*
 * Shows each article title, decoded from HTML, as a tag in a flow_layout cell, with a text colour
 * drawn from ColorUtil.randomColor on every bind, so a tag's colour can change when it is scrolled
 * back into view.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.ColorUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.ArticleResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NavigationChildAdapter(data: ArrayList<ArticleResponse>) : BaseQuickAdapter<ArticleResponse, BaseViewHolder>(R.layout.flow_layout, data) {
    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: ArticleResponse) {
        holder.setText(R.id.flow_tag, item.title.toHtml())
        holder.setTextColor(R.id.flow_tag, ColorUtil.randomColor())
    }

}
