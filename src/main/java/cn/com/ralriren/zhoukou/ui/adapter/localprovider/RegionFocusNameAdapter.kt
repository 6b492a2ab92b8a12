/*
 * Shows each RegionResponse as a named row with a focus marker, and on tap opens the community
 * screen for that region, or shows a toast when the region lacks codes.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RegionFocusNameAdapter : BaseQuickAdapter<RegionResponse, BaseViewHolder>(R.layout.item_rjdch_city) {

    override fun convert(holder: BaseViewHolder, item: RegionResponse) {

        holder.setText(R.id.tv_name, item.name)
        // isFocus2 is called with rl_report1 and isShowAuthor on every bind, so a recycled row
        // does not keep the previous item's state.
        isFocus2(holder.getView<TextView>(R.id.rl_report1), item.isShowAuthor)

        holder.itemView.setOnClickListener {
            // Navigation happens only when region_code and unique_code are both non-empty; a null
            // or empty value in either shows a toast instead.
            if (TextUtils.isEmpty(item.region_code) || TextUtils.isEmpty(item.unique_code)) {
                ToastUtils.showShort("很抱歉～，暂无此地区数据！")
            } else {
                it.nav().navigateAction(R.id.action_to_communityMainFragment, Bundle().apply {
                    putString("region_code", item.region_code)
                    putString("unique_code", item.unique_code)
                    putString("name", item.name)
                })
            }
        }
    }

}
