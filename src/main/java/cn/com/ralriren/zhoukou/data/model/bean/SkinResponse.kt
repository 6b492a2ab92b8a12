/*
 * Describes a skin option: a colour, its name, a theme name and the them and chose ints. It
 * parcels all five fields in constructor order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SkinResponse(
        var color: String? = null,
        var colorName: String? = null,
        val themName: String? = null,
        var them: Int = 0,
        var chose: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(color)
        writeString(colorName)
        writeString(themName)
        writeInt(them)
        writeInt(chose)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkinResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Strings are read without !!, so null colour or name values survive the round
                // trip. Every property defaults to null or 0 when the object is built without
                // arguments.
                SkinResponse(readString(), readString(), readString(), readInt(), readInt())
            }

            override fun newArray(size: Int) = Array<SkinResponse?>(size) { null }
        }

    }
}
