/*
 * Carries one rule's text, poster, integral value, type codes and codes as a Parcelable, written
 * and read field by field in one fixed order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class IntegralRulesResponse(
    var content: String,
    var mall_poster: String,
    var rules_integral: Int,
    var create_time: String,
    var activity_type: Int,
    var jump_type: Int,
    var jump_unique_code: String,
    var unique_code: String,
    var rules_name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and kind of each write must match the reads in createFromParcel one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(mall_poster)
        parcel.writeInt(rules_integral)
        parcel.writeString(create_time)
        parcel.writeInt(activity_type)
        parcel.writeInt(jump_type)
        parcel.writeString(jump_unique_code)
        parcel.writeString(unique_code)
        parcel.writeString(rules_name)
    }

    companion object CREATOR : Parcelable.Creator<IntegralRulesResponse> {
        override fun createFromParcel(parcel: Parcel): IntegralRulesResponse {
            // Kotlin evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, which matches the write order above; each !! throws if a string
            // came back null.
            return IntegralRulesResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IntegralRulesResponse?> {
            return arrayOfNulls(size)
        }
    }


}
