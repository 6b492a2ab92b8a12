/*
 * Holds a reading-club application under review: account and contact fields, an identity card
 * number and images, region ids, a review reason, three status integers and price and popup
 * settings. It parcels as twenty-one strings and three ints, in the order the constructor reads
 * them: sixteen strings, then status, pay_status and is_expires as ints, then five more strings.
 * CREATOR feeds incoming parcels to the Parcel constructor, which must stay in step with
 * writeToParcel.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 读书会入驻审核信息
 */
data class ReviewResponse(
    var unique_code: String = "",
    var name: String = "",
    var poster: String = "",
    var introduction: String = "",
    var account: String = "",
    var pwd: String = "",
    var phone: String = "",
    var sms_phone: String = "",
    var user_name: String = "",
    var id_card: String = "",
    var id_card_img1: String = "",
    var id_card_img2: String = "",
    var region_province_id: String = "",
    var region_city_id: String = "",
    var region_area_id: String = "",
    var reason: String = "",
    var status: Int = 0,
    var pay_status: Int = 0,
    var is_expires: Int = 0,
    var discount_price_show_status: String = "",
    var original_price: String = "",
    var discount_price: String = "",
    var popup_status: String = "",
    var expiration_days: String = ""
) : BaseCustomViewModel() {
    /**
     * Strings fall back to empty on null, while the three ints are taken as raw values; a parcel
     * with a string where an int is expected would misread every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Writes the fields in declaration order; changing the order or type of any write requires the
     * same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(introduction)
        parcel.writeString(account)
        parcel.writeString(pwd)
        parcel.writeString(phone)
        parcel.writeString(sms_phone)
        parcel.writeString(user_name)
        parcel.writeString(id_card)
        parcel.writeString(id_card_img1)
        parcel.writeString(id_card_img2)
        parcel.writeString(region_province_id)
        parcel.writeString(region_city_id)
        parcel.writeString(region_area_id)
        parcel.writeString(reason)
        // The three ints sit between reason and discount_price_show_status in the stream, matching
        // positions seventeen to nineteen of the constructor's reads.
        parcel.writeInt(status)
        parcel.writeInt(pay_status)
        parcel.writeInt(is_expires)
        parcel.writeString(discount_price_show_status)
        parcel.writeString(original_price)
        parcel.writeString(discount_price)
        parcel.writeString(popup_status)
        parcel.writeString(expiration_days)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewResponse = ReviewResponse(parcel)

        override fun newArray(size: Int): Array<ReviewResponse?> = arrayOfNulls(size)
    }
}
