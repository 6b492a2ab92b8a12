/*
 * Holds a name, a count and a code and copies them through an Android Parcel; writeToParcel and
 * CREATOR must use the same order: string, int, string.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 品质响应
 */
data class QualityResponse(var name: String, val countNum: Int, val uniqueCode: String) :
    BaseCustomViewModel() {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeInt(countNum)
            writeString(uniqueCode)
        }

    }

    companion object CREATOR : Parcelable.Creator<QualityResponse> {
        override fun createFromParcel(parcel: Parcel): QualityResponse {
            // Reads the fields in write order; each !! turns a null string in the parcel into a
            // NullPointerException.
            return QualityResponse(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QualityResponse?> {
            return arrayOfNulls(size)
        }
    }


}
