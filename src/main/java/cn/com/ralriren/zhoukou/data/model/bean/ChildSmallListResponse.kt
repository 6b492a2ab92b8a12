/*
 * Carries one small-list entry (web address, poster, app id, type and name) and flattens it into a
 * Parcel and back. writeToParcel and CREATOR must stay in step, because a Parcel keeps no field
 * names and only the order matters.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildSmallListResponse(
        var h5_url: String,
        val poster: String,
        val app_id: String,
        val type: Int = 0,
        val name: String
) : BaseCustomViewModel() {


        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order is four string, string, string, int, string slots. Adding or moving a field
         * means changing createFromParcel the same way.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(h5_url)
                dest.writeString(poster)
                dest.writeString(app_id)
                dest.writeInt(type)
                dest.writeString(name)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ChildSmallListResponse> = object : Parcelable.Creator<ChildSmallListResponse> {
                        override fun createFromParcel(parcel: Parcel): ChildSmallListResponse {
                                // The reads mirror writeToParcel by position. Each !! holds only
                                // because every string property is non-null when it is written.
                                return ChildSmallListResponse(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readInt(),
                                        parcel.readString()!!
                                )
                        }

                        override fun newArray(size: Int): Array<ChildSmallListResponse?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
