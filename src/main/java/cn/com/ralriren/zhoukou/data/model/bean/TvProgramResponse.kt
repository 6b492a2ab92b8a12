/*
 * Carries one live TV program's details and lets Android pass them between components through a
 * Parcel. writeToParcel writes nine strings and then one int in a fixed order, and CREATOR reads
 * them back in that same order to build a new instance.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc : 直播返回的详细信息
 */
data class TvProgramResponse(var start_time: String, var video_url: String, var tv_name: String, var tv_poster: String, var program_poster: String, var program_name: String, var end_time: String, var tv_unique_code: String, var video_unique_code: String, var video_type: Int): BaseCustomViewModel() {

    /**
     * Field order must match createFromParcel exactly, because parcels store bare values; swapping
     * two writes silently swaps those fields when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start_time)
        parcel.writeString(video_url)
        parcel.writeString(tv_name)
        parcel.writeString(tv_poster)
        parcel.writeString(program_poster)
        parcel.writeString(program_name)
        parcel.writeString(end_time)
        parcel.writeString(tv_unique_code)
        parcel.writeString(video_unique_code)
        parcel.writeInt(video_type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TvProgramResponse> {
        /**
         * Each readString result is forced non-null with !!, so a parcel carrying a null string
         * throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): TvProgramResponse {
            return TvProgramResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<TvProgramResponse?> {
            return arrayOfNulls(size)
        }
    }
}
