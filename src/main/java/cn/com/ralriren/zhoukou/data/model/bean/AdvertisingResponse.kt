/*
 * Holds one advertisement record as eighteen String fields, each defaulting to empty, and moves it
 * through an Android Parcel. writeToParcel writes the fields in declaration order. The private
 * Parcel constructor reads them back in that same order and passes them to the primary
 * constructor. CREATOR hands that constructor to the framework, so the write and read sequences
 * must stay aligned field for field.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告实体
 */
data class AdvertisingResponse(

        var res_code: String = "",

        var res_type: String = "",

        var poster: String = "",
        var unique_code: String = "",
        var content: String = "",
        var author_name: String = "",
        var author_unique_code: String = "",
        var title: String = "",
        var name: String = "",
        var isShowAuthor: String = "",
        var author_poster: String = "",
        var torFOriginal: String = "",
        var list_time: String = "",
        var video_url: String = "",
        var video_type: String = "",
        var detail_id: String = "",
        var h5_url: String = "",
        var update_time_string: String = ""
) : BaseCustomViewModel() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisingResponse?> = object : Parcelable.Creator<AdvertisingResponse?> {

            override fun createFromParcel(parcel: Parcel): AdvertisingResponse {
                return AdvertisingResponse(parcel)
            }

            // Every slot of the returned array starts as null.
            override fun newArray(size: Int): Array<AdvertisingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString takes the next value in write order, so the first fills res_code and the
     * last fills update_time_string; the !! throws if the parcel holds a null string at that
     * position.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * Every field is a non-null String, so each write stores a value the reading constructor's !!
     * accepts; a new field needs a write here and a read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(res_code)
        parcel.writeString(res_type)
        parcel.writeString(poster)
        parcel.writeString(unique_code)
        parcel.writeString(content)
        parcel.writeString(author_name)
        parcel.writeString(author_unique_code)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(isShowAuthor)
        parcel.writeString(author_poster)
        parcel.writeString(torFOriginal)
        parcel.writeString(list_time)
        parcel.writeString(video_url)
        parcel.writeString(video_type)
        parcel.writeString(detail_id)
        parcel.writeString(h5_url)
        parcel.writeString(update_time_string)
    }

    override fun describeContents(): Int {
        return 0
    }

}
