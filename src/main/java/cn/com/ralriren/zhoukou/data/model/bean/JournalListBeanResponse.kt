/*
 * Holds a named list of books and writes it to an Android Parcel as the name, then a count, then
 * each book through the book's own writeToParcel. CREATOR reads the same sequence back.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 期刊列表模型
 */
data class JournalListBeanResponse(var name:String,var data: ArrayList<BookResponse>):BaseCustomViewModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeInt(this.data.size)
        for (item: BookResponse in data){
            item.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<JournalListBeanResponse> {
        override fun createFromParcel(parcel: Parcel): JournalListBeanResponse {
            // For parcels made by writeToParcel, the name comes from a non-null property. The !!
            // therefore only narrows the nullable result of readString to the String the
            // constructor takes.
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val data = ArrayList<BookResponse>(size)
            // The loop reads exactly the count written before the books, so the parcel position
            // lands right after the last book.
            for (i in 0 until size) {
                data.add(BookResponse.CREATOR.createFromParcel(parcel))
            }
            return JournalListBeanResponse(name, data)
        }

        override fun newArray(size: Int): Array<JournalListBeanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
