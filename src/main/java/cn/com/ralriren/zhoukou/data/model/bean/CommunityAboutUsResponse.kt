/*
 * Carries a community's about-us details (codes, title, poster, region, contacts, work hours, a
 * type and a customer-service contact) and flattens them to and from an Android Parcel.
 * writeToParcel writes eleven strings and one int in constructor order, and CREATOR reads them
 * back in that same order, so the two sequences must be changed together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 关于我们类
 */
data class CommunityAboutUsResponse(
    //编码
    var unique_code: String,
    var parent_code: String,
    //小区名称
    var title: String,
    //海报
    var poster: String,
    //区域编码
    var region_code: String,
    //区域名称
    var region_name: String,
    //热线电话
    var region_phone: String,
    //联系人
    var contact_user: String,
    //联系电话
    var contact_phone: String,
    //工作时间
    var work_time: String,
    //类别
    var type: Int,
    //客服微信
    var customer_service_weixin: String
) :  Parcelable {
    companion object CREATOR : Parcelable.Creator<CommunityAboutUsResponse> {
        override fun createFromParcel(parcel: Parcel): CommunityAboutUsResponse {
            // Every readString is forced non-null with !!, so a parcel holding a null string here
            // throws instead of building an object. The readInt sits eleventh to line up with
            // writeInt(type).
            return CommunityAboutUsResponse(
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
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommunityAboutUsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(parent_code)
        parcel.writeString(title)
        parcel.writeString(poster)
        parcel.writeString(region_code)
        parcel.writeString(region_name)
        parcel.writeString(region_phone)
        parcel.writeString(contact_user)
        parcel.writeString(contact_phone)
        parcel.writeString(work_time)
        // The int goes between work_time and customer_service_weixin; moving it would shift every
        // later read in createFromParcel.
        parcel.writeInt(type)
        parcel.writeString(customer_service_weixin)
    }
}
