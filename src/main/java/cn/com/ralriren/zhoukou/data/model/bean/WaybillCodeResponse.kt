/*
 * Holds a shipping record of order number, parent id, carrier and waybill number, parceled as four
 * strings. writeToParcel and the Parcel constructor share the order orderId, parentId, carrier,
 * deliveryOrderId; since all four are strings, swapping the order on one side would mix values up
 * without any error.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

//物流单的数据对象
data class WaybillCodeResponse(
    var orderId: String, //订单编号
    val parentId: String,
    val carrier: String,//承运商
    val deliveryOrderId: String //运单编号
) : BaseCustomViewModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(parentId)
        dest.writeString(carrier)
        dest.writeString(deliveryOrderId)
    }

    /**
     * A null string in the parcel fails here on !!, as every property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    companion object CREATOR : Parcelable.Creator<WaybillCodeResponse> {
        override fun createFromParcel(parcel: Parcel): WaybillCodeResponse {
            return WaybillCodeResponse(parcel)
        }

        override fun newArray(size: Int): Array<WaybillCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
