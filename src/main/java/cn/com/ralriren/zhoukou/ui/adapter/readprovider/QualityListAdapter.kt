/*
 * Left-hand category list. The row whose uniqueCode equals CateCode gets black text on white, and
 * the other rows get a grey background. mselectpos remembers the last selected position, so
 * setCateCode can refresh both the old and the new row. Call init with the starting position
 * before the first setCateCode; otherwise the first refresh targets position 0.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.QualityResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QualityListAdapter(CateCode: String) : BaseQuickAdapter<QualityResponse, BaseViewHolder>(R.layout.item_quality_left){
    var CateCode = CateCode
    /**
     * Defaults to 0 until init or setCateCode changes it.
     */
    private var mselectpos = 0


    fun init(pos: Int) {
        mselectpos = pos

    }

    override fun convert(baseViewHolder: BaseViewHolder, dataBean: QualityResponse) {
            dataBean?.run {
                baseViewHolder.setText(R.id.tv_name, this.name)
                // Highlighting is decided by code match, not by position; mselectpos only decides
                // which rows get redrawn.
                if (this.uniqueCode == CateCode) {
                    baseViewHolder.setTextColor(
                        R.id.tv_name,
                        context.resources.getColor(R.color.colorBlack333)
                    )
                    baseViewHolder.setBackgroundColor(
                        R.id.tv_name,
                        context.resources.getColor(R.color.white)
                    )
                } else {
                    baseViewHolder.setBackgroundColor(
                        R.id.tv_name,
                        context.resources.getColor(R.color.tv_FFF2F2F2)
                    )
                }
        }
    }

    public fun setCateCode(pos: Int, CateCode: String) {
        this.CateCode = CateCode
        // The old row is redrawn under the new CateCode so it loses its highlight. If pos equals
        // mselectpos, that one row is notified twice.
        notifyItemChanged(mselectpos)
        notifyItemChanged(pos)
        mselectpos = pos
    }

}
