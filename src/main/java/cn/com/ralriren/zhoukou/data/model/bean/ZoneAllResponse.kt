/*
 * Carries one page of zone results (a total, page counters, a search flag and a list of
 * ZoneDetailsResponse records) through an Android Parcel. writeToParcel writes the fields in a
 * fixed order and createFromParcel reads them back in that same order, so the two must always
 * change together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ZoneAllResponse(
    var total: Int,
    var size: Int,
    var current: Int,
    var searchCount: Boolean,
    var pages: Int,
    var records: ArrayList<ZoneDetailsResponse>
) : BaseCustomViewModel() {
    companion object CREATOR : Parcelable.Creator<ZoneAllResponse> {
        override fun createFromParcel(parcel: Parcel): ZoneAllResponse {
            val total=parcel.readInt()
            val size=parcel.readInt()
            val current=parcel.readInt()
            // The Boolean travels as an int: 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            val searchCount=parcel.readInt()!=0
            val pages=parcel.readInt()
            val records=ArrayList<ZoneDetailsResponse>()
            // The record count comes before the records, and each record is rebuilt by
            // ZoneDetailsResponse's creator, which reads its fields in sequence; a count of 2
            // reads exactly two records.
            parcel.readInt().let{
                for(i in 0 until it){
                    records.add(ZoneDetailsResponse.createFromParcel(parcel))
                }
            }
            return ZoneAllResponse(total, size, current, searchCount, pages, records)
        }

        override fun newArray(size: Int): Array<ZoneAllResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(size)
        parcel.writeInt(current)
        parcel.writeInt(if(searchCount) 1 else 0)
        parcel.writeInt(pages)

        // Writing the count first tells the reader how many records follow; an empty list writes
        // only a 0.
        records.size.let {
            parcel.writeInt(it)
            for(i in 0 until it){
                records[i].writeToParcel(parcel,flags)
            }
        }
    }

}
