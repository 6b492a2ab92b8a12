/*
 * Carries one recommended book's ids, brand, name, category, image, shopping flag and price, and
 * flattens it into a Parcel and back so it can pass between Android components. writeToParcel
 * writes nine strings, one int and the serialized price in a fixed order. CREATOR reads them back
 * in exactly that order, so the two sides must always change together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 推荐京东图书
 */
class RecommendJdBookResponse(
    var wareId: String,
    val warePId: String,
    val brandId: String,
    val brand: String,
    val wareName: String,
    val catName: String,
    val imageUrl: String,
    val catId: String,
    val cid1: String,
    val isAddShopping: Int,

    var jdPrice: JdPriceResponse

): BaseCustomViewModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout, and reordering it breaks createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(wareId)
            writeString(warePId)
            writeString(brandId)
            writeString(brand)
            writeString(wareName)
            writeString(catName)
            writeString(imageUrl)
            writeString(catId)
            writeString(cid1)
            writeInt(isAddShopping)
            // jdPrice goes through Java serialization rather than Parcelable, so writing it and
            // the cast on read both depend on JdPriceResponse being Serializable.
            writeSerializable(jdPrice)
        }

    }

    companion object CREATOR : Parcelable.Creator<RecommendJdBookResponse> {
        override fun createFromParcel(source: Parcel): RecommendJdBookResponse {

            return with(source) {
                // Each readString() is force-unwrapped, so a parcel holding a null string throws
                // NullPointerException here.
                RecommendJdBookResponse(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readSerializable() as JdPriceResponse
                )
            }
        }

        /**
         * The framework calls this for typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<RecommendJdBookResponse?> {
            return  arrayOfNulls(size)
        }
    }


}
