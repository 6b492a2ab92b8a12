/*
 * Binds each BookResponse to a recommended-book card. The poster is loaded with a corner value of
 * 4, and the card shows the name and a year/issue label.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　:品质推荐书籍
 */
class QualityRecommendedAdapter :
    BaseQuickAdapter<BookResponse, BaseViewHolder>(R.layout.quality_item) {
    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        GlideUtils.loadRoundImage(
            context,
            item.poster,
            holder.getView<ImageView>(R.id.img_poster),
            4
        )
        holder.setText(R.id.tv_title, "${item.name}")
        // Year Y and issue N render as "Y年N期"; the unit characters are fixed text around the two
        // fields.
        holder.setText(R.id.tv_time, "${item.year}年${item.issue}期")
    }
}
