/*
 * Holds one followed or recommended content entry and copies it to and from an Android Parcel. The
 * Parcel constructor and writeToParcel must list the nineteen fields in the same order and with
 * matching types, because a Parcel carries no field names. Moving or adding a field on only one
 * side shifts every later read.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 关注 / 推荐的内容条目
 */
data class AttentionResponse(
    var unique_code: String = "",
    var title: String = "",
    var author_name: String = "",
    var author_poster: String = "",
    var author_unique_code: String = "",
    var type: String = "",
    var poster: String = "",
    var cate_name: String = "",
    var content: String = "",
    var instruction: String = "",
    var update_time: String = "",
    var update_time_string: String = "",
    var action_time: String = "",
    var year: String = "",
    var issue: String = "",
    var isShowAuthor: String = "",
    var isTop: Boolean = false,
    var resourcesIds: String = "",
    var author: String = ""
) : BaseCustomViewModel() {
    /**
     * Reads sixteen strings, then the top flag as an int, then resourcesIds and author; a null
     * string decodes to "".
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
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(author_name)
        parcel.writeString(author_poster)
        parcel.writeString(author_unique_code)
        parcel.writeString(type)
        parcel.writeString(poster)
        parcel.writeString(cate_name)
        parcel.writeString(content)
        parcel.writeString(instruction)
        parcel.writeString(update_time)
        parcel.writeString(update_time_string)
        parcel.writeString(action_time)
        parcel.writeString(year)
        parcel.writeString(issue)
        parcel.writeString(isShowAuthor)
        // isTop is written as int 1 or 0 and read back with == 1, so true is stored as 1 and
        // returns true, while any other stored value, such as 2, would read as false.
        parcel.writeInt(if (isTop) 1 else 0)
        parcel.writeString(resourcesIds)
        parcel.writeString(author)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<AttentionResponse> {
        override fun createFromParcel(parcel: Parcel): AttentionResponse = AttentionResponse(parcel)

        override fun newArray(size: Int): Array<AttentionResponse?> = arrayOfNulls(size)
    }
}
