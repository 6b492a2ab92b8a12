/*
 * Holds two optional strings and a deduction price, and moves them through an Android Parcel using
 * writeToParcel and the CREATOR companion.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 京东平台订单价格重新计算返回参数列表
 */
data class JdShopAmountResponse(
        var skuNums: String? = null,
        var addressUniqueCode: String? = null,
        var deductionPrice: Double = 0.0
): BaseCustomViewModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields go out in the order skuNums, addressUniqueCode, deductionPrice.
        // createFromParcel passes its reads to the constructor by position, so reordering either
        // side would silently swap the two strings.
        dest.writeString(this.skuNums)
        dest.writeString(this.addressUniqueCode)
        dest.writeDouble(this.deductionPrice)
    }

    companion object CREATOR : Parcelable.Creator<JdShopAmountResponse> {
        override fun createFromParcel(parcel: Parcel): JdShopAmountResponse {
            return JdShopAmountResponse(parcel.readString(), parcel.readString(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<JdShopAmountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
