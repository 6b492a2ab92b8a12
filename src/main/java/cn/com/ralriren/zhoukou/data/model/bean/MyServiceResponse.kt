/*
 * Describes one service entry with a label, an icon resource ID, a title and a selection flag. It
 * writes these four values to a Parcel in a fixed order, and createFromParcel reads them back
 * positionally.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MyServiceResponse(
        var nameIcon: String="",//icon 名
        var imgIcon: Int = 0,//icon 资源ID
        var nameSub: String="",//标题
        var isSelect: Boolean = false
) : BaseCustomViewModel(){
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameIcon)
        out.writeInt(imgIcon)
        out.writeString(nameSub)
        // The flag is written as an int: 1 when selected, 0 otherwise.
        out.writeInt(if (isSelect==true) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MyServiceResponse> {
        override fun createFromParcel(parcel: Parcel): MyServiceResponse {
            return MyServiceResponse(parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<MyServiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
