/*
 * Bundles one audio with its program list for parcelling. The nested audio is written inline with
 * no type marker, so reading must call AudioResponse's creator directly at that point.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 音频详情：音频与节目列表
 */
data class AudioDetailsResponse(
    var audio: AudioResponse = AudioResponse(),
    var list: ArrayList<AudioProgramResponse> = arrayListOf()
) : BaseCustomViewModel() {
    constructor(parcel: Parcel) : this(
        AudioResponse.CREATOR.createFromParcel(parcel),
        parcel.createTypedArrayList(AudioProgramResponse.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        audio.writeToParcel(parcel, flags)
        // writeTypedList stores the count and then each program; createTypedArrayList in the
        // constructor rebuilds them, and a null result becomes an empty list.
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): AudioDetailsResponse = AudioDetailsResponse(parcel)

        override fun newArray(size: Int): Array<AudioDetailsResponse?> = arrayOfNulls(size)
    }
}
