package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The region names of the community picker grid; the host handles taps on R.id.name. */
class LocalNameAdapter : BaseQuickAdapter<RegionResponse, BaseViewHolder>(R.layout.item_name_local) {
    override fun convert(holder: BaseViewHolder, item: RegionResponse) {
        holder.setText(R.id.name, item.name)
    }
}
