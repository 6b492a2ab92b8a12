/*
 * Holds one page of results (total, page size, current page, search flag, page count) plus its
 * record list, and makes it Parcelable. Records are written as a count followed by each record's
 * own writeToParcel output. createFromParcel reads that count and rebuilds each entry through
 * RecordsResponse.CREATOR, so this class's layout and RecordsResponse's must stay in step.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RecommendResponse(
    var total: Int,
    var size: Int,
    var current: Int,
    var searchCount: Boolean,
    var pages: Int,
    var records: ArrayList<RecordsResponse>
) : BaseCustomViewModel(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(total)
            writeInt(size)
            writeInt(current)
            // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats
            // any non-zero value as true.
            writeInt(if (searchCount) 1 else 0)
            writeInt(pages)

            // The count prefix tells the reader how many record blocks follow, so three records
            // write 3 and then three blocks.
            writeInt(records.size)
            for (i in records){
                i.writeToParcel(this,flags)
            }


        }

    }
    companion object CREATOR : Parcelable.Creator<RecommendResponse> {
        override fun createFromParcel(source: Parcel): RecommendResponse {

            val total = source.readInt()
            val size = source.readInt()
            val current = source.readInt()
            val searchCount = source.readInt() != 0
            val pages = source.readInt()

            val records_size =  source.readInt()
            // The capacity is preset from the count, and a count of 0 skips the loop and yields an
            // empty list.
            val records = ArrayList<RecordsResponse>(records_size)
            for (i in 0 until records_size) {
                records.add(RecordsResponse.CREATOR.createFromParcel(source))
            }

            return RecommendResponse(total,size,current,searchCount,pages,records)
        }

        override fun newArray(size: Int): Array<RecommendResponse?> {
            return  arrayOfNulls(size)
        }
    }

}
