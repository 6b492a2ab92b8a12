/*
 * Holds a user's id, names, email, icon, token and coin count and round-trips them through a
 * Parcel: the int id first, then five strings, then coinCount as an int.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * wanandroid 用户
 */
data class UserInfo(
    var id: Int = 0,
    var username: String = "",
    var nickname: String = "",
    var email: String = "",
    var icon: String = "",
    var token: String = "",
    var coinCount: Int = 0
) : BaseCustomViewModel() {
    /**
     * These reads must mirror writeToParcel exactly; a null string comes back as empty, while the
     * two ints have no null case.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    /**
     * Writes in the constructor's read order, so the first value in the parcel is the int id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeString(nickname)
        parcel.writeString(email)
        parcel.writeString(icon)
        parcel.writeString(token)
        parcel.writeInt(coinCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel)

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
