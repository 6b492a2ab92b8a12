/*
 * Shows recommended content in one of three layouts. The layout is chosen by the adapter's type
 * field, never by the item: every row in one adapter gets the same view type. Type 1 gives the
 * journal layout and binding, and type 3 gives the journal layout with book binding. Type 4 gives
 * the audio layout, and anything else gives video. Each binding sets the name and poster and wires
 * a click on lay_out to a detail or web screen. Since type is a var, changing it later affects
 * only rows bound after the change.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRecommendJournalAdapter(var type: Int) : BaseDelegateMultiAdapter<BookResponse, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookResponse>() {
            // data and position are ignored. For example, type 3 maps to item type 2 and type 0
            // maps to 4 for every row.
            override fun getItemType(data: List<BookResponse>, position: Int): Int {
                return when (type) {
                    1 -> 1//期刊
                    3 -> 2
                    4 -> 3//有声书
                    else -> 4//视频
                }
            }
        })
        // Item types 1 and 2 share journal_recomed_item, so they differ only in how convert fills
        // the subtitle and handles the click.
        getMultiTypeDelegate()?.addItemType(1, R.layout.journal_recomed_item)
        getMultiTypeDelegate()?.addItemType(2, R.layout.journal_recomed_item)
        getMultiTypeDelegate()?.addItemType(3, R.layout.audio_recomed_item)
        getMultiTypeDelegate()?.addItemType(4, R.layout.video_recomed_item)
    }

    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        // itemViewType holds the value returned by getItemType above, so only 1 to 4 can occur
        // here.
        when (holder.itemViewType) {
            1 -> setItemValues1(holder, item)
            2 -> setItemValues2(holder, item)
            3 -> setItemValues3(holder, item)
            4 -> setItemValues4(holder, item)
        }
    }


    private fun setItemValues1(baseViewHolder: BaseViewHolder, listBean: BookResponse) {
        baseViewHolder.setText(R.id.tv_name, listBean.name)
        // The subtitle joins year, 年, issue and 期. A null year or issue is concatenated as the
        // text "null".
        baseViewHolder.setText(R.id.tv_sub,listBean.year + "年" + listBean.issue + "期")
        GlideUtils.loadImage(context, listBean.poster, baseViewHolder.getView<ImageView>(R.id.img_poster))
        baseViewHolder.getView<View>(R.id.lay_out).setOnClickListener {
            // The item's id is sent under the key res_code, which is the key the journal details
            // screen is given.
            it.nav().navigateAction(R.id.action_to_journalDetailsFragment, Bundle().apply
            { putString("res_code", listBean.id) })
        }
    }

    private fun setItemValues2(baseViewHolder: BaseViewHolder, listBean: BookResponse) {
        baseViewHolder.setText(R.id.tv_name, listBean.name)


        // A null or empty author shows the anonymous-author placeholder instead of a blank after
        // the label.
        if (TextUtils.isEmpty(listBean.author)) {
            baseViewHolder.setText(R.id.tv_sub,"作者：佚名")
        }else{
            baseViewHolder.setText(R.id.tv_sub,"作者：" + listBean.author)
        }

        GlideUtils.loadImage(context, listBean.poster, baseViewHolder.getView<ImageView>(R.id.img_poster))
        baseViewHolder.getView<View>(R.id.lay_out).setOnClickListener {
            // A book_type of 2 opens the web screen with type "2" instead of the book details
            // screen.
            if(2 == listBean.book_type){
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "华章有声书")
                    putString("id", listBean.id)
                    putString("type", "2")
                })
            }else{
                it.nav().navigateAction(R.id.action_to_bookDetailsFragment, Bundle().apply
                { putString("res_code", listBean.id)
                    putString("name", listBean.name)
                    // false marks this as not a daily-read entry, unlike VipEveryReadAdapter,
                    // which passes true.
                    putBoolean("isEvery",false)
                })
            }
        }
    }

    private fun setItemValues3(baseViewHolder: BaseViewHolder, listBean: BookResponse) {
        baseViewHolder.setText(R.id.tv_name, listBean.name)
        GlideUtils.loadImage(context, listBean.poster, baseViewHolder.getView<ImageView>(R.id.img_poster))

        baseViewHolder.getView<View>(R.id.lay_out).setOnClickListener {
            // A media_type of 5 goes to the web screen with type "5"; every other media type opens
            // the audio detail screen.
            if(5 == listBean.media_type){
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "华章有声书")
                    putString("id", listBean.id)
                    putString("type", "5")
                })
            }else{
                // The audio screen gets the id plus name, poster, introduction and author from the
                // list item itself.
                it.nav().navigateAction(R.id.action_to_readAudioDetailFragment,Bundle().apply {
                    putString("id", listBean.id)
                    putString("name", listBean.name)
                    putString("poster", listBean.poster)
                    putString("introduction", listBean.introduction)
                    putString("author", listBean.author)
                })
            }
        }
    }

    private fun setItemValues4(baseViewHolder: BaseViewHolder, listBean: BookResponse) {
        baseViewHolder.setText(R.id.tv_name, listBean.name)
        GlideUtils.loadImage(context, listBean.poster, baseViewHolder.getView<ImageView>(R.id.img_poster))
        // Video rows take only the id to the landscape video details screen.
        baseViewHolder.getView<View>(R.id.lay_out).setOnClickListener {
            it.nav().navigateAction(R.id.action_to_videoLandscapeDetailsFragment, Bundle().apply
            { putString("id", listBean.id) })
        }
    }
}
