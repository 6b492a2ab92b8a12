package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传 / 提交结果
 */
data class DataResponse(
    var url: String = "",
    var unique_code: String = "",
    var code: Int = 0,
    var message: String = ""
) : BaseCustomViewModel() {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(unique_code)
        parcel.writeInt(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataResponse> {
        override fun createFromParcel(parcel: Parcel): DataResponse = DataResponse(parcel)

        override fun newArray(size: Int): Array<DataResponse?> = arrayOfNulls(size)
    }
}
