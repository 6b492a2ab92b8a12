/*
 * Holds one life-service child entry and parcels its sixteen string fields in declaration order.
 * Because every field is a string, a mismatch between the constructor's reads and writeToParcel's
 * writes raises no type error. The values simply land in the wrong property.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 生活服务子项
 */
data class LifeServiceChildrenResponse(
    var unique_code: String = "",
    var name: String = "",
    var title: String = "",
    var type: String = "",
    var poster: String = "",
    var describes: String = "",
    var h5_url: String = "",
    var is_share: String = "",
    var other_code: String = "",
    var app_id: String = "",
    var content: String = "",
    var author_name: String = "",
    var author_poster: String = "",
    var author_unique_code: String = "",
    var cate_name: String = "",
    var isShowAuthor: String = ""
) : BaseCustomViewModel() {
    /**
     * Each readString() maps a null to "", so an entry written with gaps still yields non-null
     * properties; the sixteen reads run from unique_code to isShowAuthor.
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
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(poster)
        parcel.writeString(describes)
        // h5_url, is_share, other_code and app_id sit in the middle of the run, so a field
        // inserted around them needs its read inserted at the same position in the constructor.
        parcel.writeString(h5_url)
        parcel.writeString(is_share)
        parcel.writeString(other_code)
        parcel.writeString(app_id)
        parcel.writeString(content)
        parcel.writeString(author_name)
        parcel.writeString(author_poster)
        parcel.writeString(author_unique_code)
        parcel.writeString(cate_name)
        parcel.writeString(isShowAuthor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LifeServiceChildrenResponse> {
        override fun createFromParcel(parcel: Parcel): LifeServiceChildrenResponse = LifeServiceChildrenResponse(parcel)

        override fun newArray(size: Int): Array<LifeServiceChildrenResponse?> = arrayOfNulls(size)
    }
}
