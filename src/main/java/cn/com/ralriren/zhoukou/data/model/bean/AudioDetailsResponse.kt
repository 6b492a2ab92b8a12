package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 音频详情
 */
data class AudioDetailsResponse(
    var unique_code: String = "",
    var title: String = "",
    var poster: String = "",
    var list: ArrayList<AudioProgramResponse> = arrayListOf()
) : BaseCustomViewModel() {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(AudioProgramResponse.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(poster)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): AudioDetailsResponse = AudioDetailsResponse(parcel)

        override fun newArray(size: Int): Array<AudioDetailsResponse?> = arrayOfNulls(size)
    }
}
