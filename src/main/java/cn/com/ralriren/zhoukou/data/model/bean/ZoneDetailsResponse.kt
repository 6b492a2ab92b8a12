/*
 * Describes one zone entry (its id, name, poster, year, issue, page count and two type strings)
 * and flattens it to a Parcel, either alone or inside ZoneAllResponse's record list.
 * createFromParcel reads seven strings and one int in exactly the order writeToParcel writes them,
 * with pagecount in sixth place.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ZoneDetailsResponse(
    var id: String,
    var name: String,
    var poster: String,
    var year: String,
    var issue: String,
    var pagecount: Int,
    var textType: String,
    var originalType: String
) : BaseCustomViewModel() {
    companion object CREATOR : Parcelable.Creator<ZoneDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ZoneDetailsResponse {
            // Every string read is asserted non-null with !!, so a null in any string slot throws
            // here, because the constructor takes only non-null values.
            val id=parcel.readString()!!
            val name=parcel.readString()!!
            val poster=parcel.readString()!!
            val year=parcel.readString()!!
            val issue=parcel.readString()!!
            val pagecount=parcel.readInt()
            val textType=parcel.readString()!!
            val originalType=parcel.readString()!!
            return ZoneDetailsResponse(
                id, name, poster, year, issue, pagecount, textType, originalType
            )
        }

        override fun newArray(size: Int): Array<ZoneDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No length or marker is written, so when entries are nested, the reader finds the next record
     * only because each entry has exactly this fixed sequence of fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(year)
        parcel.writeString(issue)
        parcel.writeInt(pagecount)
        parcel.writeString(textType)
        parcel.writeString(originalType)
    }

}
