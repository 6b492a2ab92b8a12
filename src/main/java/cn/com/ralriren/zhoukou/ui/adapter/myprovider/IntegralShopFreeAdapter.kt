/*
 * Binds one free-exchange item per row from item_free_selling: the name, the category name, a
 * rounded poster and a points subtitle. Tapping a row opens the conversion details destination
 * with the item's unique_code. IntegralShopListAdapter uses it for the 免费兑换 section in a
 * single-column LinearLayoutManager.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.os.Bundle
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  免费
 */
class IntegralShopFreeAdapter :
    BaseQuickAdapter<IntegralShopResponse, BaseViewHolder>(R.layout.item_free_selling) {

    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: IntegralShopResponse) {
        holder.setText(R.id.tv_title, item.name)
        // cate_name is the one field this adapter shows that the hot and exchange adapters leave
        // out.
        holder.setText(R.id.tv_author, item.cate_name)
        //图片
        GlideUtils.loadRoundImage(
            holder.getView<ImageView>(R.id.img_book).context,
            item.poster,
            holder.getView<ImageView>(R.id.img_book)
        )
        //副标题
        if (item.price == 0.00) {
            // With price 0.00 only the points show, for example "20积分". A price of 5.0 with the
            // same points gives "¥5.0+20积分", because the Double is printed in its default form.
            holder.setText(R.id.tv_sub_title, "${item.integral}积分")
        } else {
            holder.setText(R.id.tv_sub_title, "¥${item.price}+${item.integral}积分")
        }


        // The listener is replaced on every bind, so a reused row never navigates with a previous
        // item's unique_code.
        holder.itemView.setOnClickListener {
            Bundle().apply {
                putString("unique_code", item.unique_code)
                holder.itemView.nav().navigateAction(
                    R.id.action_to_conversionDetailsFragment,
                    this
                )
            }
        }
    }
}
