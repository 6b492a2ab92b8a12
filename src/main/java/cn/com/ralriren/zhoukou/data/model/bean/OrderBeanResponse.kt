package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单列表
 */
data class OrderBeanResponse(
    var list: ArrayList<RecordsOrderResponse> = arrayListOf()
) : BaseCustomViewModel() {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(RecordsOrderResponse.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderBeanResponse> {
        override fun createFromParcel(parcel: Parcel): OrderBeanResponse = OrderBeanResponse(parcel)

        override fun newArray(size: Int): Array<OrderBeanResponse?> = arrayOfNulls(size)
    }
}
