/*
 * Holds one selectable snapshot category. It is written to a Parcel as three strings and then the
 * isSelect flag as 1 or 0. CREATOR reads the values back in the same order, so both sides must
 * change together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  社区随手拍，随手拍分类
 */
data class SnapshotTypeResponse(
    var unique_code: String = "",
    var title: String = "",
    var type: String = "",
    var isSelect: Boolean = false
) : BaseCustomViewModel() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SnapshotTypeResponse> {
            // Each readString()!! throws if the parcel holds null at that position. The writer
            // sends only the non-null fields, so the values read back match what was written.
            override fun createFromParcel(parcel: Parcel) = SnapshotTypeResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<SnapshotTypeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(type)
        // Written as an int; on reading, any non-zero value becomes true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }
}
