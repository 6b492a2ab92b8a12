/*
 * Carries a city's initial letter and an optional list of regions, and moves both through an
 * Android Parcel. writeToParcel writes the initials, a presence int, then the count and each
 * region via its own writeToParcel, and CREATOR.createFromParcel reads them back in that same
 * order, so any change to one side must also be made on the other.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 京东父数据
 */
data class JDCityListResponse(
        /**
         * 城市首字母
         */
        val initials: String? = null,
        /**
         * 返回对象
         */
        val jdRegionList: MutableList<JdRegionListResponse>? = null
): BaseCustomViewModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initials)
        // presence flag, then size and items
        val list = jdRegionList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JDCityListResponse> = object : Parcelable.Creator<JDCityListResponse> {
            override fun createFromParcel(source: Parcel): JDCityListResponse {
                val initials = source.readString()
                // Flag 0 gives a null list, so a null list and an empty list come back as
                // different values after the round trip; flag 1 with size 2 reads exactly two
                // regions.
                val jdRegionList: MutableList<JdRegionListResponse>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<JdRegionListResponse>(size)
                    for (i in 0 until size) {
                        list.add(JdRegionListResponse.CREATOR.createFromParcel(source))
                    }
                    list
                }
                return JDCityListResponse(initials, jdRegionList)
            }

            override fun newArray(size: Int): Array<JDCityListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
