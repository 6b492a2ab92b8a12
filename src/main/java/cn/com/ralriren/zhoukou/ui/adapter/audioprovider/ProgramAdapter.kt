/*
 * Binds audio program rows, showing each title and a duration padded to a two-digit minute:second
 * form.
 */
package cn.com.ralriren.zhoukou.ui.adapter.audioprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.AudioProgramResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProgramAdapter():
    BaseQuickAdapter<AudioProgramResponse, BaseViewHolder>(R.layout.item_audio_program){
    override fun convert(helper: BaseViewHolder, listBean: AudioProgramResponse) {
        helper.setText(R.id.tv_name, listBean.title)
        // Durations of five or more characters are shown as given. Shorter ones containing a colon
        // are split, and each part under 10 gets a leading zero, so "3:7" becomes "03:07".
        if (listBean.duration.length > 0
            && listBean.duration.length >= 5) {
            helper.setText(R.id.tv_time, listBean.duration)
        }else if (listBean.duration.length > 0 && listBean.duration.contains(":")) {
            val time: List<String> = listBean.duration.split(":")
            var minute = time[0]
            var second = time[1]
            minute = if (minute.toInt() < 10) "0$minute" else minute
            second = if (second.toInt() < 10) "0$second" else second
            helper.setText(R.id.tv_time,"$minute:$second")
        }
    }
}
