/*
 * Binds one commodity row inside an order: its name, its price prefixed with ¥, a quantity label,
 * and a rounded poster loaded through GlideUtils from imagePath.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.view.View
import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.JdOrdersCommodityListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderListItemAdapter : BaseQuickAdapter<JdOrdersCommodityListResponse, BaseViewHolder>(R.layout.item_order) {
    override fun convert(baseViewHolder: BaseViewHolder, dataBean: JdOrdersCommodityListResponse) {
        baseViewHolder.setText(R.id.wareName, dataBean.name)
        baseViewHolder.setText(R.id.jdPrice,"¥"+ dataBean.payPrice)

        // A quantity of 1 shows an empty label, so the count appears only for other values; for
        // example, number 3 gives the prefix text followed by 3.
        if(dataBean.number != 1) {
            baseViewHolder.setText(R.id.number," x \uFE0F"+ dataBean.number)
        } else {
            baseViewHolder.setText(R.id.number, "")
        }

        GlideUtils.loadRoundImage(context, dataBean.imagePath, baseViewHolder.getView<View>(R.id.img_poster) as ImageView)

    }
}
