/*
 * Callback that passes a RegionResponse item together with a TextView and a type string.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import android.widget.TextView
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse

interface OnFocusView {
    fun callBack(item: RegionResponse, view: TextView, type: String)
}
