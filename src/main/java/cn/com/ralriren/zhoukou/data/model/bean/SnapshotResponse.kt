/*
 * Carries one page of community snapshot records between Android components through a Parcel.
 * writeToParcel writes the five paging fields as ints, with the boolean stored as 1 or 0. It then
 * writes the record count, followed by each record in list order. CREATOR reads back in exactly
 * that order, so a field added, removed or reordered on one side must be mirrored on the other.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  社区随手拍
 */
data class SnapshotResponse(
    var total: Int,   //总数量
    var size: Int,   //每页显示条数
    var current: Int,   //当前页
    var searchCount: Boolean,
    var pages: Int,   //总页数
    var records: ArrayList<CommunitySnapshotResponse>    //列表数据

) : BaseCustomViewModel() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SnapshotResponse> {
            override fun createFromParcel(parcel: Parcel): SnapshotResponse {
                return SnapshotResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    // 与 writeToParcel 对应：先读数量，再逐条读取
                    parcel.readInt().let { count ->
                        ArrayList<CommunitySnapshotResponse>(count).also { list ->
                            repeat(count) {
                                // Each record reads its own fields from the same parcel, so only
                                // the count prefix marks where the list ends; a count of 0 gives
                                // an empty list.
                                list.add(CommunitySnapshotResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SnapshotResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(size)
        parcel.writeInt(current)
        // Stored as an int because the reader turns any non-zero value back into true.
        parcel.writeInt(if (searchCount) 1 else 0)
        parcel.writeInt(pages)
        // The count goes first so the reader knows how many records follow; for example, 3 records
        // write 3 and then three record entries.
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
