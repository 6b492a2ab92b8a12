/*
 * Binds service items for the middle section: the poster is loaded into img_icon through
 * GlideUtils and the name is set on tv_name. It differs from the top and bottom adapters only in
 * its layout and the caption.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EpcServiceMiddleAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_epc_service_middle) {
    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.img_icon).context, item.poster, holder.getView(R.id.img_icon))
        holder.setText(R.id.tv_name, item.name)
    }
}
