/*
 * Shows a recommendation list of BookResponse items, all drawn with one layout picked by the
 * constructor's type (magazine, book, listen or video). Item animation follows
 * SettingUtil.getListMode(). Each branch binds a title and a rounded poster, then sets a click
 * that navigates with a Bundle. Book and audio items can also be routed to the web fragment by
 * book_type or media_type. Destinations read different keys: magazine and book details use
 * res_code, while the audio, video and web-audio targets use id.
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

class ListenRecommendAdapter(type: Int) :
    BaseDelegateMultiAdapter<BookResponse, BaseViewHolder>() {
    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookResponse>() {

            // position and data are ignored, so every row in one adapter instance shares the same
            // view type. Values 1, 2 and 3 choose the magazine, book and listen layouts, and any
            // other value chooses the video layout.
            override fun getItemType(data: List<BookResponse>, position: Int): Int {
                return when (type) {
                    1 -> ViewType.NoPIC.type
                    2 -> ViewType.PIC.type
                    3 -> ViewType.MODULE_TV.type
                    else -> ViewType.MODULE_GB.type
                }
            }
        })

        // One layout is registered for each of the four types getItemType can return.
        getMultiTypeDelegate()
            ?.addItemType(ViewType.NoPIC.type, R.layout.item_recommend_magazine)
            ?.addItemType(ViewType.PIC.type, R.layout.item_recommend_book)
            ?.addItemType(ViewType.MODULE_TV.type, R.layout.item_recommend_listen)
            ?.addItemType(ViewType.MODULE_GB.type, R.layout.item_recommend_video)
    }

    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        when (holder.itemViewType) {
            ViewType.NoPIC.type -> {
                //加载杂志
                holder.setText(R.id.title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_magazine)
                )
                // The date line comes from the date_string resource, formatted with year and issue
                // in that order.
                holder.setText(
                    R.id.data,
                    context.resources.getString(R.string.date_string, item.year, item.issue)
                )
                holder.itemView.setOnClickListener {
                    // The journal details destination receives the item id under res_code.
                    nav(it).navigateAction(
                        R.id.action_to_journalDetailsFragment,
                        Bundle().apply {
                            putString("res_code", item.id)
                        })
                }
            }
            ViewType.PIC.type -> {
                //书籍
                holder.setText(R.id.tv_title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_book)
                )
                holder.setText(R.id.tv_author, item.author)
                holder.itemView.setOnClickListener {
                    // Only book_type 2 goes to the web fragment, with type "2"; other book types
                    // open book details with isEvery set to false.
                    if (2 == item.book_type) {
                        nav(it).navigateAction(
                            R.id.action_to_webFragment,
                            Bundle().apply {
                                putString("res_code", item.id)
                                putString("type", "2")
                                putString("name", "华章有声书")
                            })
                    } else {
                        nav(it).navigateAction(
                            R.id.action_to_bookDetailsFragment, Bundle().apply {
                                putString("res_code", item.id)
                                putBoolean("isEvery", false)
                            })

                    }
                }
            }
            ViewType.MODULE_TV.type -> {
                //听书
                holder.setText(R.id.tv_title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_book)
                )
                holder.itemView.setOnClickListener {
                    // media_type 5 opens the web fragment with the id under "id" and type "5",
                    // unlike the book branch, which uses res_code. Other media types pass id,
                    // name, poster, introduction and author so the audio detail screen can show
                    // them directly.
                    if (5 == item.media_type) {
                        nav(it).navigateAction(
                            R.id.action_to_webFragment,
                            Bundle().apply {
                                putString("name", "华章有声书")
                                putString("id", item.id)
                                putString("type", "5")
                            })
                    } else {
                        nav(it).navigateAction(
                            R.id.action_to_readAudioDetailFragment, Bundle().apply {
                                putString("id", item.id)
                                putString("name", item.name)
                                putString("poster", item.poster)
                                putString("introduction", item.introduction)
                                putString("author", item.author)
                            })
                    }
                }
            }

            ViewType.MODULE_GB.type -> {
                //视频
                holder.setText(R.id.tv_title, item.name)
                GlideUtils.loadRoundImage(
                    context,
                    item.poster,
                    holder.getView<ImageView>(R.id.img_book)
                )
                holder.itemView.setOnClickListener {
                    // Video items pass only their id; the landscape details screen gets nothing
                    // else from this list.
                    nav(it).navigateAction(
                        R.id.action_to_videoLandscapeDetailsFragment, Bundle().apply {
                            putString("id", item.id)
                        })
                }
            }
        }
    }
}
