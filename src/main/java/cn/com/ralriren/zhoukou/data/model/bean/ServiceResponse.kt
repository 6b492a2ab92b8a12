package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ServiceResponse(var code: String, var name: String) : BaseCustomViewModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceResponse> {
            // Reads code then name, matching writeToParcel; changing either order swaps the two
            // values.
            override fun createFromParcel(`in`: Parcel) = ServiceResponse(`in`.readString(), `in`.readString())
            override fun newArray(size: Int) = Array<ServiceResponse?>(size) { null }
        }
    }
}
