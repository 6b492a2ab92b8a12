/*
 * Carries one item's text fields and three int codes and copies them through an Android Parcel.
 * The parcel holds six strings, then three ints, then issue; CREATOR reads by position, so
 * reordering fields on only one side shifts every later value.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/*实体类*/
class ReadMoreResponse(
    val name: String,
    val id: String,
    val poster: String,
    val author: String,
    val introduction: String,
    val year: String,
    var book_type: Int = 0,

    val media_type: Int = 0,

    val type: Int = 0,
    val issue: String
) : BaseCustomViewModel() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(poster)
        parcel.writeString(author)
        parcel.writeString(introduction)
        parcel.writeString(year)
        // The default-valued ints are always written, so a read never depends on whether the
        // caller passed them.
        parcel.writeInt(book_type)
        parcel.writeInt(media_type)
        parcel.writeInt(type)
        parcel.writeString(issue)


    }


    companion object CREATOR : Parcelable.Creator<ReadMoreResponse> {
        override fun createFromParcel(parcel: Parcel): ReadMoreResponse {
            // Arguments follow the write order; each !! throws if a string field was written as
            // null.
            return ReadMoreResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReadMoreResponse?> {
            return arrayOfNulls(size)
        }
    }


}
