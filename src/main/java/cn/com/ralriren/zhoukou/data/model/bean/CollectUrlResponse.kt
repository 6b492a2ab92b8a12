/*
 * Holds one collected link and parcels its int id, name and link, in that order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * wanandroid 收藏网址
 */
data class CollectUrlResponse(
    var id: Int = 0,
    var name: String = "",
    var link: String = ""
) : BaseCustomViewModel() {
    /**
     * A null name or link read from the parcel becomes "", so the properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CollectUrlResponse> {
        override fun createFromParcel(parcel: Parcel): CollectUrlResponse = CollectUrlResponse(parcel)

        /**
         * Returns an array of the given length filled with nulls.
         */
        override fun newArray(size: Int): Array<CollectUrlResponse?> = arrayOfNulls(size)
    }
}
