/*
 * Renders a mixed list of ArticleAs items, choosing each row's layout from the item's numeric type
 * string. Type 1 shows an article with an optional poster. Type 3 is a video row that opens the
 * video details screen on tap. Type 8 is a titled horizontal strip of authors fed into a nested
 * FocusTopListAdapter. Types 2, 5, 6 and 7 share the item_project layout.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.ChoseTextColorUtils
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.ArticleAs

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReadAdapter : BaseDelegateMultiAdapter<ArticleAs, BaseViewHolder>() {


    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleAs>() {
            // A null or empty type is rewritten to "1" on the item itself, so such an item is
            // bound as type 1 and keeps that value afterwards; any other non-numeric string makes
            // toInt throw NumberFormatException.
            override fun getItemType(data: List<ArticleAs>, position: Int): Int {
                if (data[position].type == null || data[position].type == "") {
                    data[position].type = "1"
                }
                return data[position].type!!.toInt()
            }
        })
        // These ids are the values getItemType may return; 2, 5, 6 and 7 all map to the same
        // project layout.
        getMultiTypeDelegate()?.apply {
            addItemType(8, R.layout.tv_module_item)
            addItemType(1, R.layout.item_top_pic)
            addItemType(2, R.layout.item_project)
            addItemType(6, R.layout.item_project)
            addItemType(5, R.layout.item_project)
            addItemType(7, R.layout.item_project)
            addItemType(3, R.layout.item_video_list)

        }
    }

    override fun convert(holder: BaseViewHolder, item: ArticleAs) {
        val itemType = holder.getItemViewType()


        when (itemType) {
            1 ->{
                holder.setGone(R.id.textView3,true)
                // Text and poster are bound whatever the article_type, so a recycled row never
                // keeps the previous item's.
                holder.setText(R.id.tv_top_title, ChoseTextColorUtils.choseText(item.key, item.title))
                holder.setText(R.id.tv_top_sub_title, item.author_name)
                holder.setText(R.id.tv_release_time, item.update_time_string)
                // Without a poster, tv_item is hidden; with one, it is shown and the image is
                // loaded. Both cases are set on every bind, so a recycled row matches its current
                // item.
                if (!TextUtils.isEmpty(item.poster)) {
                    holder.setGone(R.id.tv_item, false)
                    GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.top_image_poster))
                } else {
                    holder.setGone(R.id.tv_item, true)
                }

            }
            //视频
            3 -> {
                holder.setText(R.id.tv_top_title, ChoseTextColorUtils.choseText(item.key, item.title))
                holder.setText(R.id.tv_top_sub_title, item.author_name)
                holder.setText(R.id.tv_release_time, item.update_time_string)
                if (!TextUtils.isEmpty(item.poster)) {
                    holder.setGone(R.id.tv_item, false)
                    GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.top_image_poster))
                } else {
                    holder.setGone(R.id.tv_item, true)
                }
                holder.setVisible(R.id.video_play, true)

                // The listener is set again on each bind and captures this item, so a recycled row
                // opens the video it now shows, passing its unique_code as id and video_url as
                // url.
                holder.itemView.setOnClickListener {
                    it.nav().navigateAction(R.id.action_to_videoDetailsFragment, Bundle().apply {
                        putString("id", item.unique_code)
                        putString("url", item.video_url)
                        putString("author_name", item.author_name)            //作者名称
                        putString("author_poster", item.author_poster)          //作者头像
                        putString("title", item.title)              //标题
                        putString("author_unique_code", item.author_unique_code)//作者id
                        putString("author", item.cate_name)                  //栏目名称
                    })
                }
            }
            //8是关注作者
            8->{
                var mTvName=holder.getView<TextView>(R.id.tv_name0)
                var mTvImg=holder.getView<RecyclerView>(R.id.tv_irc)
                // A new child adapter is created on every bind, and the lazy value is forced two
                // lines below, so the strip's contents always come from this item's authorList.
                val mFocusTopListAdapter by lazy { FocusTopListAdapter(ArrayList()) }
                mTvName.text = item.title
                // The layout manager is horizontal and not reversed, so the authors scroll
                // sideways in list order.
                mTvImg.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), mFocusTopListAdapter)
                mFocusTopListAdapter.setList(item.authorList)
            }
        }
    }

}
