/*
 * Binds ReadingGroupResponse items into a list of released listings with a poster, title, time,
 * contact and price. The two action icons depend on mType: 1 selects icon_sold_out and
 * icon_sold_edit, and any other value selects icon_sold_delete and icon_sold_in.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ReadingGroupResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReleasedListAdapter(var mType: Int) :
    BaseQuickAdapter<ReadingGroupResponse, BaseViewHolder>(R.layout.item_released) {
    override fun convert(holder: BaseViewHolder, item: ReadingGroupResponse) {

        // Visibility is set in both branches so a recycled row that had an image does not keep
        // showing it for an item without a poster.
        if (TextUtils.isEmpty(item.poster)) {
            holder.getView<View>(R.id.img_poster)
                .visibility = View.GONE
        } else {
            holder.getView<View>(R.id.img_poster)
                .visibility = View.VISIBLE
            GlideUtils.loadRoundImage(
                holder.getView<View>(R.id.img_poster).context,
                item.poster,
                holder.getView<ImageView>(R.id.img_poster)
            )
        }

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.operator_time)
        holder.setText(R.id.tv_cname, "联系人 ${item.user_name}")
        holder.setText(R.id.tv_price, "¥ ${item.price}")

        // mType is a var, so a change affects only rows bound afterwards unless the adapter is
        // refreshed.
        if (mType == 1) {
            holder.setImageResource(R.id.tv_sold_out, R.mipmap.icon_sold_out)
            holder.setImageResource(R.id.tv_sold_edit, R.mipmap.icon_sold_edit)
        } else {
            holder.setImageResource(R.id.tv_sold_out, R.mipmap.icon_sold_delete)
            holder.setImageResource(R.id.tv_sold_edit, R.mipmap.icon_sold_in)
        }
    }
}
