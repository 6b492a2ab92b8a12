/*
 * Holds one banner slide and parcels its int id followed by four strings.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * wanandroid 轮播图
 */
data class BannerResponse(
    var id: Int = 0,
    var title: String = "",
    var url: String = "",
    var imagePath: String = "",
    var desc: String = ""
) : BaseCustomViewModel() {
    /**
     * The int is read first because writeToParcel writes id before the strings; reading a string
     * there instead would misalign every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(imagePath)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        /**
         * Delegates to the Parcel constructor, which turns any null string into "".
         */
        override fun createFromParcel(parcel: Parcel): BannerResponse = BannerResponse(parcel)

        override fun newArray(size: Int): Array<BannerResponse?> = arrayOfNulls(size)
    }
}
