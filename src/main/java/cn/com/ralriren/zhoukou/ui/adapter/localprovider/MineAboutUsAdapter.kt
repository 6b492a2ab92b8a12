/*
 * Supplies a list with one row per CommunityAboutUsResponse, inflated from item_mine_about_us;
 * convert writes no item fields, so every row shows the layout as it is.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.CommunityAboutUsResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineAboutUsAdapter  : BaseQuickAdapter<CommunityAboutUsResponse, BaseViewHolder>(R.layout.item_mine_about_us) {

    override fun convert(holder: BaseViewHolder, item: CommunityAboutUsResponse) {

    }

}
