/*
 * Describes a product with its sku, brand, introduction, image path and price, and copies them
 * through a Parcel; the price goes as a Serializable rather than through a CREATOR, and writer and
 * reader use the same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JdBookResponse(
        var sku: Int = 0,
        var brandName: String,
        var nappintroduction: String,
        var imagePath: String,
        var jdPrice: JdPriceResponse
): BaseCustomViewModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sku)
        parcel.writeString(brandName)
        parcel.writeString(nappintroduction)
        parcel.writeString(imagePath)
        parcel.writeSerializable(jdPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JdBookResponse> = object : Parcelable.Creator<JdBookResponse> {
            override fun createFromParcel(parcel: Parcel): JdBookResponse {
                // readSerializable returns an untyped object, so the cast to JdPriceResponse is
                // what restores the price field.
                return JdBookResponse(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readSerializable() as JdPriceResponse)
            }

            override fun newArray(size: Int): Array<JdBookResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
