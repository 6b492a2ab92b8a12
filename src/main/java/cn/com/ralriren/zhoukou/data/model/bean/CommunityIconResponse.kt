/*
 * Holds one community-environment entry, a poster and a name that both default to empty strings.
 * It parcels them as two strings, poster then name, which CREATOR reads back in the same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 社区环境列表类
 */
data class CommunityIconResponse(val poster: String = "", val name: String = "") :
    BaseCustomViewModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poster)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityIconResponse> {
        override fun createFromParcel(parcel: Parcel): CommunityIconResponse {
            // The reads follow writeToParcel's order; a null string in the parcel throws through
            // !!.
            return CommunityIconResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommunityIconResponse?> {
            return arrayOfNulls(size)
        }
    }
}
