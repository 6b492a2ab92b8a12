/*
 * Carries five strings and copies them to and from an Android Parcel, with writeToParcel and
 * createFromParcel using the same field order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckBeanResponse(val path:String,val version_number:String,val download_url:String,val auditVersionNo:String,val hideVersionNo:String):BaseCustomViewModel() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckBeanResponse> {
            override fun createFromParcel(parcel: Parcel): CheckBeanResponse {
                // Reads in the order writeToParcel wrote: path, version_number, download_url,
                // auditVersionNo, hideVersionNo. Reordering either side swaps values, and a null
                // read throws at the !! assertion.
                return CheckBeanResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<CheckBeanResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(version_number)
        out.writeString(download_url)
        out.writeString(auditVersionNo)
        out.writeString(hideVersionNo)
    }
}
