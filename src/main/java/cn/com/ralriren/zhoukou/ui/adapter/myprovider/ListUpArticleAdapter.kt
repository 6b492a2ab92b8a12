package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.UpArticleResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class ListUpArticleAdapter : BaseQuickAdapter<UpArticleResponse, BaseViewHolder>(R.layout.item_up_article) {
    /**
     * SimpleDateFormat keeps mutable state. This single instance is shared by every bind of the
     * adapter and formats update_time as yyyy-MM-dd.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun convert(holder: BaseViewHolder, item: UpArticleResponse) {
        //图片
        GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_item_media), 4)
        //标题
        holder.setText(R.id.name_item_media, item.title)
        //时间
        holder.setText(R.id.content_item_media, sdf.format(item.update_time))

        // audit_type 1 shows "待审核", 2 shows "审核中" and 3 shows "未通过". State 3 is the only one that
        // shows tv_catagory. Any other value is shown as "已发布". tv_type is hidden only for state 2
        // and is shown for every other state.
        holder.setVisible(R.id.tv_type, true)
        when (item.audit_type) {
            1 -> {
                holder.setVisible(R.id.tv_catagory, false)
                //副标题
                holder.setText(R.id.tv_contentiten, "待审核")
            }
            2 -> {
                holder.setVisible(R.id.tv_catagory, false)
                //副标题
                holder.setText(R.id.tv_contentiten, "审核中")
                holder.setVisible(R.id.tv_type, false)
            }
            3 -> {
                holder.setText(R.id.tv_contentiten, "未通过")
                holder.setVisible(R.id.tv_catagory, true)
            }
            else -> {
                holder.setVisible(R.id.tv_catagory, false)
                //副标题
                holder.setText(R.id.tv_contentiten, "已发布")
            }
        }
    }
}
