/*
 * Binds a top-row service channel tile with its name, a round poster loaded through GlideUtils,
 * and a delete icon whose visibility follows item.isShow on every bind.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewMyTopServiceAdapter : BaseQuickAdapter<LifeServiceResponse, BaseViewHolder>(R.layout.top_service_channel) {

    override fun convert(holder: BaseViewHolder, item: LifeServiceResponse) {
        // Passing the flag directly means a recycled holder always drops a stale delete icon.
        holder.setVisible(R.id.iv_delete,item.isShow)
        holder.setText(R.id.tv_channel,item.name)
        GlideUtils.loadCircleImage(context, item.poster,holder.getView<ImageView>(R.id.img_service))
    }
}
