/*
 * Renders one programme schedule row and highlights it when the programme is airing now. Convert
 * parses the item's start and end times and the current clock with the same time-of-day pattern,
 * then stores them in the three fields. It compares them to choose the live or idle look. The
 * follow control is then handed to isFocus2 with the item's follow flag.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.data.model.bean.ProgramListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import java.text.SimpleDateFormat

class BroadcastProgramAdapter :
    BaseQuickAdapter<ProgramListResponse?, BaseViewHolder>(R.layout.item_broadcast_program) {

    /**
     * These fields carry the parsed start, end and current times from the parse block to the
     * comparison below, and every bound row reuses them.
     */
    private var start = 0L
    private var end_ = 0L
    private var now = 0L

    override fun convert(holder: BaseViewHolder, item: ProgramListResponse?) {
        if (item == null) return
        val start_time = item.start_time
        val end_time = item.end_time
        val mms = System.currentTimeMillis()
        val sdf = SimpleDateFormat("HH:mm:ss")
        try {
            start = sdf.parse(start_time).time
            end_ = sdf.parse(end_time).time
            // Formatting the current millis and parsing them back drops the date, so all three
            // values share one base day and compare by time of day only. With start 08:00:00, end
            // 09:00:00 and now 08:30:15, start <= now <= end holds.
            now = sdf.parse(sdf.format(mms)).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Shows only hour and minute, so "08:00:00" becomes "08:00". A string of five characters
        // or fewer leaves the time view as it was.
        if (!TextUtils.isEmpty(item.start_time) && item.start_time.length > 5) {
            holder.setText(R.id.tv_time, item.start_time.substring(0, 5))
        }
        val view = holder.getView<TextView>(R.id.tv_title)
        val drawable = view.context.getDrawable(R.mipmap.broad_live_icon)
        // Both bounds are inclusive, so a programme counts as live at exactly its start or end
        // second.
        if (start <= now && now <= end_) {
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
            holder.setTextColor(R.id.tv_title, Color.parseColor("#303133"))
            holder.setBackgroundResource(R.id.tv_time, R.drawable.video_programme_list_time_bg_select)
            view.text = item.name.trim { it <= ' ' }
        } else {
            view.setCompoundDrawables(null, null, null, null)
            holder.setTextColor(R.id.tv_title, Color.parseColor("#FF999999"))
            holder.setBackgroundResource(R.id.tv_time, R.drawable.video_programme_list_time_bg)
        }
        view.text = item.name.trim { it <= ' ' }
        val text = holder.getView<TextView>(R.id.tv_guanzhu)
        isFocus2(text, item.is_follow)
    }
}
