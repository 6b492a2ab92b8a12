/*
 * Holds one logistics step (station, time and an int success value) plus a nested list of further
 * steps of the same type, all parcelled in that order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 积分订单物流
 */
data class IntegralLogisticsResponse(
    var accept_station: String = "",
    var accept_time: String = "",
    var success: Int = 0,
    var logisticList: ArrayList<IntegralLogisticsResponse> = arrayListOf()
) : BaseCustomViewModel() {
    /**
     * The nested list is rebuilt with this class's own CREATOR, so each element re-enters this
     * constructor and reads its own nested list in turn; an absent list becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createTypedArrayList(CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accept_station)
        parcel.writeString(accept_time)
        parcel.writeInt(success)
        parcel.writeTypedList(logisticList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntegralLogisticsResponse> {
        override fun createFromParcel(parcel: Parcel): IntegralLogisticsResponse = IntegralLogisticsResponse(parcel)

        override fun newArray(size: Int): Array<IntegralLogisticsResponse?> = arrayOfNulls(size)
    }
}
