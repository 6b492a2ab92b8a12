/*
 * Holds the signed-in user's profile and parcels its twenty-six fields of mixed types. The order
 * is four strings, sex and age as ints, seven strings, user_integral as an int, one string, a
 * long, two strings, a long, then seven strings. The constructor reads exactly that sequence.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录用户信息（MMKV 里以 Gson 保存）
 */
data class LoginResponse(
    var user_unique_code: String = "",
    var app_name: String = "",
    var app_poster: String = "",
    var phone: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var birthday: String = "",
    var uuid: String = "",
    var score: String = "",
    var user_type: String = "",
    var app_user_type: String = "",
    var balance: String = "",
    var is_use: String = "",
    var user_integral: Int = 0,
    var vip_end_time_five: String = "",
    var vip_end_time_fivestamp: Long = 0L,
    var vip_end_time_five_other: String = "",
    var vip_end_time_two: String = "",
    var vip_end_time_twostamp: Long = 0L,
    var overdue_five: String = "",
    var overdue_two: String = "",
    var returnPrice: String = "",
    var user_region_city_id: String = "",
    var group_number: String = "",
    var author_unique_code: String = "",
    var status: String = ""
) : BaseCustomViewModel() {
    /**
     * Ints, longs and strings are read with matching calls at matching positions. Numbers come
     * back exactly as written, and only strings get the null-to-"" fallback.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_unique_code)
        parcel.writeString(app_name)
        parcel.writeString(app_poster)
        parcel.writeString(phone)
        parcel.writeInt(sex)
        parcel.writeInt(age)
        parcel.writeString(birthday)
        parcel.writeString(uuid)
        parcel.writeString(score)
        parcel.writeString(user_type)
        parcel.writeString(app_user_type)
        parcel.writeString(balance)
        parcel.writeString(is_use)
        parcel.writeInt(user_integral)
        // Each VIP expiry is sent as a string followed by a long stamp, and the reader pairs them
        // the same way, so vip_end_time_fivestamp must stay a writeLong matched by a readLong.
        parcel.writeString(vip_end_time_five)
        parcel.writeLong(vip_end_time_fivestamp)
        parcel.writeString(vip_end_time_five_other)
        parcel.writeString(vip_end_time_two)
        parcel.writeLong(vip_end_time_twostamp)
        // The final seven strings, from overdue_five to status, share one type, so reordering them
        // on only one side mixes up values without any exception.
        parcel.writeString(overdue_five)
        parcel.writeString(overdue_two)
        parcel.writeString(returnPrice)
        parcel.writeString(user_region_city_id)
        parcel.writeString(group_number)
        parcel.writeString(author_unique_code)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming this companion CREATOR supplies the static field Android reads to rebuild the class.
     */
    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse = LoginResponse(parcel)

        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }
}
