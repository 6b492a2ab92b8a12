/*
 * Draws one journal issue cell in the year grid, with its poster and the label "year年issue期".
 * Tapping it sends the issue's id back over LiveDataBus and leaves the current screen.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.widget.ImageView

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagazineItemAdapter : BaseQuickAdapter<BookResponse, BaseViewHolder>(R.layout.item_magazine) {


    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        GlideUtils.loadRoundImage(
            context,
            item.poster,
            holder.getView<ImageView>(R.id.img_magazine)
        )
        holder.setText(R.id.title, item.year + "年" + item.issue + "期")
        // The data view is hidden because the label above already carries year and issue.
        holder.setGone(R.id.data, true)
        holder.itemView.setOnClickListener {
            // The id goes to the "JournalDetailsFragment" channel before navigateUp, so the screen
            // returned to can load the chosen issue. postValue delivers it on the main thread
            // later.
            LiveDataBus.getInstance().with("JournalDetailsFragment", String::class.java).postValue(item.id)
            nav(it).navigateUp()
        }
    }


}
