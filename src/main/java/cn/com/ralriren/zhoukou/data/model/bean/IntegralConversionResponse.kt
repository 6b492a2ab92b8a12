/*
 * Holds one points-deduction result, an int points count with two amount strings, and parcels them
 * in that order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 积分抵扣结果
 */
data class IntegralConversionResponse(
    var integral: Int = 0,
    var deductionPrice: String = "",
    var userPayAmount: String = ""
) : BaseCustomViewModel() {
    /**
     * The amounts stay strings, so deductionPrice and userPayAmount pass through unchanged; null
     * strings decode to "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * integral goes first as an int, matching the first readInt() in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(integral)
        parcel.writeString(deductionPrice)
        parcel.writeString(userPayAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntegralConversionResponse> {
        override fun createFromParcel(parcel: Parcel): IntegralConversionResponse = IntegralConversionResponse(parcel)

        override fun newArray(size: Int): Array<IntegralConversionResponse?> = arrayOfNulls(size)
    }
}
