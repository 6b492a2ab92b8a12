/*
 * Holds one article record and copies it to and from an Android Parcel, the Parcel constructor
 * reading fields in exactly the order writeToParcel writes them.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * wanandroid 文章
 */
data class ArticleResponse(
    var id: Int = 0,
    var title: String = "",
    var author: String = "",
    var link: String = "",
    var desc: String = "",
    var envelopePic: String = "",
    var chapterName: String = "",
    var niceDate: String = "",
    var collect: Boolean = false
) : BaseCustomViewModel() {
    /**
     * Reads id first, then seven strings, then the flag byte; a null string comes back as "" so
     * the non-null properties stay filled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(link)
        parcel.writeString(desc)
        parcel.writeString(envelopePic)
        parcel.writeString(chapterName)
        parcel.writeString(niceDate)
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        parcel.writeByte(if (collect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleResponse> {
        override fun createFromParcel(parcel: Parcel): ArticleResponse = ArticleResponse(parcel)

        override fun newArray(size: Int): Array<ArticleResponse?> = arrayOfNulls(size)
    }
}
