/*
 * Holds one daily share entry and parcels poster, now_time and content as strings, in that order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 每日分享
 */
data class EveryShareResponse(
    var poster: String = "",
    var now_time: String = "",
    var content: String = ""
) : BaseCustomViewModel() {
    /**
     * Each string is read in the same order writeToParcel writes it, and a null read is replaced
     * by "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poster)
        parcel.writeString(now_time)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EveryShareResponse> {
        /**
         * Used by Parcel to rebuild an instance.
         */
        override fun createFromParcel(parcel: Parcel): EveryShareResponse = EveryShareResponse(parcel)

        override fun newArray(size: Int): Array<EveryShareResponse?> = arrayOfNulls(size)
    }
}
