/*
 * Parcelable result pairing an is_bind string with a LoginResponse. Writing puts the string first
 * and then lets the nested LoginResponse write its own fields inline, so reading must follow that
 * exact order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginThirdResponse(
    var is_bind: String = "",
    var user_info: LoginResponse
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(is_bind)
        user_info.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<LoginThirdResponse> {
        override fun createFromParcel(parcel: Parcel): LoginThirdResponse {
            // A null is_bind reads back as an empty string, and the nested LoginResponse is read
            // from the parcel position right after it.
            return LoginThirdResponse(
                parcel.readString() ?: "",
                LoginResponse.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<LoginThirdResponse?> {
            return arrayOfNulls(size)
        }
    }

}
