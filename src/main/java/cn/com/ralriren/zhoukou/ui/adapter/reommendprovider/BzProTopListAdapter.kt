/*
 * Binds NewspaperListResponse items for one nested list inside the newspaper topic page. It loads
 * the same poster into both the small and the large image and shows name, program name and year. A
 * tap opens the newspaper details screen with the item's detail_id, year, name and its position in
 * the list.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.NewspaperListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 报纸专题二级页面某个item适配器
 */
class BzProTopListAdapter() :
    BaseQuickAdapter<NewspaperListResponse, BaseViewHolder>(R.layout.item_attention_bz) {

    override fun convert(holder: BaseViewHolder, item: NewspaperListResponse) {
        GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.img_poster_photo))
        GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.img_poster_big))
        holder.setText(R.id.tv_title_bz, item.name)
        holder.setText(R.id.tv_content_bz, item.program_name)
        holder.setText(R.id.tv_column, item.year)

        holder.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                TextUtils.isEmpty(item.year)
                this.putString("id", item.detail_id)
                this.putString("year", item.year)
                this.putString("name", item.name)
                // layoutPosition is read when the click happens, so it gives the row's current
                // position in this nested list, not its position at bind time.
                this.putInt("index", holder.layoutPosition)
            }
            nav(it).navigateAction(R.id.action_to_newspaperDetailsFragment, bundle)
        }
    }
}
