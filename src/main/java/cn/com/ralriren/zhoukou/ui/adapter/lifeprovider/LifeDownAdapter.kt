/*
 * Shows a list of category names where the row at index is painted white and every other row light
 * gray. A tap on a name moves the highlight there and passes that category's children and
 * unique_code to the OnLoadService given through setLoadService, while setNotify moves the
 * highlight without calling that listener.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.graphics.Color
import android.widget.TextView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LifeDownAdapter : BaseQuickAdapter<LifeServiceResponse, BaseViewHolder>(R.layout.item_down_life) {
    /**
     * Layout position of the highlighted row; the default 0 makes the first row start out
     * selected.
     */
    var index = 0
    private var onLoadService: OnLoadService? = null

    fun setLoadService(onLoadService: OnLoadService) {
        this.onLoadService = onLoadService
    }

    override fun convert(holder: BaseViewHolder, item: LifeServiceResponse) {
        if (index == holder.layoutPosition) {
            holder.setBackgroundColor(R.id.tv_name, Color.parseColor("#ffffff"))
        } else {
            holder.setBackgroundColor(R.id.tv_name, Color.parseColor("#F8F8F8"))
        }
        holder.setText(R.id.tv_name, item.name)

        holder.getView<TextView>(R.id.tv_name).setOnClickListener {
            // The old and the new row are both invalidated and rebind later, after index has been
            // updated, so moving from 0 to 2 repaints row 0 gray and row 2 white.
            notifyItemChanged(index)
            index = holder.layoutPosition
            notifyItemChanged(holder.layoutPosition)
            onLoadService?.onClickLeftName(item.children, item.unique_code)

        }
    }

    /**
     * 切换选中位置并刷新
     */
    fun setNotify(index_new: Int) {
        notifyItemChanged(index)
        index = index_new
        notifyItemChanged(index_new)
    }

    /**
     * 接口回调 用于点击左侧名称
     */
    interface OnLoadService {
        fun onClickLeftName(children: MutableList<LifeServiceChildrenResponse>, unique_code: String)
    }

}
