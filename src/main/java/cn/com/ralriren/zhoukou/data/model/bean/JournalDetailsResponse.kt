/*
 * Bundles a journal, its flat catalog list and a keyed grouping of catalog lists into one Android
 * Parcel. Each nested item is written by its own writeToParcel and read by its own CREATOR. Every
 * list and map is written as a count followed by its items, so CREATOR knows how many records to
 * consume. Reading must follow the write order exactly, or later fields are read from the wrong
 * bytes.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 期刊详情模型
 */
data class JournalDetailsResponse(
        var journal: BookResponse, //期刊实体
        var journalList: ArrayList<BookCatalogResponse>, //文章目录
        var list: Map<String, ArrayList<BookCatalogResponse>> //文章目录(分组)
):BaseCustomViewModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.journal.writeToParcel(dest, flags)
        // The count prefix lets createFromParcel size the list and stop after that many items. For
        // example, a size of 3 writes 3 and then three catalog records.
        dest.writeInt(this.journalList.size)
        for (catalogResponse : BookCatalogResponse in journalList) {
            catalogResponse.writeToParcel(dest, flags)
        }
        dest.writeInt(this.list.size)
        // Each group is written as its key, then its item count, then its items, in the map's
        // iteration order.
        this.list.forEach { (t, u) ->
            dest.writeString(t)
            dest.writeInt(u.size)
            for (bookCatalogResponse : BookCatalogResponse in u) {
                bookCatalogResponse.writeToParcel(dest, flags)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<JournalDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): JournalDetailsResponse {
            val journal = BookResponse.CREATOR.createFromParcel(parcel)
            val journalSize = parcel.readInt()
            val journalList = ArrayList<BookCatalogResponse>(journalSize)
            for (i in 0 until journalSize) {
                journalList.add(BookCatalogResponse.CREATOR.createFromParcel(parcel))
            }
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps the groups in the order they were read, which is the order the
            // source map gave them when they were written.
            val map = LinkedHashMap<String?, ArrayList<BookCatalogResponse>>(mapSize)
            for (i in 0 until mapSize) {
                val key = parcel.readString()
                val itemSize = parcel.readInt()
                val items = ArrayList<BookCatalogResponse>(itemSize)
                for (j in 0 until itemSize) {
                    items.add(BookCatalogResponse.CREATOR.createFromParcel(parcel))
                }
                map[key] = items
            }
            @Suppress("UNCHECKED_CAST")
            return JournalDetailsResponse(journal, journalList, map as Map<String, ArrayList<BookCatalogResponse>>)
        }

        override fun newArray(size: Int): Array<JournalDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
