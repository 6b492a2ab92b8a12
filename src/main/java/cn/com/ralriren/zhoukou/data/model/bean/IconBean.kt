/*
 * Holds one icon entry (code, name and poster) and parcels the three strings in declaration order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 图标（文化服务分类）
 */
data class IconBean(
    var unique_code: String = "",
    var name: String = "",
    var poster: String = ""
) : BaseCustomViewModel() {
    /**
     * The read order matches writeToParcel; a null string from the parcel becomes "" so the fields
     * stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(poster)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IconBean> {
        override fun createFromParcel(parcel: Parcel): IconBean = IconBean(parcel)

        /**
         * Returns an all-null array of the given length for typed-array reads.
         */
        override fun newArray(size: Int): Array<IconBean?> = arrayOfNulls(size)
    }
}
