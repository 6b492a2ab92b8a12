/*
 * Shows AttentionResponse items in one of two layouts. A type delegate picks the layout for each
 * position from whether the poster is empty. convert then fills in the title as HTML, the author
 * and the update time, and loads the poster image only in the picture layout. The delegate and its
 * item types are set up in init before any binding, because convert switches on the view type that
 * this delegate produces.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.text.TextUtils
import android.widget.ImageView

import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopRecommendAdapter :
    BaseDelegateMultiAdapter<AttentionResponse, BaseViewHolder>() {

    private val typeNoPIC = 1
    private val typePIC = 2


    init {
        // The list animation is chosen once, from the list mode setting read at construction.
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AttentionResponse>() {
            override fun getItemType(data: List<AttentionResponse>, position: Int): Int {
                val dataBean = data[position]

                // TextUtils.isEmpty treats null as empty. A poster of null or "" therefore maps to
                // typeNoPIC (1), and any other value maps to typePIC (2).
                return if (TextUtils.isEmpty(dataBean.poster)) {
                    typeNoPIC
                } else {
                    typePIC
                }

            }
        })
        // Each type code is registered with its layout so the adapter inflates the matching item
        // view.
        getMultiTypeDelegate()?.apply {
            addItemType(typeNoPIC, R.layout.item_top_no_pic)
            addItemType(typePIC, R.layout.item_top_pic)
        }

    }


    override fun convert(holder: BaseViewHolder, item: AttentionResponse) {

        // itemViewType holds the value returned by getItemType, so each branch sees only the
        // layout registered for it.
        when (holder.itemViewType) {
            typeNoPIC -> {
                holder.setText(R.id.tv_top_title, item.title.toHtml())
                holder.setText(R.id.tv_top_sub_title, item.author_name)
                holder.setText(R.id.tv_release_time, item.update_time_string)
            }
            typePIC -> {
                holder.setText(R.id.tv_top_title, item.title.toHtml())
                holder.setText(R.id.tv_top_sub_title, item.author_name)
                holder.setText(R.id.tv_release_time, item.update_time_string)
                GlideUtils.loadImage(context, item.poster, holder.getView<ImageView>(R.id.top_image_poster))
            }
        }

    }

}
