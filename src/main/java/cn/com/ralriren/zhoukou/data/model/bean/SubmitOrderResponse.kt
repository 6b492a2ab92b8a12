/*
 * Carries a submitted order's prices, codes, payment and timestamp fields, plus an optional book
 * list and an optional extension object, and moves them across an Android Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in exactly that order, so
 * the two must always change together. Each nullable list or object is preceded by an int flag, 0
 * for null and 1 for present.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 提交订单
 */
data class SubmitOrderResponse(
        val uniqueCode: String? = null,
        val userCode: String? = null,
        val originalPrice: Double = 0.toDouble(),
        val discountPrice: Double = 0.toDouble(),
        val payPrice: Double = 0.toDouble(),
        val freightPrice: Double = 0.toDouble(),
        val orderCode: String? = null,
        val tradeCode: String? = null,
        val payChannel: String? = null,
        val payWay: Int = 0,
        val orderType: Int = 0,
        val state: Int = 0,
        val payPlatform: Int = 0,
        val createTime: String? = null,
        val updateTime: String? = null,
        val jdOrderCode: String? = null,
        val appPlatform: Int = 0,
        val jdBookList: List<BookShopResponse>? = null,
        val ordersExtend: OrdersExtendResponse? = null
) : BaseCustomViewModel() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitOrderResponse> = object : Parcelable.Creator<SubmitOrderResponse> {
            // Reads must match writeToParcel in both order and type, because a single mismatch
            // shifts every later read.
            override fun createFromParcel(parcel: Parcel): SubmitOrderResponse = SubmitOrderResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    // a leading 0 marks a null list, otherwise the size and the serialized items follow
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Mirrors the writer: for two books the parcel holds 1, then 2, then two
                        // serialized items.
                        val size = parcel.readInt()
                        val list = ArrayList<BookShopResponse>(size)
                        for (i in 0 until size) {
                            // The cast throws at runtime if the deserialized object is not a
                            // BookShopResponse.
                            list.add(parcel.readSerializable() as BookShopResponse)
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else OrdersExtendResponse.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SubmitOrderResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(uniqueCode)
            writeString(userCode)
            writeDouble(originalPrice)
            writeDouble(discountPrice)
            writeDouble(payPrice)
            writeDouble(freightPrice)
            writeString(orderCode)
            writeString(tradeCode)
            writeString(payChannel)
            writeInt(payWay)
            writeInt(orderType)
            writeInt(state)
            writeInt(payPlatform)
            writeString(createTime)
            writeString(updateTime)
            writeString(jdOrderCode)
            writeInt(appPlatform)
            // Copying the property into a local lets Kotlin smart-cast it after the null check.
            val bookList = jdBookList
            if (bookList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the items so the reader can presize its list and knows how
                // many to read.
                writeInt(bookList.size)
                for (book in bookList) {
                    writeSerializable(book)
                }
            }
            val extend = ordersExtend
            if (extend == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The extension writes inline into this same parcel right after its flag, matching
                // how the creator reads it.
                extend.writeToParcel(this, flags)
            }
        }
    }
}
