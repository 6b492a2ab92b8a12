/*
 * Callback that passes a HotAreaResponse item together with a TextView and a type string.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import android.widget.TextView
import cn.com.ralriren.zhoukou.data.model.bean.HotAreaResponse

interface OnFocusHotView {
    fun callBack(item: HotAreaResponse, view: TextView, type: String)
}
