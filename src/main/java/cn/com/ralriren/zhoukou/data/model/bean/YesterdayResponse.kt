/*
 * Holds one day of weather data (date, high, low, type, fx, fl and notice), all as text, and moves
 * it through a Parcel as seven strings in declaration order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 天气（某一天）
 */
data class YesterdayResponse(
    var date: String = "",
    var high: String = "",
    var low: String = "",
    var type: String = "",
    var fx: String = "",
    var fl: String = "",
    var notice: String = ""
) : BaseCustomViewModel() {
    /**
     * high and low stay strings, so their text passes through the parcel unchanged; any null
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Writes in the same order the constructor reads; a reordering would swap values between these
     * same-typed fields without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(high)
        parcel.writeString(low)
        parcel.writeString(type)
        parcel.writeString(fx)
        parcel.writeString(fl)
        parcel.writeString(notice)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YesterdayResponse> {
        override fun createFromParcel(parcel: Parcel): YesterdayResponse = YesterdayResponse(parcel)

        override fun newArray(size: Int): Array<YesterdayResponse?> = arrayOfNulls(size)
    }
}
