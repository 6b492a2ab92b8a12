/*
 * Carries three prices as Doubles that default to 0.00 and makes them parcelable. writeToParcel
 * writes goods, freight and then amount, and the private Parcel constructor reads three doubles in
 * that same order into the primary constructor.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AmountResponse (
        val goodsPrices: Double = 0.00,
        val freightPrices: Double = 0.00,
        val amountPrices: Double = 0.00
): BaseCustomViewModel() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AmountResponse?> = object : Parcelable.Creator<AmountResponse?> {

            override fun createFromParcel(parcel: Parcel): AmountResponse {
                return AmountResponse(parcel)
            }

            override fun newArray(size: Int): Array<AmountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads are positional: the first double becomes goodsPrices, so changing the write order
     * without changing the reads would swap the prices.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(goodsPrices)
        parcel.writeDouble(freightPrices)
        parcel.writeDouble(amountPrices)
    }

    override fun describeContents(): Int {
        return 0
    }

}
