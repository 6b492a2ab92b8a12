/*
 * Models one knowledge column: identifying strings, a poster, four lists of BookResponse and an
 * alias, and parcels all of it. writeToParcel emits six strings, then each list as a count
 * followed by that many records, in the order video, detail, radio, book, and finally the alias.
 * The CREATOR reads the same sequence, so any added field or reordered list must change both
 * methods together, or every later read falls out of step.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 专栏（知道专栏）界面
 */
data class KnowledgeColumn(

    var unique_code: String,// 专栏的源编号 string
    var name: String,//专栏名称 String
    var source_num: String,//该专栏的资源数量 String
    var follow_num: String,//该专栏的所有关注数量 String
    var author_unique_code: String,//专栏的主要源编号 string
    var poster: String,//专栏的背景图 String
    var videoList: ArrayList<BookResponse>,// 视频列表
    var detailList: ArrayList<BookResponse>,// 专栏最新列表
    var radioList: ArrayList<BookResponse>,// 音频列表
    var bookList: ArrayList<BookResponse>,// 花样读书列表
    var alias: String // 该内容所属文化源唯一码 String
) : BaseCustomViewModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unique_code)
        dest.writeString(name)
        dest.writeString(source_num)
        dest.writeString(follow_num)
        dest.writeString(author_unique_code)
        dest.writeString(poster)
        // The count tells the reader where this list ends. An empty list writes only 0, and the
        // next list's count follows at once.
        dest.writeInt(videoList.size)
        videoList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(detailList.size)
        detailList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(radioList.size)
        radioList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(bookList.size)
        bookList.forEach {
            it.writeToParcel(dest, flags)
        }
        // Written last, after the book list, so it is also read last.
        dest.writeString(alias)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KnowledgeColumn> {
            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in the written order. A null source or a missing string makes a !! throw
            // NullPointerException.
            override fun createFromParcel(source: Parcel?): KnowledgeColumn? {
                return KnowledgeColumn(
                    source!!.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ArrayList<BookResponse>()
                        .apply {
                            // With a video count of 2, two BookResponse records are read here
                            // before the detail list count is read.
                            repeat(source.readInt()) {
                                add(
                                    BookResponse.CREATOR.createFromParcel(
                                        source
                                    )
                                )
                            }
                        },
                    ArrayList<BookResponse>()
                        .apply {
                            repeat(source.readInt()) {
                                add(
                                    BookResponse.CREATOR.createFromParcel(
                                        source
                                    )
                                )
                            }
                        },
                    ArrayList<BookResponse>()
                        .apply {
                            repeat(source.readInt()) {
                                add(
                                    BookResponse.CREATOR.createFromParcel(
                                        source
                                    )
                                )
                            }
                        },
                    ArrayList<BookResponse>()
                        .apply {
                            // The book list is the fourth list; after its records only the alias
                            // string remains.
                            repeat(source.readInt()) {
                                add(
                                    BookResponse.CREATOR.createFromParcel(
                                        source
                                    )
                                )
                            }
                        },
                    source.readString()!!
                )
            }

            // Returns a null-filled array of the requested size for array unparceling.
            override fun newArray(size: Int): Array<KnowledgeColumn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
