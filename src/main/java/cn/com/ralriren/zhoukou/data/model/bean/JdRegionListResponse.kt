/*
 * Carries a region entry, an integer id and an optional name, and flattens it into an Android
 * Parcel and back so it can be passed between components.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 京东批营销券购物信息地址 - 区域列表(省，市，区)
 */
data class JdRegionListResponse(
        val id: Int = 0, //地址id
        val name: String? = null
) : BaseCustomViewModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes id and then name. createFromParcel reads them back in this same order, so the two
        // methods must change together.
        dest.writeInt(this.id)
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<JdRegionListResponse> {
        override fun createFromParcel(parcel: Parcel): JdRegionListResponse {
            return JdRegionListResponse(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<JdRegionListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
