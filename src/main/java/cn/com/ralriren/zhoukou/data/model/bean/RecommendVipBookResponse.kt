/*
 * Wraps a list of VIP book records and makes it Parcelable. It writes the record count, then each
 * record's own parcel data. createFromParcel reads the count and rebuilds that many records
 * through VipRecordsResponse.CREATOR, in the same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class RecommendVipBookResponse(var records: ArrayList<VipRecordsResponse>) :
    BaseCustomViewModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count goes first, so an empty list writes only 0.
            writeInt(records.size)
            for (i in records) {
                i.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendVipBookResponse> {
        override fun createFromParcel(source: Parcel): RecommendVipBookResponse {

            // The count must be read before any record, mirroring writeToParcel.
            val records_size = source.readInt()
            val records = ArrayList<VipRecordsResponse>(records_size)
            for (i in 0 until records_size) {
                records.add(VipRecordsResponse.CREATOR.createFromParcel(source))
            }

            return RecommendVipBookResponse(records)
        }

        override fun newArray(size: Int): Array<RecommendVipBookResponse?> {
            return arrayOfNulls(size)
        }
    }

}
