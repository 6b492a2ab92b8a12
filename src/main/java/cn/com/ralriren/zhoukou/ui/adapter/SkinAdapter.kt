/*
 * Lists theme choices from item_skin and applies one when it is tapped. The tap stores the
 * choice's index and skin file name, sets the color, pushes that color to appViewModel.appColor,
 * then redraws every row so that convert moves the tick to the row whose chose equals the stored
 * index.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.graphics.Color
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.SkinResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The theme list: the applied theme is ticked, a tap applies another one. */
class SkinAdapter : BaseQuickAdapter<SkinResponse, BaseViewHolder>(R.layout.item_skin) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            CacheUtil.setApplyAppSkinIndex(item.chose)
            CacheUtil.setApplyAppSkinName("${item.colorName}.skin")
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and by
            // then the index and name above are already stored.
            val color = Color.parseColor(item.color)
            SettingUtil.setColor(context, color)
            appViewModel.appColor.value = color
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: SkinResponse) {
        holder.setImageResource(R.id.item_skin_img, item.them)
        holder.setText(R.id.tv_skin, item.themName)
        // INVISIBLE rather than GONE keeps the tick's space reserved in rows that are not chosen.
        holder.getView<View>(R.id.chose_iimg).visibility =
            if (item.chose == CacheUtil.getApplyAppSkinIndex()) View.VISIBLE else View.INVISIBLE
    }
}
