/*
 * Renders BookResponse items in one of four row layouts and attaches a navigation action to each
 * row's click. The delegate set up in init gives every position the same view type, picked from
 * the constructor's type argument, and addItemType ties each view type to a layout. convert then
 * switches on holder.itemViewType, so it fills views using the ids of whichever layout was
 * inflated. reading_code is passed on only by journal rows and by book rows that open the web
 * fragment.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.os.Bundle
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.enums.ViewType

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * type is read only inside getItemType, where 1, 3 and 4 map to journal, book and listen rows and
 * any other value, such as 0 or 2, falls through to video rows. reading_code is a var that the
 * click lambdas read when clicked, so a new value reaches rows that are already bound.
 */
class TheReadingMoreAdapter(type: Int, var reading_code: String) :
    BaseDelegateMultiAdapter<BookResponse, BaseViewHolder>(null) {


    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookResponse>() {
            // All items share the view type picked from the list type
            override fun getItemType(data: List<BookResponse>, position: Int): Int {
                // The position and data arguments are ignored, so one adapter never mixes layouts.
                return when (type) {
                    1 -> ViewType.MODULE_JOURNAL.type
                    3 -> ViewType.MODULE_BOOK.type
                    4 -> ViewType.MODULE_LISTEN.type
                    else -> ViewType.MODULE_VIDEO.type

                }
            }
        })

        // Each of the four view types that getItemType can return is given a layout here, so every
        // row has one to inflate.
        getMultiTypeDelegate()?.let {
            it.addItemType(ViewType.MODULE_JOURNAL.type, R.layout.item_magazine)
            it.addItemType(ViewType.MODULE_BOOK.type, R.layout.item_book)
            it.addItemType(ViewType.MODULE_LISTEN.type, R.layout.item_listen)
            it.addItemType(ViewType.MODULE_VIDEO.type, R.layout.item_video)

        }
    }

    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        when (holder.itemViewType) {
            ViewType.MODULE_JOURNAL.type -> {
                holder.setText(R.id.title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_magazine)
                )
                // The year and issue are formatted through the date_string resource, not joined in
                // code.
                holder.setText(
                    R.id.data,
                    context.resources.getString(R.string.date_string, item.year, item.issue)
                )
                // Listeners are set again on every bind, so a recycled view navigates with the
                // item it currently shows.
                holder.itemView.setOnClickListener {
                    it.nav().navigateAction(
                        R.id.action_to_journalDetailsFragment,
                        Bundle().apply {
                            putString("res_code", item.id)
                            putString("reading_code", reading_code)

                        })
                }
            }
            ViewType.MODULE_BOOK.type -> {
                holder.setText(R.id.tv_title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_book)
                )
                holder.setText(R.id.tv_author, item.author)
                holder.itemView.setOnClickListener {
                    // A book_type of 2 opens the web fragment with isEvery false and the
                    // reading_code. Any other value, including 0, opens book details with isEvery
                    // true and no reading_code.
                    if (2 == item.book_type) {


                        it.nav().navigateAction(
                            R.id.action_to_webFragment,
                            Bundle().apply {
                                putString("res_code", item.id)
                                putBoolean("isEvery", false)
                                putString("reading_code", reading_code)
                            }
                        )


                    } else {
                        it.nav().navigateAction(
                            R.id.action_to_bookDetailsFragment,
                            Bundle().apply {
                                putString("res_code", item.id)
                                putBoolean("isEvery", true)

                            }
                        )

                    }

                }
            }
            ViewType.MODULE_LISTEN.type -> {
                holder.setText(R.id.tv_title, item.name)
                // Listen and video rows reuse the tv_title and img_book ids, so their layouts must
                // define views with those ids.
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_book)
                )
                holder.itemView.setOnClickListener {
                    // Rows with media_type 5 still get a listener, but clicking them does nothing.
                    // Other rows pass name, poster, introduction and author so the detail screen
                    // can show them directly.
                    if (5 != item.media_type) {
                        it.nav().navigateAction(
                            R.id.action_to_readAudioDetailFragment,
                            Bundle().apply {
                                putString("id", item.id)
                                putString("name", item.name)
                                putString("poster", item.poster)
                                putString("introduction", item.introduction)
                                putString("author", item.author)
                            }
                        )
                    }
                }
            }
            ViewType.MODULE_VIDEO.type -> {
                holder.setText(R.id.tv_title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_book)
                )
                holder.itemView.setOnClickListener {
                    it.nav().navigateAction(
                        R.id.action_to_videoLandscapeDetailsFragment,
                        Bundle().apply {
                            // Only the id is passed here; neither res_code nor reading_code is
                            // sent.
                            putString("id", item.id)


                        }
                    )
                }


            }
        }


    }
}
