/*
 * Holds a result code with its message and data string, and parcels them as one int followed by
 * two strings.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传 / 提交结果：code、message、data（上传后的地址等）
 */
data class DataResponse(
    var code: Int = 0,
    var message: String = "",
    var data: String = ""
) : BaseCustomViewModel() {
    /**
     * Reads code with readInt() before the strings, mirroring writeToParcel; a null message or
     * data becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeString(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataResponse> {
        override fun createFromParcel(parcel: Parcel): DataResponse = DataResponse(parcel)

        override fun newArray(size: Int): Array<DataResponse?> = arrayOfNulls(size)
    }
}
