/*
 * Moves one points-shop category and its item list between Android components as a Parcel. The
 * Parcel constructor reads fields in the same order writeToParcel writes them: three strings, two
 * ints, a string, then an item count followed by each item. CREATOR rebuilds instances through
 * that constructor.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IntegralShopListResponse(
        var unique_code: String,
        var name: String,
        var cate_name: String,
        var torder: Int,
        var is_enable: Int,
        var partner_id: String,
        var mallList: ArrayList<IntegralShopResponse>
) : Parcelable {

    /**
     * Each readString()!! throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            arrayListOf<IntegralShopResponse>().apply {
                // A count of 2 reads two items in turn, each taking its fields from the shared
                // parcel position.
                val size = parcel.readInt()
                for (index in 0 until size) {
                    add(parcelableCreator<IntegralShopResponse>().createFromParcel(parcel))
                }
            }) {}
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(unique_code)
            writeString(name)
            writeString(cate_name)
            writeInt(torder)
            writeInt(is_enable)
            writeString(partner_id)
            mallList.let {
                // The size goes first so the reader knows how many items follow, and an empty list
                // writes only 0.
                writeInt(mallList.size)
                for (info in mallList) {
                    info.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntegralShopListResponse> {
            override fun createFromParcel(parcel: Parcel): IntegralShopListResponse {
                return IntegralShopListResponse(parcel)
            }

            override fun newArray(size: Int): Array<IntegralShopListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
