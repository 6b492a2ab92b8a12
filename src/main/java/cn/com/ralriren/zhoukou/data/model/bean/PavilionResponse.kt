/*
 * Describes a venue as fourteen strings: name, poster, address, contact, introduction, an
 * online-reading link, a location string and the linked author's code, name and poster. The
 * strings travel through an Android Parcel. The Parcel constructor reads exactly the fourteen
 * values writeToParcel wrote, in declaration order, and CREATOR hands incoming parcels to that
 * constructor and sizes arrays for the framework.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 场馆详情（博物馆 / 图书馆 / 书店）及其公众号
 */
data class PavilionResponse(
    var unique_code: String = "",
    var name: String = "",
    var poster: String = "",
    var content: String = "",
    var address: String = "",
    var phone: String = "",
    var introduction: String = "",
    var readOnlineUrl: String = "",
    var venues_poster: String = "",
    var location: String = "",
    var scenic_type_name: String = "",
    var author_unique_code: String = "",
    var author_name: String = "",
    var author_poster: String = ""
) : BaseCustomViewModel() {
    /**
     * Each readString fills the constructor parameter at the same position, so the fourteenth read
     * fills author_poster; a null written for any field comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Adding a field means adding a write here and a read at the same position in the constructor;
     * otherwise every later field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(content)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(introduction)
        parcel.writeString(readOnlineUrl)
        parcel.writeString(venues_poster)
        parcel.writeString(location)
        parcel.writeString(scenic_type_name)
        parcel.writeString(author_unique_code)
        parcel.writeString(author_name)
        parcel.writeString(author_poster)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PavilionResponse> {
        override fun createFromParcel(parcel: Parcel): PavilionResponse = PavilionResponse(parcel)

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<PavilionResponse?> = arrayOfNulls(size)
    }
}
