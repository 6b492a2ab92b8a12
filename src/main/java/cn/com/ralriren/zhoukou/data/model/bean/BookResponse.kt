/*
 * Holds one book, periodical or newspaper record and parcels all twenty-four fields. The
 * constructor reads eleven strings, two ints, ten strings and a final int, which is exactly the
 * sequence writeToParcel emits. The two lists must therefore be edited together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 书籍 / 期刊 / 报纸
 */
data class BookResponse(
    var id: String = "",
    var unique_code: String = "",
    var name: String = "",
    var title: String = "",
    var poster: String = "",
    var author: String = "",
    var author_name: String = "",
    var author_poster: String = "",
    var author_unique_code: String = "",
    var year: String = "",
    var issue: String = "",
    var book_type: Int = 0,
    var media_type: Int = 0,
    var introduction: String = "",
    var type: String = "",
    var content: String = "",
    var cate_name: String = "",
    var isShowAuthor: String = "",
    var code: String = "",
    var text_epub_url: String = "",
    var detail_id: String = "",
    var codename: String = "",
    var posterz: String = "",
    var pagecount: Int = 0
) : BaseCustomViewModel() {
    /**
     * Each readString() falls back to "" on null, while readInt() returns the stored int as is, so
     * a book_type, media_type or pagecount of 0 comes back as 0.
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
        parcel.readInt(),
        parcel.readInt(),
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
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(poster)
        parcel.writeString(author)
        parcel.writeString(author_name)
        parcel.writeString(author_poster)
        parcel.writeString(author_unique_code)
        parcel.writeString(year)
        parcel.writeString(issue)
        // The two ints sit between issue and introduction; any field inserted here needs its read
        // at the same spot in the constructor, right after the eleventh string.
        parcel.writeInt(book_type)
        parcel.writeInt(media_type)
        parcel.writeString(introduction)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(cate_name)
        parcel.writeString(isShowAuthor)
        parcel.writeString(code)
        parcel.writeString(text_epub_url)
        parcel.writeString(detail_id)
        parcel.writeString(codename)
        parcel.writeString(posterz)
        // pagecount is the last value written, matching the trailing readInt().
        parcel.writeInt(pagecount)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming this companion CREATOR supplies the static CREATOR field that Parcel looks up.
     * newArray returns an all-null array of the requested length for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<BookResponse> {
        override fun createFromParcel(parcel: Parcel): BookResponse = BookResponse(parcel)

        override fun newArray(size: Int): Array<BookResponse?> = arrayOfNulls(size)
    }
}
