/*
 * Binds service items for the bottom section with item_epc_service_bottom, loading only each
 * item's poster into img_icon through GlideUtils; no text is shown.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EpcServiceBottomAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_epc_service_bottom) {
    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.img_icon).context, item.poster, holder.getView(R.id.img_icon))
    }
}
