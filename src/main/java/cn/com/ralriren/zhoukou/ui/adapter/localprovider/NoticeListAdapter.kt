/*
 * Shows AdvertisingResponse notices in two row layouts, chosen by whether poster is empty. Both
 * layouts show the title as HTML and the list time, and hide textView3 and the delete-top menu. A
 * tap on either opens the item's content in webFragment.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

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
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.AdvertisingResponse
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoticeListAdapter : BaseDelegateMultiAdapter<AdvertisingResponse, BaseViewHolder>() {

    /**
     * 文章
     */
    private val typeNoPIC = 1

    /**
     * 图片
     */
    private val typePIC = 2

    /**
     * setMultiTypeDelegate runs first, so getMultiTypeDelegate below returns this delegate and the
     * two layouts are registered on it.
     */
    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AdvertisingResponse>() {
            // The type is worked out per position from the current data: poster "" gives typeNoPIC
            // (1) and item_top_no_pic, and any other poster gives typePIC (2) and item_top_pic.
            override fun getItemType(data: List<AdvertisingResponse>, position: Int): Int {
                return if (TextUtils.isEmpty(data[position].poster)) {
                    typeNoPIC
                } else {
                    typePIC
                }
            }
        })
        getMultiTypeDelegate()?.let {
            it.addItemType(typeNoPIC, R.layout.item_top_no_pic)
            it.addItemType(typePIC, R.layout.item_top_pic)
        }
    }

    override fun convert(helper: BaseViewHolder, item: AdvertisingResponse) {
        // The two branches differ only in that typePIC also loads the poster into
        // top_image_poster.
        when (helper.itemViewType) {
            typeNoPIC -> {
                helper.setText(R.id.tv_top_title,item.title.toHtml())
                helper.setText(R.id.tv_time,item.list_time)
                helper.getView<TextView>(R.id.textView3).visibility = View.GONE
            }
            typePIC -> {
                helper.setText(R.id.tv_top_title,item.title.toHtml())
                helper.setText(R.id.tv_time,item.list_time)
                helper.getView<TextView>(R.id.textView3).visibility = View.GONE
                GlideUtils.loadImage(context,item.poster, helper.getView<ImageView>(R.id.top_image_poster))
            }
        }
        // item 跳转
        helper.itemView.setOnClickListener (View.OnClickListener {
            // The web page gets the title as name and item.content as url, with NoOpenVip set to
            // true.
            val bundle = Bundle()
            bundle.putString("name", item.title)
            bundle.putString("url", item.content)
            bundle.putBoolean("NoOpenVip", true)
            it.nav().navigateAction(R.id.action_to_webFragment,bundle)
        })
        // 置顶取消
        helper.setVisible(R.id.menu_delete_top, false)
    }

}
