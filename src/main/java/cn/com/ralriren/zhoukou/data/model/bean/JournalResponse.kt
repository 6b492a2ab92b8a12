/*
 * Holds one journal article entry and copies its eight fields into a Parcel and back in a fixed
 * order: the issue, then six strings, then the year. The parcel stores no field names, so
 * writeToParcel and the CREATOR must keep exactly that order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我是期刊 返回
 */
data class JournalResponse(
    var Issue: Int = 0,// 期刊所属期号 int
    val CoverImg: String,// 期刊封面url String
    val MagazineName: String,// 期刊名称 String
    val MagazineGuid: String,// 期刊guid String
    val Content: String, // 期刊正文事例文字 String
    val Author: String,// 文章所属作者 String
    val Title: String,// 期刊正文标题 String
    val Year: Int = 0// 期刊所属年份 int
) : BaseCustomViewModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Issue)
        dest.writeString(CoverImg)
        dest.writeString(MagazineName)
        dest.writeString(MagazineGuid)
        dest.writeString(Content)
        dest.writeString(Author)
        dest.writeString(Title)
        dest.writeInt(Year)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JournalResponse> {
            // Reads back in the order writeToParcel wrote. The source must be non-null and every
            // string present, otherwise a !! call throws NullPointerException.
            override fun createFromParcel(source: Parcel?): JournalResponse? {
                return JournalResponse(
                    source!!.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            // Returns a null-filled array of the requested size, used when the platform unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<JournalResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
