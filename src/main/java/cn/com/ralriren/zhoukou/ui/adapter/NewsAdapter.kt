/*
 * Binds followed-content items into one of two row layouts, chosen for each item by whether its
 * poster string is empty. Both layouts get the title, decoded from HTML, and the author name, with
 * textView3 hidden, and only the picture layout loads the poster through Glide. Tapping a row
 * navigates to the article details screen with the item's fields packed into a Bundle, and the
 * delete-menu view is shown only when the cached user's type matches the SuperVip type.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.enums.UserType

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsAdapter(data: MutableList<AttentionResponse>) :
    BaseDelegateMultiAdapter<AttentionResponse, BaseViewHolder>(data) {


    /**
     * 第一种显示方式，无图片
     */
    private val typeNoPIC = 1


    /**
     * 第二种显示方式，带图片
     */
    private val typePIC = 2


    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AttentionResponse>() {
            // A null or empty poster picks typeNoPIC, so an item whose poster is "" uses
            // item_top_no_pic and never reaches the image load in convert.
            override fun getItemType(data: List<AttentionResponse>, position: Int): Int {

                return if (TextUtils.isEmpty(data[position].poster))
                    typeNoPIC
                else typePIC
            }
        })
        // Each type id that getItemType can return is registered here with its layout.
        getMultiTypeDelegate()?.apply {
            addItemType(typeNoPIC, R.layout.item_top_no_pic)
            addItemType(typePIC, R.layout.item_top_pic)

        }
    }

    override fun convert(helper: BaseViewHolder, item: AttentionResponse) {
        var itemType = helper.getItemViewType()

        if (itemType == typeNoPIC) {
            helper.setText(R.id.tv_top_title, item.title.toHtml())
            helper.setText(R.id.tv_top_sub_title, item.author_name)
            helper.getView<TextView>(R.id.textView3).setVisibility(View.GONE)
        } else if (itemType == typePIC) {
            helper.setText(R.id.tv_top_title, item.title.toHtml())
            helper.setText(R.id.tv_top_sub_title, item.author_name)
            helper.getView<TextView>(R.id.textView3).setVisibility(View.GONE)
            GlideUtils.loadImage(context, item.poster, helper.getView<ImageView>(R.id.top_image_poster))
        }
        helper.itemView.setOnClickListener {
            // web_url carries the item's content field, and author carries cate_name, not the
            // author's name.
            it.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                putString("res_code", item.unique_code)
                putString("type", item.type)
                putString("web_url", item.content)
                putString("author_name", item.author_name)            //作者名称
                putString("author_poster", item.author_poster)          //作者头像
                putString("title", item.title)              //标题
                putString("author_unique_code", item.author_unique_code)//作者id
                putString("author", item.cate_name)                  //来源

            })

        }
        // Both branches set the visibility, so a recycled row does not keep the menu from an
        // earlier bind; a null cached user fails the comparison and the menu is hidden.
        if (UserType.SuperVip.type== CacheUtil.getUser()?.app_user_type){
            helper.setVisible(R.id.menu_delete_top,true)
        }else{
            helper.setVisible(R.id.menu_delete_top,false)
        }

    }


}
