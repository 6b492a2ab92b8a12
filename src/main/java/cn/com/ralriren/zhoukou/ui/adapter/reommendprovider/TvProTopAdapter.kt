/*
 * Binds TV program items into an attention card. The card shows the channel name, the program
 * name, a start–end time range, a fixed "followed" label in grey, the program poster and a
 * circular channel logo. An OnTvClick callback can be stored on the adapter through the
 * companion's setClick.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.TvProgramResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TvProTopAdapter : BaseQuickAdapter<TvProgramResponse, BaseViewHolder>(R.layout.item_attention_gb) {
    /**
     * Because this is lateinit, reading it before setClick or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var click : OnTvClick


    override fun convert(baseViewHolder: BaseViewHolder, dataBean: TvProgramResponse) {
        //标题
        baseViewHolder.setText(R.id.tv_title, dataBean.tv_name)
        //内容
        baseViewHolder.setText(R.id.tv_content, dataBean.program_name)
        //时间
        baseViewHolder.setText(R.id.tv_time, "${dataBean.start_time}-${dataBean.end_time}")

        // The label and its grey color are set on every bind regardless of the item's data.
        baseViewHolder.setText(R.id.tv_attention, "已关注")
        baseViewHolder.setTextColor(R.id.tv_attention, Color.parseColor("#646464"))

        GlideUtils.loadImage(
            context,
            dataBean?.program_poster,
            baseViewHolder.getView<ImageView>(R.id.img_top)
        )
        GlideUtils.loadCircleImage(
            context,
            dataBean?.tv_poster,
            baseViewHolder.getView<ImageView>(R.id.img_poster)
        )
        baseViewHolder.getView<View>(R.id.all_guanzhu).setOnClickListener { }
        baseViewHolder.itemView.setOnClickListener { }


    }


    companion object {
        /**
         * Assigns the callback from outside the instance; call it before anything reads click.
         */
        fun setClick(
            tvProTopAdapter: TvProTopAdapter,
            click: OnTvClick
        ) {
            tvProTopAdapter.click = click
        }
    }

    /**
     * click passes the tapped view along with the item and its position, while outClick passes
     * only the item and its position.
     */
    interface OnTvClick{
        fun click(v:View,dataBean: TvProgramResponse,index:Int)
        fun outClick(dataBean: TvProgramResponse,index:Int)
    }
}
