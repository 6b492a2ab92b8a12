/*
 * Carries an order's delivery details (consignee, phone and an address split from province down to
 * town into seven strings) and round-trips them through a Parcel. writeToParcel and the Parcel
 * constructor, which CREATOR calls, must walk the seven fields in the same order, because a Parcel
 * keeps no field names.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单收货信息
 */
data class OrdersExtendResponse(
    var consignee: String = "",
    var phone: String = "",
    var provinceName: String = "",
    var cityName: String = "",
    var countyName: String = "",
    var townName: String = "",
    var address: String = ""
) : BaseCustomViewModel() {
    /**
     * Reads are positional, so swapping two reads would silently put, say, the city into the
     * county field; any null read becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * The order of these writes is the layout the constructor above expects, one string per field
     * from consignee to address.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignee)
        parcel.writeString(phone)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(countyName)
        parcel.writeString(townName)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrdersExtendResponse> {
        override fun createFromParcel(parcel: Parcel): OrdersExtendResponse = OrdersExtendResponse(parcel)

        override fun newArray(size: Int): Array<OrdersExtendResponse?> = arrayOfNulls(size)
    }
}
