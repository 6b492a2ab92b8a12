/*
 * Binds each ServiceListBean to an icon cell by loading its poster as a rounded image and showing
 * its name beneath it; no click handling is attached.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopAdvertisingIconAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_icon_local) {

    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {

        val ivIcon: ImageView = holder.getView(R.id.img_icon)

        // The context comes from the icon view itself rather than from the adapter.
        GlideUtils.loadRoundImage(ivIcon.context, item.poster, holder.getView(R.id.img_icon))
        holder.setText(R.id.name_icon, item.name)
    }
}
