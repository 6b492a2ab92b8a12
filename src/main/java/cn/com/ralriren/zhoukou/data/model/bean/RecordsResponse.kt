/*
 * Holds an operations notice and converts it to and from a Parcel by hand. writeToParcel and
 * CREATOR must handle the fields in the same order, so any field change has to be made in both
 * places.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  运营通知
 */

data class RecordsResponse(
    var type: String = "1",
    var title: String,
    var isTop: Boolean,
    var contentObj: AttentionResponse,
    var contentObjList: ModuleResponse?,
) : BaseCustomViewModel() ,Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isTop) 1 else 0)
        contentObj.writeToParcel(parcel, flags)
        // nullable list is written with a presence flag first
        val contentObjList = contentObjList
        if (contentObjList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentObjList.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordsResponse> {
        override fun createFromParcel(parcel: Parcel): RecordsResponse {
            // Arguments are read in the exact write order. The int read before the module object
            // is its presence flag, and 0 yields null.
            return RecordsResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                AttentionResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ModuleResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RecordsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
