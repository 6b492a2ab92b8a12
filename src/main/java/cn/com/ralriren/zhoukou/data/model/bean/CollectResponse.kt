/*
 * Holds one collected article and parcels two ints, id then originId, followed by four strings.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * wanandroid 收藏文章
 */
data class CollectResponse(
    var id: Int = 0,
    var originId: Int = 0,
    var title: String = "",
    var author: String = "",
    var link: String = "",
    var niceDate: String = ""
) : BaseCustomViewModel() {
    /**
     * id and originId are both ints, so swapping their order on only one side would silently
     * exchange their values rather than raise an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Mirrors the constructor's read order; keep both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(originId)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(link)
        parcel.writeString(niceDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CollectResponse> {
        override fun createFromParcel(parcel: Parcel): CollectResponse = CollectResponse(parcel)

        override fun newArray(size: Int): Array<CollectResponse?> = arrayOfNulls(size)
    }
}
