/*
 * Holds one entry of an order's tracking history (a content text, a message time and an operator)
 * and moves it through an Android Parcel: writeToParcel writes the three strings in order, and the
 * Parcel constructor, called by CREATOR, reads them back in that same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 京东订单物流轨迹
 */
data class OrderTrackResponse(
    var content: String = "",
    var msgTime: String = "",
    var operator: String = ""
) : BaseCustomViewModel() {
    /**
     * A null read back becomes an empty string, so the three fields are never null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(msgTime)
        parcel.writeString(operator)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderTrackResponse> {
        override fun createFromParcel(parcel: Parcel): OrderTrackResponse = OrderTrackResponse(parcel)

        override fun newArray(size: Int): Array<OrderTrackResponse?> = arrayOfNulls(size)
    }
}
