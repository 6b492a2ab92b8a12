/*
 * Holds a membership book category's code and name and passes both through a Parcel as two
 * strings, code first.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员京东图书分类
 */
data class VipJdCateResponse(
    var unique_code: String = "",
    var name: String = ""
) : BaseCustomViewModel() {
    /**
     * Null strings in the parcel become empty strings, so both fields are non-null once read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VipJdCateResponse> {
        override fun createFromParcel(parcel: Parcel): VipJdCateResponse = VipJdCateResponse(parcel)

        override fun newArray(size: Int): Array<VipJdCateResponse?> = arrayOfNulls(size)
    }
}
