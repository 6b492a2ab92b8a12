/*
 * Binds past-issue rows of catalog items, loading each available poster image and showing a
 * look-all link on a single row.
 */
package cn.com.ralriren.zhoukou.ui.adapter.bookprovider

import android.text.TextUtils

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhaseRecommendListAdapter : BaseQuickAdapter<BookCatalogResponse, BaseViewHolder>(R.layout.item_news_pager_past) {

    override fun convert(holder: BaseViewHolder, item: BookCatalogResponse) {
        if (!TextUtils.isEmpty(item?.poster)) {
            GlideUtils.loadImage(
                context,
                item?.poster,
                holder.getView(R.id.img_poster)
            )
        }

        // Only the row at layout position 4, the fifth row, shows look_all. Every other row hides
        // it, which also resets recycled views.
        if (holder.layoutPosition == 4){
            //显示更多
            holder.setVisible(R.id.look_all,true)
        } else {
            holder.setGone(R.id.look_all,true)
        }
    }
}
