/*
 * Holds a user's counts, rank, IDs, VIP and time strings plus a list of rule entries, and flattens
 * them to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel have to visit the
 * fields in the same order, with matching int and string calls, or every later value is read from
 * the wrong spot. The list travels as a count followed by each element's own parcel data.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class IntegralResponse(
    var coinCount: Int,
    var rank: Int,
    var userId: Int,
    var username: String,
    var unique_code: String?=null,
    val user_integral: Int = 0,
    val vip_level: Int = 0,
    val growth_value: Int = 0,
    val vip_start_time: String,
    val vip_end_time: String,
    val user_unique_code:String,
    val partner_id: String,
    val partner_pid: String,
    val create_time: String,
    val update_time: String,
    var rulesUserConsumptionAndInviteFriendsList: List<RulesUserConsumptionAndInviteFriendsListBeanResponse>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: any field added, removed or moved must be changed in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coinCount)
        parcel.writeInt(rank)
        parcel.writeInt(userId)
        parcel.writeString(username)
        // unique_code is the only nullable string, and writeString stores null as is.
        parcel.writeString(unique_code)
        parcel.writeInt(user_integral)
        parcel.writeInt(vip_level)
        parcel.writeInt(growth_value)
        parcel.writeString(vip_start_time)
        parcel.writeString(vip_end_time)
        parcel.writeString(user_unique_code)
        parcel.writeString(partner_id)
        parcel.writeString(partner_pid)
        parcel.writeString(create_time)
        parcel.writeString(update_time)
        // The count prefix tells the reader how many elements follow: a list of 2 writes 2 and
        // then two element blocks, while an empty list writes just 0.
        parcel.writeInt(rulesUserConsumptionAndInviteFriendsList.size)
        rulesUserConsumptionAndInviteFriendsList.forEach {
            it.writeToParcel(parcel
                , flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<IntegralResponse> {
        override fun createFromParcel(parcel: Parcel): IntegralResponse {
            val coinCount = parcel.readInt()
            val rank = parcel.readInt()
            val userId = parcel.readInt()
            val username = parcel.readString()
            val unique_code = parcel.readString()
            val user_integral = parcel.readInt()
            val vip_level = parcel.readInt()
            val growth_value = parcel.readInt()
            val vip_start_time = parcel.readString()
            val vip_end_time = parcel.readString()
            val user_unique_code = parcel.readString()
            val partner_id = parcel.readString()
            val partner_pid = parcel.readString()
            val create_time = parcel.readString()
            val update_time = parcel.readString()
            // This count sets how many times the element CREATOR below is called, and each call
            // consumes one element's data.
            val size = parcel.readInt()
            val rulesUserConsumptionAndInviteFriendsList = mutableListOf<RulesUserConsumptionAndInviteFriendsListBeanResponse>().apply {
                for (i in 0 until size) {
                    add(RulesUserConsumptionAndInviteFriendsListBeanResponse.CREATOR.createFromParcel(parcel))
                }
            }
            // The !! calls throw NullPointerException when a non-null string field came back null,
            // while unique_code keeps its null.
            return IntegralResponse(
                coinCount,
                rank,
                userId,
                username!!,
                unique_code,
                user_integral,
                vip_level,
                growth_value, vip_start_time!!, vip_end_time!!, user_unique_code!!, partner_id!!, partner_pid!!, create_time!!, update_time!!, rulesUserConsumptionAndInviteFriendsList
            )
        }

        override fun newArray(size: Int): Array<IntegralResponse?> {
            return arrayOfNulls(size)
        }
    }


}
