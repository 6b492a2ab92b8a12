/*
 * Fills each row of a video directory list with its order number and title, painting the row whose
 * position equals index red and every other row black. Changing index only affects rows bound
 * after the change.
 */
package cn.com.ralriren.zhoukou.ui.adapter.videoprovider

import android.graphics.Color

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.VideoDirectoryResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoDirectoryItemAdapter :
    BaseQuickAdapter<VideoDirectoryResponse, BaseViewHolder>(R.layout.item_video_directory) {
    /**
     * Compared with the holder's layoutPosition in convert; with the default 0, the first row is
     * red.
     */
    var index = 0
    override fun convert(holder: BaseViewHolder, item: VideoDirectoryResponse) {
        holder.setText(R.id.tv_number, item.order_number)
        holder.setText(R.id.tv_title, item.title)
        if (index == holder.layoutPosition) {
            holder.setTextColor(R.id.tv_number, Color.RED)
            holder.setTextColor(R.id.tv_title, Color.RED)
        } else {
            holder.setTextColor(R.id.tv_number, Color.BLACK)
            holder.setTextColor(R.id.tv_title, Color.BLACK)
        }
    }
}
