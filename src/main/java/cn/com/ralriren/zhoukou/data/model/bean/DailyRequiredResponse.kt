/*
 * Holds one daily-reading entry and parcels its four strings in declaration order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 每日必读
 */
data class DailyRequiredResponse(
    var name: String = "",
    var vertical_poster: String = "",
    var res_code: String = "",
    var content: String = ""
) : BaseCustomViewModel() {
    /**
     * Reads name, vertical_poster, res_code and content in that order, matching writeToParcel; a
     * missing string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(vertical_poster)
        parcel.writeString(res_code)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DailyRequiredResponse> {
        /**
         * Delegates to the Parcel constructor; the fields line up only if the parcel was written
         * by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DailyRequiredResponse = DailyRequiredResponse(parcel)

        override fun newArray(size: Int): Array<DailyRequiredResponse?> = arrayOfNulls(size)
    }
}
