package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 文章条目（详情页的相关文章、综合搜索结果）
 */
data class ArticleAs(
    var unique_code: String = "",
    var title: String = "",
    var author_name: String = "",
    var author_poster: String = "",
    var author_unique_code: String = "",
    var poster: String = "",
    var cate_name: String = "",
    var article_type: String = "",
    var key: String = "",
    var type: String = "",
    var video_url: String = "",
    var update_time: Long = 0,
    var update_time_string: String = "",
    var content: String = "",
    var authorList: ArrayList<MediaResponse> = arrayListOf()
) : BaseCustomViewModel() {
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
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(MediaResponse.CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(author_name)
        parcel.writeString(author_poster)
        parcel.writeString(author_unique_code)
        parcel.writeString(poster)
        parcel.writeString(cate_name)
        parcel.writeString(article_type)
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(video_url)
        parcel.writeLong(update_time)
        parcel.writeString(update_time_string)
        parcel.writeString(content)
        parcel.writeTypedList(authorList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleAs> {
        override fun createFromParcel(parcel: Parcel): ArticleAs = ArticleAs(parcel)

        override fun newArray(size: Int): Array<ArticleAs?> = arrayOfNulls(size)
    }
}
