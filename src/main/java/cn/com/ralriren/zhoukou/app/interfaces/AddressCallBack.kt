/*
 * Single-method callback that hands one JdRegionListResponse to its implementer through setClick.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import cn.com.ralriren.zhoukou.data.model.bean.JdRegionListResponse

interface AddressCallBack {
    fun setClick(dataBean: JdRegionListResponse)
}
