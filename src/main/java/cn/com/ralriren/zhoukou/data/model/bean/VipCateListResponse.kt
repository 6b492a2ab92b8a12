/*
 * Describes a membership category (code, name, title, link, reading room code, an int type and a
 * parent code) and round-trips it through a Parcel. The layout is five strings, the int type, then
 * pcode as a string, and both writeToParcel and the Parcel constructor follow it.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员分类
 */
data class VipCateListResponse(
    var unique_code: String = "",
    var name: String = "",
    var title: String = "",
    var link_url: String = "",
    var reading_room_code: String = "",
    var type: Int = 0,
    var pcode: String = ""
) : BaseCustomViewModel() {
    /**
     * type is read with readInt between the fifth and sixth strings; moving that read would push
     * pcode's bytes into the wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(link_url)
        parcel.writeString(reading_room_code)
        // This is the only non-string write, and its position must match the readInt in the
        // constructor.
        parcel.writeInt(type)
        parcel.writeString(pcode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VipCateListResponse> {
        override fun createFromParcel(parcel: Parcel): VipCateListResponse = VipCateListResponse(parcel)

        override fun newArray(size: Int): Array<VipCateListResponse?> = arrayOfNulls(size)
    }
}
