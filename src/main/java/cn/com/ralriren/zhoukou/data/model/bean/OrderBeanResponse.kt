/*
 * Holds one page of order records with its paging counters, and parcels the record list first,
 * then total, size, current and pages as ints.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单列表（分页）
 */
data class OrderBeanResponse(
    var records: ArrayList<RecordsOrderResponse> = arrayListOf(),
    var total: Int = 0,
    var size: Int = 0,
    var current: Int = 0,
    var pages: Int = 0
) : BaseCustomViewModel() {
    /**
     * Records are rebuilt through RecordsOrderResponse's creator, and a missing list becomes
     * empty; the four ints then follow in the order written.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(RecordsOrderResponse.CREATOR) ?: arrayListOf(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(records)
        parcel.writeInt(total)
        parcel.writeInt(size)
        parcel.writeInt(current)
        parcel.writeInt(pages)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderBeanResponse> {
        override fun createFromParcel(parcel: Parcel): OrderBeanResponse = OrderBeanResponse(parcel)

        override fun newArray(size: Int): Array<OrderBeanResponse?> = arrayOfNulls(size)
    }
}
