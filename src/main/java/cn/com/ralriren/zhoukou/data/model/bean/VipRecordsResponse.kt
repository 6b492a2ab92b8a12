/*
 * Holds one record of seven text fields and an embedded JdBookResponse, and lets it pass through
 * an Android Parcel. writeToParcel and the Parcel constructor mirror each other field for field,
 * so any property change must be made on both sides.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class VipRecordsResponse(var unqiue_code: String,
                         var sku_id: String, var name: String, var type: String,
                          var torder: String,
                         var create_time: String,
                         var operator_time: String,
                         var jdBook: JdBookResponse
                         ) : BaseCustomViewModel(), Parcelable {


    /**
     * Reads in exactly the write order; the !! turns an absent string into an exception instead of
     * a null in a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        JdBookResponse.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unqiue_code)
        parcel.writeString(sku_id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(torder)
        parcel.writeString(create_time)
        parcel.writeString(operator_time)
        // The book is written inline with no type tag, so the reader must call
        // JdBookResponse.CREATOR directly rather than readParcelable.
        jdBook.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipRecordsResponse> {
        override fun createFromParcel(parcel: Parcel): VipRecordsResponse {
            return VipRecordsResponse(parcel)
        }

        override fun newArray(size: Int): Array<VipRecordsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
