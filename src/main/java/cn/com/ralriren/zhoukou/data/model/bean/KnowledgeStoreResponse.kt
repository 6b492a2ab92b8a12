/*
 * Holds seventeen mutable properties, extends BaseCustomViewModel, and implements Parcelable so
 * that instances can be written to a Parcel and rebuilt from one. writeToParcel writes each
 * property in constructor order, and CREATOR.createFromParcel reads them back in that same order,
 * so both sequences must change together whenever a property is added, removed or reordered.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeStoreResponse(
        var uniqueCode : String,
        var comboName : String,
        var comboType : Int,
        var comboPrice : Double,
        var startTime : String,
        var endTime : String,
        var validCount : Int,
        var torder : Int,
        var comboSubhead : String,
        var listPoster : String,
        var detailPoster : String,
        var describes : String,
        var isBuy : Int,
        var journalCount : Int,
        var userPayAmount : Double,
        var deductionPrice : Double,
        var integral : Int
):BaseCustomViewModel(), Parcelable {

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * A mismatch between these write calls and the reads in createFromParcel would shift values
     * into the wrong properties or throw.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uniqueCode)
        writeString(comboName)
        writeInt(comboType)
        writeDouble(comboPrice)
        writeString(startTime)
        writeString(endTime)
        writeInt(validCount)
        writeInt(torder)
        writeString(comboSubhead)
        writeString(listPoster)
        writeString(detailPoster)
        writeString(describes)
        writeInt(isBuy)
        writeInt(journalCount)
        writeDouble(userPayAmount)
        writeDouble(deductionPrice)
        writeInt(integral)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KnowledgeStoreResponse> = object : Parcelable.Creator<KnowledgeStoreResponse> {
            // Each string read is asserted non-null with !!, which holds for parcels written by
            // writeToParcel because every String property is non-nullable.
            override fun createFromParcel(source: Parcel): KnowledgeStoreResponse = KnowledgeStoreResponse(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readDouble(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt()
            )
            // Returns an array of the given size that holds only nulls, for the caller to fill.
            override fun newArray(size: Int): Array<KnowledgeStoreResponse?> = arrayOfNulls(size)
        }
    }
}
