/*
 * Shows search results for one content kind in a list. The kind comes from the constructor's type,
 * not from each BookResponse, so every row in one adapter instance uses the same layout. At init,
 * the multi-type delegate turns type into a view type and registers the layouts. convert then
 * fills the chosen layout's image and text views and adds a click listener. The listener navigates
 * with the item's id in a Bundle, plus extra fields for audio rows.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: 阅读搜索 适配器
 */
class TheReadSearchAdapter(var type: Int) : BaseDelegateMultiAdapter<BookResponse, BaseViewHolder>() {

    init {
        setAdapterAnimation(SettingUtil.getListMode())

        // The data and position are ignored. Types 1, 3 and 4 map to themselves, and any other
        // value, such as 2 or 5, becomes view type 5, the video layout.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookResponse>() {
            override fun getItemType(data: List<BookResponse>, position: Int): Int {
                return when (type) {
                    1 -> {
                        1
                    }
                    3 -> {
                        3
                    }
                    4 -> {
                        4
                    }
                    else -> {
                        5
                    }
                }
            }
        })
        // All four layouts are registered whatever type holds, so changing the public var type
        // later still gives a registered view type.
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_magazine)
            addItemType(3, R.layout.item_book)
            addItemType(4, R.layout.item_listen)
            addItemType(5, R.layout.item_video)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        when (holder.itemViewType) {
            1 -> {
                GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_magazine))

                holder.setText(R.id.title, item.name)
                // date_string is formatted with year first and issue second.
                holder.setText(
                    R.id.data,
                    context.resources.getString(R.string.date_string, item.year, item.issue)
                )
                holder.itemView.setOnClickListener {
                    it.nav().navigateAction(R.id.action_to_journalDetailsFragment, Bundle().apply {
                        putString("res_code", item.id)
                    })
                }
            }
            3 -> {
                GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_book))
                holder.setText(R.id.tv_title, item.name)
                // Both branches set the text, so a recycled holder never shows the previous row's
                // author. An empty or null author also hides the view.
                if (!TextUtils.isEmpty(item.author)) {
                    holder.setText(R.id.tv_author, item.author)
                    holder.setVisible(R.id.tv_author, true)
                } else {
                    holder.setText(R.id.tv_author, "")
                    holder.setVisible(R.id.tv_author, false)
                }
                holder.itemView.setOnClickListener {
                    // A book_type of 2 opens the web screen with isEvery false. Any other value
                    // opens book details with isEvery true. Both pass the id as res_code.
                    if (2 == item.book_type) {
                        it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                            putString("res_code", item.id)
                            putBoolean("isEvery", false)
                        })
                    } else {
                        it.nav().navigateAction(R.id.action_to_bookDetailsFragment, Bundle().apply {
                            putString("res_code", item.id)
                            putBoolean("isEvery", true)
                        })
                    }
                }
            }

            4 -> {
                // The audio and video layouts are looked up with the same img_book and tv_title
                // ids that the book layout uses.
                GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_book))
                holder.setText(R.id.tv_title, item.name)
                holder.itemView.setOnClickListener {
                    // When media_type is 5 the listener does nothing, so a tap leaves the screen
                    // unchanged. Other values pass id, name, poster, introduction and author to
                    // the audio detail screen.
                    if (5 != item.media_type) {
                        it.nav().navigateAction(
                            R.id.action_to_readAudioDetailFragment,
                            Bundle().apply {
                                putString("id", item.id)
                                putString("name", item.name)
                                putString("poster", item.poster)
                                putString("introduction", item.introduction)
                                putString("author", item.author)
                            })
                    }
                }
            }
            5 -> {
                GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_book))
                holder.setText(R.id.tv_title, item.name)
                holder.itemView.setOnClickListener {
                    // Video rows pass only the id, under the key "id" rather than "res_code".
                    it.nav().navigateAction(
                        R.id.action_to_videoLandscapeDetailsFragment,
                        Bundle().apply {
                            putString("id", item.id)
                        })
                }
            }
        }
    }
}
