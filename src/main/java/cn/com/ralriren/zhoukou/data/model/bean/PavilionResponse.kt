package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 场馆详情
 */
data class PavilionResponse(
    var unique_code: String = "",
    var name: String = "",
    var poster: String = "",
    var content: String = "",
    var address: String = "",
    var phone: String = ""
) : BaseCustomViewModel() {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(content)
        parcel.writeString(address)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PavilionResponse> {
        override fun createFromParcel(parcel: Parcel): PavilionResponse = PavilionResponse(parcel)

        override fun newArray(size: Int): Array<PavilionResponse?> = arrayOfNulls(size)
    }
}
