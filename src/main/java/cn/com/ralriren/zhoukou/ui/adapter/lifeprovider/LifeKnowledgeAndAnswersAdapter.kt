/*
 * Lists knowledge articles in two layouts, chosen per item by whether it has a poster, and opens
 * an article detail screen when a row is tapped. The multi-type delegate picks the view type, the
 * type-to-layout table maps it to a layout, and convert fills the matching views, so all three
 * must use the same two type ids.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.os.Bundle
import android.widget.TextView

import androidx.core.view.isGone

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LifeKnowledgeAndAnswersAdapter(data: MutableList<LifeServiceChildrenResponse>) :
    BaseDelegateMultiAdapter<LifeServiceChildrenResponse, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    private val typeNoPIC = 1
    private val typePIC = 2

    /**
     * This block sees typeNoPIC and typePIC set only because it comes after them: Kotlin runs
     * property initializers and init blocks in source order, and above them both ids would still
     * be 0.
     */
    init {
        //根据是否有封面图区分条目类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LifeServiceChildrenResponse>() {
            override fun getItemType(data: List<LifeServiceChildrenResponse>, position: Int): Int {
                val item = data[position]
                // A null or empty poster selects the layout without an image: poster "" gives type
                // 1, while any URL gives type 2.
                return if (item.poster.isNullOrEmpty()) typeNoPIC else typePIC
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(typeNoPIC, R.layout.item_top_no_pic)
            addItemType(typePIC, R.layout.item_top_pic)
        }
    }

    override fun convert(helper: BaseViewHolder, item: LifeServiceChildrenResponse) {
        when (helper.itemViewType) {
            typeNoPIC -> {
                // The title shown here goes through toHtml, but the raw title string is what the
                // tap passes on.
                helper.setText(R.id.tv_top_title, item.title.toHtml())
                helper.setText(R.id.tv_top_sub_title, item.author_name)
                helper.getView<TextView>(R.id.textView3).isGone = true;

            }
            typePIC -> {
                helper.setText(R.id.tv_top_title, item.title.toHtml())
                helper.setText(R.id.tv_top_sub_title, item.author_name)
                helper.getView<TextView>(R.id.textView3).isGone = true;
                GlideUtils.loadImage(context, item.poster, helper.getView(R.id.top_image_poster))
            }
        }
        helper.itemView.setOnClickListener {
            helper.itemView.nav().navigateAction(R.id.action_to_articleDetailsFragment ,
                Bundle().apply {
                    // The detail screen gets unique_code as res_code, content as web_url, and
                    // cate_name under the key author.
                    putString("res_code",item.unique_code)
                    putString("type",item.type)
                    putString("web_url",item.content)
                    putString("author_name",item.author_name)
                    putString("author_poster",item.author_poster)
                    putString("title",item.title)
                    putString("author_unique_code",item.author_unique_code)
                    putString("author",item.cate_name)

                }
            )
        }
    }
}
