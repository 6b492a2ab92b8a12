/*
 * Wraps a status code, a message and a list of city groups. writeToParcel writes them as code,
 * message, count, then each group by its own writeToParcel, and createFromParcel reads them in the
 * same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JdAddressResponse(
        var code: Int = 0,
        var message: String,
        var data: ArrayList<JDCityListResponse>
): BaseCustomViewModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JdAddressResponse> = object : Parcelable.Creator<JdAddressResponse> {
            override fun createFromParcel(source: Parcel): JdAddressResponse {
                val code = source.readInt()
                val message = source.readString()!!
                // No presence flag comes before the list, unlike in JDCityListResponse, because
                // data is non-null; a count of 0 gives an empty list.
                val size = source.readInt()
                val data = ArrayList<JDCityListResponse>(size)
                for (i in 0 until size) {
                    data.add(JDCityListResponse.CREATOR.createFromParcel(source))
                }
                return JdAddressResponse(code, message, data)
            }

            override fun newArray(size: Int): Array<JdAddressResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
