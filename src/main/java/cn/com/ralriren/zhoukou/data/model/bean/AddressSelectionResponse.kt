/*
 * Describes one selectable region entry: its code, its parent's code, its names and several pinyin
 * forms. The entry is made Parcelable by hand, so writeToParcel and createFromParcel must handle
 * the seven strings in the same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AddressSelectionResponse(
    var parentCode: String,
    val code: String,
    val name: String,
    val fullName : String,
    val name_pinyin_first_spell : String,
    val name_pinyin_full : String,
    val name_pinyin_first_letter : String
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<AddressSelectionResponse> {
        /**
         * This reads the strings back in the exact order writeToParcel wrote them. Swapping either
         * order would silently put values into the wrong fields. Each `!!` throws if a null string
         * was read.
         */
        override fun createFromParcel(parcel: Parcel): AddressSelectionResponse {
            return AddressSelectionResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressSelectionResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentCode)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeString(name_pinyin_first_spell)
        parcel.writeString(name_pinyin_full)
        parcel.writeString(name_pinyin_first_letter)
    }
}
