package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class FocusResponse(
    var code: String,
    var message: String,
    var data: String,
    var qq: String,
    val weixin: String,
    val weibo: String,
    val phone: String,
    val list: String
) :
        Parcelable {
    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eight strings go out in constructor order, code first and list last. Reordering here without
     * matching createFromParcel shifts every value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.message)
        dest.writeString(this.data)
        dest.writeString(this.qq)
        dest.writeString(this.weixin)
        dest.writeString(this.weibo)
        dest.writeString(this.phone)
        dest.writeString(this.list)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusResponse> = object : Parcelable.Creator<FocusResponse> {
            override fun createFromParcel(source: Parcel): FocusResponse = FocusResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())


            override fun newArray(size: Int): Array<FocusResponse?> = arrayOfNulls(size)
        }
    }
}
