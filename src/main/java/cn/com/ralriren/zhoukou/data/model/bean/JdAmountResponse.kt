/*
 * Holds the details of a payment request: purchase quantity, address and user codes, amount, SKU
 * ids, the deducted price with its points, city id and app version, and copies them to and from a
 * Parcel. writeToParcel writes the nine values in constructor order, and createFromParcel passes
 * its reads to the constructor by position, so reordering a field or a constructor parameter
 * shifts every later read.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 京豆支付
 */
data class JdAmountResponse(
        /**
         * 购买数量
         */
        var skuNums: String,
        /**
         * 收货地址
         */
        var addressUniqueCode: String,
        /**
         * 用户ID
         */
        var userUniqueCode: String = "",
        /**
         * 需要支付的信息
         */
        var amount: Double = 0.0,
        /**
         * 所要支付的sku
         */
        var skuIds: String,
        /**
         * 购买所抵扣的金额
         */
        var deductionPrice: Double = 0.0,
        /**
         * 抵扣的价格对应积分
         */
        var integral: Int = 0,
        /**
         * 城市ID
         */
        var region_city_id: String = "",
        /**
         * APP版本
         */
        var app_number: String = ""
): BaseCustomViewModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuNums)
        parcel.writeString(addressUniqueCode)
        parcel.writeString(userUniqueCode)
        parcel.writeDouble(amount)
        parcel.writeString(skuIds)
        parcel.writeDouble(deductionPrice)
        parcel.writeInt(integral)
        parcel.writeString(region_city_id)
        parcel.writeString(app_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JdAmountResponse> = object : Parcelable.Creator<JdAmountResponse> {
            override fun createFromParcel(source: Parcel): JdAmountResponse {
                // Each string is read with !!, so it must be non-null when read; the read order
                // string, string, string, double, string, double, int, string, string has to match
                // writeToParcel exactly.
                return JdAmountResponse(source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readDouble(), source.readString()!!, source.readDouble(), source.readInt(),
                        source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<JdAmountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
