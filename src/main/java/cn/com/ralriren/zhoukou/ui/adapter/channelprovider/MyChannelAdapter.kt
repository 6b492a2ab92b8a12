/*
 * Gives the channel library's BaseStyleAdapter the group-to-channels map and cells inflated from
 * layout_channel. It switches a cell between its normal, fixed, edit and focused looks when the
 * library asks. The looks change only the delete mark's visibility and the name's text color.
 */
package cn.com.ralriren.zhoukou.ui.adapter.channelprovider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import com.cheng.channel.Channel
import com.cheng.channel.ViewHolder
import com.cheng.channel.adapter.BaseStyleAdapter

/**
 * The channel editor's cells (layout_channel): [data] maps each group ("我的频道", ...) to its
 * channels. Fixed channels are grey; in edit mode the others show a delete mark.
 */
class MyChannelAdapter(private var data: LinkedHashMap<String, MutableList<Channel>>) :
    BaseStyleAdapter<MyChannelAdapter.MyViewHolder>() {

    /**
     * Swaps the map reference only, and getChannelData returns the new map from then on; nothing
     * here asks the library to redraw.
     */
    fun setData(data: LinkedHashMap<String, MutableList<Channel>>) {
        this.data = data
    }

    override fun getChannelData(): LinkedHashMap<String, MutableList<Channel>> = data

    override fun createStyleView(parent: ViewGroup, channelName: String): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_channel, parent, false)
        // The name is set once, when the cell is created; none of the style methods change it.
        return MyViewHolder(view).also { it.tvChannel.text = channelName }
    }

    override fun setNormalStyle(viewHolder: MyViewHolder) {
        viewHolder.ivDelete.visibility = View.INVISIBLE
        viewHolder.tvChannel.setTextColor(Color.parseColor("#303133"))
    }

    override fun setFixedStyle(viewHolder: MyViewHolder) {
        viewHolder.ivDelete.visibility = View.INVISIBLE
        viewHolder.tvChannel.setTextColor(Color.parseColor("#C0C4CC"))
    }

    override fun setEditStyle(viewHolder: MyViewHolder) {
        viewHolder.ivDelete.visibility = View.VISIBLE
        viewHolder.tvChannel.setTextColor(Color.parseColor("#303133"))
    }

    /**
     * Leaves ivDelete as the previous style left it, so focus is shown by the color alone.
     */
    override fun setFocusedStyle(viewHolder: MyViewHolder) {
        viewHolder.tvChannel.setTextColor(Color.parseColor("#E02020"))
    }

    class MyViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The !! throws a NullPointerException at construction if layout_channel lacks tv_channel
         * or iv_delete.
         */
        val tvChannel: TextView = itemView.findViewById<TextView>(R.id.tv_channel)!!
        val ivDelete: ImageView = itemView.findViewById<ImageView>(R.id.iv_delete)!!
    }
}
