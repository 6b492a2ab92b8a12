/*
 * Holds one audio program entry and parcels its five string fields in declaration order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 音频节目
 */
data class AudioProgramResponse(
    var unique_code: String = "",
    var title: String = "",
    var link_url: String = "",
    var duration: String = "",
    var poster: String = ""
) : BaseCustomViewModel() {
    /**
     * Reads the strings in the order writeToParcel writes them, unique_code first and poster last;
     * a null read becomes "" rather than failing the non-null parameter.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(link_url)
        parcel.writeString(duration)
        parcel.writeString(poster)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioProgramResponse> {
        /**
         * Called through Parcel.createTypedArrayList when AudioDetailsResponse rebuilds its
         * program list.
         */
        override fun createFromParcel(parcel: Parcel): AudioProgramResponse = AudioProgramResponse(parcel)

        override fun newArray(size: Int): Array<AudioProgramResponse?> = arrayOfNulls(size)
    }
}
