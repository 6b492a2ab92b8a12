/*
 * Holds one points-history record and parcels two ints, a long date and three strings.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * wanandroid 积分记录
 */
data class IntegralHistoryResponse(
    var id: Int = 0,
    var coinCount: Int = 0,
    var date: Long = 0L,
    var desc: String = "",
    var reason: String = "",
    var userName: String = ""
) : BaseCustomViewModel() {
    /**
     * date uses readLong() to match writeLong(); reading it as an int would consume only four of
     * its eight bytes and shift the strings that follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(coinCount)
        // The long keeps the full 64-bit value, so a timestamp beyond the int range survives the
        // round trip.
        parcel.writeLong(date)
        parcel.writeString(desc)
        parcel.writeString(reason)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntegralHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): IntegralHistoryResponse = IntegralHistoryResponse(parcel)

        override fun newArray(size: Int): Array<IntegralHistoryResponse?> = arrayOfNulls(size)
    }
}
