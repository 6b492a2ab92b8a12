/*
 * Holds one audio's descriptive strings and parcels all six in declaration order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 音频
 */
data class AudioResponse(
    var unique_code: String = "",
    var title: String = "",
    var poster: String = "",
    var id: String = "",
    var introduction: String = "",
    var author: String = ""
) : BaseCustomViewModel() {
    /**
     * The read order here must mirror writeToParcel: unique_code, title, poster, id, introduction,
     * author; a null read becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * AudioDetailsResponse calls this directly to embed the audio inline, so whatever is written
     * here is read back by createFromParcel from inside that outer parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(poster)
        parcel.writeString(id)
        parcel.writeString(introduction)
        parcel.writeString(author)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioResponse> {
        override fun createFromParcel(parcel: Parcel): AudioResponse = AudioResponse(parcel)

        override fun newArray(size: Int): Array<AudioResponse?> = arrayOfNulls(size)
    }
}
