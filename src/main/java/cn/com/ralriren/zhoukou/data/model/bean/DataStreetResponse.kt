/*
 * Wraps a list of street names and parcels it as a single string list.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 街道名称列表
 */
data class DataStreetResponse(
    var list: ArrayList<String> = arrayListOf()
) : BaseCustomViewModel() {
    /**
     * createStringArrayList returns null when a null list was written; that case becomes an empty
     * list, so list is never null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataStreetResponse> {
        override fun createFromParcel(parcel: Parcel): DataStreetResponse = DataStreetResponse(parcel)

        override fun newArray(size: Int): Array<DataStreetResponse?> = arrayOfNulls(size)
    }
}
