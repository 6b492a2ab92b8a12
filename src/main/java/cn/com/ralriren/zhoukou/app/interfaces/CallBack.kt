/*
 * Listener contract that passes one AddressSelectionResponse to its implementer through
 * setOnClick.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import cn.com.ralriren.zhoukou.data.model.bean.AddressSelectionResponse

interface CallBack {
    fun setOnClick(addressSelectionResponse: AddressSelectionResponse)
}
