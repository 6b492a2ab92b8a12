/*
 * Binds a service channel tile with its name and a round poster loaded through GlideUtils. The
 * delete icon shows only when isShow is true, and item.isShowAuthor is passed to the isFocus2
 * extension on the rl_report1 view.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewMyServiceAdapter : BaseQuickAdapter<LifeServiceResponse, BaseViewHolder>(R.layout.my_layout_service_channel) {

    override fun convert(holder: BaseViewHolder, item: LifeServiceResponse) {
        // Both branches set the icon explicitly because holders are recycled, so a holder reused
        // from another item cannot keep its old delete-icon state.
        if (item.isShow) {
            holder.setVisible(R.id.iv_delete,true)
        } else {
            holder.setVisible(R.id.iv_delete,false)
        }
        holder.getView<TextView>(R.id.rl_report1).isFocus2(item.isShowAuthor)
        holder.setText(R.id.tv_channel,item.name)
        GlideUtils.loadCircleImage(context, item.poster,holder.getView<ImageView>(R.id.img_service))
    }
}
