/*
 * Binds one order per row, showing the order time, a status label chosen from the numeric state,
 * the first logistics track entry when one exists, and a nested list of the order's commodities.
 * Each bind creates a fresh OrderListItemAdapter for the inner RecyclerView and fills it with the
 * order's commodity list. A tap on an inner commodity opens the cancel-order screen. A tap on
 * either logistics view opens the logistics details screen. All three pass the parent order's
 * code.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.RecordsOrderResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderListAdapter : BaseQuickAdapter<RecordsOrderResponse, BaseViewHolder>(R.layout.item_order_sum) {
    override fun convert(baseViewHolder: BaseViewHolder, dataBean: RecordsOrderResponse) {
        val order_irc = baseViewHolder.getView<RecyclerView>(R.id.order_irc)
        // A new inner adapter is made on every bind, so the click listener set below holds this
        // row's order only.
        val orderAdapter = OrderListItemAdapter()
        baseViewHolder.setText(R.id.tv_order_time, "订单时间" + dataBean.createTime)
        val jdOrdersCommodityList = dataBean.jdOrdersCommodityList
        order_irc.adapter = orderAdapter
        orderAdapter.setList(jdOrdersCommodityList)
        // State 2 is the only case that shows marketPrice, with the amount to pay; for example,
        // payPrice 12.5 gives "需付¥12.5". States 3 and 5 show view16 instead, and states 6 and 0
        // hide both.
        if(dataBean.state == 2 ){
            baseViewHolder.setText(R.id.tv_pay_type, "未支付")
            baseViewHolder.getView<View>(R.id.marketPrice).visibility = View.VISIBLE
            baseViewHolder.setText(R.id.marketPrice,"需付¥"+dataBean.payPrice)
            baseViewHolder.getView<View>(R.id.view16).visibility = View.GONE

        }else if(dataBean.state == 3 ){
            baseViewHolder.setText(R.id.tv_pay_type, "待发货")
            baseViewHolder.getView<View>(R.id.marketPrice).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.view16).visibility = View.VISIBLE
        }else if(dataBean.state == 5 ){
            baseViewHolder.setText(R.id.tv_pay_type, "已发货")
            baseViewHolder.getView<View>(R.id.view16).visibility = View.VISIBLE
            baseViewHolder.getView<View>(R.id.marketPrice).visibility = View.GONE
        }else if(dataBean.state == 6) {
            baseViewHolder.getView<View>(R.id.marketPrice).visibility = View.GONE
            baseViewHolder.setText(R.id.tv_pay_type, "已收货")
            baseViewHolder.getView<View>(R.id.view16).visibility = View.GONE
        }else if(dataBean.state == 0) {
            baseViewHolder.getView<View>(R.id.marketPrice).visibility = View.GONE
            baseViewHolder.setText(R.id.tv_pay_type, "已取消")
            baseViewHolder.getView<View>(R.id.view16).visibility = View.GONE
        }

        // State 1 is checked outside the chain above. For any state other than 0, 1, 2, 3, 5 and
        // 6, this method sets neither the label nor the two views.
        if(dataBean.state == 1) {
            baseViewHolder.getView<View>(R.id.marketPrice).visibility = View.GONE
            baseViewHolder.setText(R.id.tv_pay_type, "已支付")
            baseViewHolder.getView<View>(R.id.view16).visibility = View.GONE
        }

        val jdOrderTrackDetail = dataBean.jdOrderTrackDetail

        // textView31 and textView32 are shown together only when a track detail exists with a
        // non-empty orderTrack list; a null detail, a null list and an empty list all hide both.
        if(jdOrderTrackDetail != null){
            if(jdOrderTrackDetail.orderTrack != null){
                if(jdOrderTrackDetail.orderTrack.size > 0 ){
                    baseViewHolder.getView<View>(R.id.textView31).visibility = View.VISIBLE
                    baseViewHolder.getView<View>(R.id.textView32).visibility = View.VISIBLE
                    // Only the content of the list's first entry is shown.
                    baseViewHolder.setText(R.id.textView32,jdOrderTrackDetail.orderTrack[0].content)

                }else{
                    baseViewHolder.getView<View>(R.id.textView31).visibility = View.GONE
                    baseViewHolder.getView<View>(R.id.textView32).visibility = View.GONE

                }


            }else{
                baseViewHolder.getView<View>(R.id.textView31).visibility = View.GONE
                baseViewHolder.getView<View>(R.id.textView32).visibility = View.GONE
            }

        }else{
            baseViewHolder.getView<View>(R.id.textView31).visibility = View.GONE
            baseViewHolder.getView<View>(R.id.textView32).visibility = View.GONE
        }

        // The clicked commodity's position is not used: whichever item is tapped, the bundle
        // carries the parent order's state under "pay_type" and its orderCode under "order".
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            view.nav().navigateAction(R.id.action_to_cancelOrderFragment, Bundle().apply {
                    putInt("pay_type", dataBean.state)
                    putString("order",dataBean.orderCode)
                })
        }


        // Both logistics views open the same destination with the same order code.
        baseViewHolder.getView<View>(R.id.textView31).setOnClickListener {
            it.nav().navigateAction(R.id.action_to_jdLogisticsDetailsFragment, Bundle().apply {
                putString("order", dataBean.orderCode)
            })
        }

        baseViewHolder.getView<View>(R.id.textView32).setOnClickListener {
            it.nav().navigateAction(R.id.action_to_jdLogisticsDetailsFragment, Bundle().apply {
                putString("order", dataBean.orderCode)
            })
        }
    }
}
