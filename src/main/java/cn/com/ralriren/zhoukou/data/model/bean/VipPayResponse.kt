/*
 * Holds one membership or recharge price option: two code fields, price strings, effective days, a
 * recharge amount and advert text, plus a checked flag. It round-trips through a Parcel as seven
 * strings followed by one byte.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员 / 充值价格项
 */
data class VipPayResponse(
    var unique_code: String = "",
    var uniqueCode: String = "",
    var vip_price: String = "",
    var price: String = "",
    var effective_days: String = "",
    var rechargeAmount: String = "",
    var rechargeAdv: String = "",
    var checked: Boolean = false
) : BaseCustomViewModel() {
    /**
     * checked comes back from the single byte after the seven strings: any non-zero byte reads as
     * true, and zero as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(uniqueCode)
        parcel.writeString(vip_price)
        parcel.writeString(price)
        parcel.writeString(effective_days)
        parcel.writeString(rechargeAmount)
        parcel.writeString(rechargeAdv)
        // The flag goes out as a byte, with true written as 1 and false as 0, which the
        // constructor's non-zero test maps back to a Boolean.
        parcel.writeByte(if (checked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VipPayResponse> {
        override fun createFromParcel(parcel: Parcel): VipPayResponse = VipPayResponse(parcel)

        override fun newArray(size: Int): Array<VipPayResponse?> = arrayOfNulls(size)
    }
}
