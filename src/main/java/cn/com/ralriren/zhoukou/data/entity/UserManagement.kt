/*
 * Holds one user record as a Room row in the user table and moves it between Android components as
 * a Parcel. The Parcel constructor and writeToParcel must visit the fields in the same order and
 * with matching types: time as a Long, age and birthday as Ints, and every other field as a
 * String. CREATOR is the entry point Android uses to rebuild an instance, and it hands the work to
 * the Parcel constructor.
 */
package cn.com.ralriren.zhoukou.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import cn.com.ralriren.zhoukou.data.model.bean.BaseCustomViewModel

/**
 * The primary key defaults to the creation time in milliseconds, so two records built in the same
 * millisecond without an explicit time get the same key.
 */
@Entity(tableName = "user")
data class UserManagement(
    @PrimaryKey val time:Long = System.currentTimeMillis(),
    val sex:String = "",
    var age:Int = 0,
    var birthday:Int = 0,
    var app_poster:String = "",
    var uuid:String = "",
    var score:String = "",
    var user_type:String = "",
    var balance:String = "",
    var is_use:String = "",
    var user_unique_code:String = "",
    var vip_end_time_twostamp:String = "",
    var vip_end_time_two:String = "",
    var overdue_five:String = "",
    var returnPrice:String = "",
    var vip_end_time_five:String = "",
    var app_name:String = "",
    var user_region_city_id:String = "",
    var phone:String = "",
    var group_number:String = "",
    var vip_end_time_five_other:String = "",
    var overdue_two:String = "",
    var app_user_type:String = "",
    var author_unique_code:String = "",
    var status:String = "",
    var vip_end_time_fivestamp:String = ""
) : BaseCustomViewModel() {
    /**
     * Reads values back in writeToParcel's order, so adding, removing or reordering a field on
     * only one side shifts every later value into the wrong property. Each readString is asserted
     * non-null, so a parcel holding a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(sex)
        parcel.writeInt(age)
        parcel.writeInt(birthday)
        parcel.writeString(app_poster)
        parcel.writeString(uuid)
        parcel.writeString(score)
        parcel.writeString(user_type)
        parcel.writeString(balance)
        parcel.writeString(is_use)
        parcel.writeString(user_unique_code)
        parcel.writeString(vip_end_time_twostamp)
        parcel.writeString(vip_end_time_two)
        parcel.writeString(overdue_five)
        parcel.writeString(returnPrice)
        parcel.writeString(vip_end_time_five)
        parcel.writeString(app_name)
        parcel.writeString(user_region_city_id)
        parcel.writeString(phone)
        parcel.writeString(group_number)
        parcel.writeString(vip_end_time_five_other)
        parcel.writeString(overdue_two)
        parcel.writeString(app_user_type)
        parcel.writeString(author_unique_code)
        parcel.writeString(status)
        parcel.writeString(vip_end_time_fivestamp)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserManagement> {
        override fun createFromParcel(parcel: Parcel): UserManagement {
            return UserManagement(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<UserManagement?> {
            return arrayOfNulls(size)
        }
    }
}
