/*
 * Describes one entry of a video catalogue (a code, order number, title, name, link and poster)
 * and moves it through a Parcel as six strings in declaration order; CREATOR passes incoming
 * parcels to the Parcel constructor.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频目录
 */
data class VideoDirectoryResponse(
    var unique_code: String = "",
    var order_number: String = "",
    var title: String = "",
    var name: String = "",
    var link_url: String = "",
    var poster: String = ""
) : BaseCustomViewModel() {
    /**
     * Each null read becomes an empty string, so all six fields are non-null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * order_number is a string, so it is written and read back as text, not as a number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(order_number)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(link_url)
        parcel.writeString(poster)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoDirectoryResponse> {
        override fun createFromParcel(parcel: Parcel): VideoDirectoryResponse = VideoDirectoryResponse(parcel)

        override fun newArray(size: Int): Array<VideoDirectoryResponse?> = arrayOfNulls(size)
    }
}
