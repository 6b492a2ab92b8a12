/*
 * Holds one page of book records with its paging counters and copies it through an Android Parcel.
 * writeToParcel writes five ints, then a count followed by that many BookResponse entries, and
 * CREATOR reads them back in exactly that order, so both sides must change together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 品质响应
 */
data class QualityRightResponse(
    var total: Int, var size: Int, var current: Int, var searchCount: Boolean, var pages: Int,
    var records: ArrayList<BookResponse>
) : BaseCustomViewModel() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(size)
        parcel.writeInt(current)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (searchCount) 1 else 0)
        parcel.writeInt(pages)

        //写数组
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QualityRightResponse> {

        override fun createFromParcel(parcel: Parcel): QualityRightResponse {
            val total = parcel.readInt()
            val size = parcel.readInt()
            val current = parcel.readInt()
            val searchCount = parcel.readInt() != 0
            val pages = parcel.readInt()

            //个数
            val questCount = parcel.readInt()
            //数组
            val result = ArrayList<BookResponse>(questCount)
            // The count written before the books sets how many BookResponse entries to read; with
            // 2 records the loop runs twice, each call consuming one book's fields.
            for (i in 0 until questCount) {
                result.add(BookResponse.CREATOR.createFromParcel(parcel))
            }
            return QualityRightResponse(total, size, current, searchCount, pages, result)
        }

        override fun newArray(size: Int): Array<QualityRightResponse?> {
            return arrayOfNulls(size)
        }
    }

}
