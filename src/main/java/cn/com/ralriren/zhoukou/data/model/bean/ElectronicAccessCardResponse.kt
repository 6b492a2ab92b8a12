/*
 * Holds the resident and region details of an electronic access card response and carries them
 * across a Parcel. writeToParcel writes the seventeen properties in constructor order, and CREATOR
 * reads them back in that same order to rebuild the object, so the two lists must always change
 * together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is non-null and mutable; sex is the only Int, and all other values are Strings.
 */
data class ElectronicAccessCardResponse(
        /**
         * 姓名
         */
        var user_name: String,
        /**
         * 身份证号码
         */
        var id_card: String,
        /**
         * 联系电话
         */
        var phone: String,
        /**
         * 性别
         */
        var sex: Int,
        /**
         * 当前地址
         */
        var current_address: String,
        /**
         * 楼号
         */
        var building_no: String,
        /**
         * 单元号
         */
        var unit_no: String,
        /**
         * 房间号
         */
        var room_no: String,
        /**
         * 有效时间
         */
        var valid_time: String,
        /**
         * 地区码
         */
        var region_code: String,
        /**
         * 地区名
         */
        var region_name: String,
        /**
         * 地区电话
         */
        var region_phone: String,
        /**
         * 百度地图ak
         */
        var bd_appkey: String,
        /**
         * 微信appkey
         */
        var wx_appkey: String,
        /**
         * 应用名称
         */
        var app_name: String,
        /**
         * 应用类型
         */
        var app_type: String,
        /**
         * 街道名字
         */
        var stree_name: String
) : BaseCustomViewModel() {

    /**
     * Returns 0 because no property holds a file descriptor, so no special content flags are
     * reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_name)
        parcel.writeString(id_card)
        parcel.writeString(phone)
        // sex is the fourth value in the stream and is written as an Int, so the reader must call
        // readInt at that same position or every later field shifts by one.
        parcel.writeInt(sex)
        parcel.writeString(current_address)
        parcel.writeString(building_no)
        parcel.writeString(unit_no)
        parcel.writeString(room_no)
        parcel.writeString(valid_time)
        parcel.writeString(region_code)
        parcel.writeString(region_name)
        parcel.writeString(region_phone)
        parcel.writeString(bd_appkey)
        parcel.writeString(wx_appkey)
        parcel.writeString(app_name)
        parcel.writeString(app_type)
        parcel.writeString(stree_name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ElectronicAccessCardResponse> = object : Parcelable.Creator<ElectronicAccessCardResponse> {
            override fun createFromParcel(parcel: Parcel): ElectronicAccessCardResponse {
                // Values map to constructor parameters by position; readString()!! throws if a
                // null string is read, and writeToParcel never writes one because each String
                // property is non-null.
                return ElectronicAccessCardResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of the requested size with every slot null, used when arrays of
            // this type are unparceled.
            override fun newArray(size: Int): Array<ElectronicAccessCardResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
