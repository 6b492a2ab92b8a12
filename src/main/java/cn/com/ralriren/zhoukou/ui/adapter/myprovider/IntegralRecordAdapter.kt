/*
 * Lists points records in one of two layouts, fixed at construction by type, and opens a related
 * screen when a record is tapped. The delegate ignores the item and picks the layout from type
 * alone, so the whole list shares one layout. convert fills the points, time and title of every
 * row. Poster loading and tap navigation apply only to rows whose view type is 2, and
 * activity_type and jump_type choose the target.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.os.Bundle
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralRulesResponse
import cn.com.ralriren.zhoukou.data.model.enums.ViewType
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralRecordAdapter(val type: Int) :
    BaseDelegateMultiAdapter<IntegralRulesResponse, BaseViewHolder>() {

    init {

        setAdapterAnimation(this,SettingUtil.getListMode())
        // The delegate must be set before getMultiTypeDelegate() is read below, or no layouts get
        // registered.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<IntegralRulesResponse>() {
            override fun getItemType(data: List<IntegralRulesResponse>, position: Int): Int {
                // type 1 maps to NoPIC, and every other value, including 0, maps to PIC.
                return when (type) {
                    1 -> ViewType.NoPIC.type
                    else -> ViewType.PIC.type
                }
            }
        })

        getMultiTypeDelegate()?.apply {


            addItemType(ViewType.NoPIC.type, R.layout.item_integral_record)
            addItemType(ViewType.PIC.type, R.layout.item_integral_record_conversion)

        }

    }

    override fun convert(holder: BaseViewHolder, item: IntegralRulesResponse) {
        when(holder.itemViewType){
            2->{
                // When mall_poster is null nothing is loaded, so a recycled image view keeps its
                // previous picture.
                if (item.mall_poster != null){
                    GlideUtils.loadRoundImage(context, item.mall_poster, holder.getView(R.id.image_poster))
                }

            }
        }

        // Positive points get a plus sign: 10 shows "+10积分", 0 shows "0积分" and -5 shows "-5积分".
        if (item.rules_integral>0){
            holder.setText(R.id.tv_integral, "+${item.rules_integral}积分")
        }else{
            holder.setText(R.id.tv_integral, "${item.rules_integral}积分")
        }

        holder.setText(R.id.tv_time, "${item.create_time} 兑换")
        holder.setText(R.id.tv_title, item.rules_name)
        holder.itemView.setOnClickListener {

            when(holder.itemViewType){
                2->{
                    // activity_type 2 with jump_type 1 opens the order screen with
                    // jump_unique_code and pay_type 1. Type 1 opens zone details with unique_code,
                    // and type 5 opens the success screen with jump_unique_code and mall_poster.
                    // Type 4, other jump types and any other value do nothing.
                    when(item.activity_type){
                        // 2 产品兑换

                        2->{
                            when(item.jump_type){
                                1->{//  订单
                                    it.nav().navigateAction(R.id.action_to_cancelOrderFragment,Bundle().apply {
                                        putString("order",item.jump_unique_code)
                                        putInt("pay_type",1)
                                    })
                                }
                            }
                        }
                        1->{
                            it.nav().navigateAction(R.id.action_to_zoneDetailsFragment,Bundle().apply {
                                putString("uniqueCode",item.unique_code)
                            })
                        }

                        5->{
                            it.nav().navigateAction(R.id.action_to_conversionSucceedFragment,Bundle().apply {
                                putString("OrderId",item.jump_unique_code)
                                putString("poster",item.mall_poster)
                            })
                        }
                        4->{


                        }

                    }
                }

            }
        }

    }

}
