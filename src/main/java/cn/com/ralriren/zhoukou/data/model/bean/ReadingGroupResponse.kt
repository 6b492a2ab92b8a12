/*
 * Parcelable record for a reading group entry, holding 23 values: 22 strings and one Int. CREATOR
 * hands the Parcel to the private constructor, which reads the values in the same sequence that
 * writeToParcel writes them. A Parcel stores no field names, so this shared order is the only
 * thing linking each written value to its property.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ReadingGroupResponse(
    var video_poster: String,
    var poster: String,
    var detail_poster: String,
    var author_unique_code: String,
    var unique_code: String,
    var content: String,
    var phone: String,
    var type: Int,
    var cate_name: String,
    var user_poster: String,
    var isShowAuthor: String,
    var praise_state: String,
    var follow_state: String,
    var video_url: String,
    var app_url: String,
    var bd_client_id: String,
    var app_url_more: String,
    var name: String,
    var title: String,
    var author_name: String,
    var price: String,
    var operator_time: String,
    var user_name: String
) : BaseCustomViewModel() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadingGroupResponse> {
            override fun createFromParcel(parcel: Parcel): ReadingGroupResponse {
                return ReadingGroupResponse(parcel)
            }

            override fun newArray(size: Int): Array<ReadingGroupResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads are purely positional. The eighth value is read with readInt because type is the
     * eighth property, and all the others are strings. Any added or reordered property must be
     * inserted at the same position here and in writeToParcel, or later values shift into the
     * wrong fields. The `!!` would throw if a null string came back, which writeToParcel cannot
     * produce because every property is non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video_poster)
        parcel.writeString(poster)
        parcel.writeString(detail_poster)
        parcel.writeString(author_unique_code)
        parcel.writeString(unique_code)
        parcel.writeString(content)
        parcel.writeString(phone)
        // Type is written as an Int between phone and cate_name, matching where the constructor
        // calls readInt.
        parcel.writeInt(type)
        parcel.writeString(cate_name)
        parcel.writeString(user_poster)
        parcel.writeString(isShowAuthor)
        parcel.writeString(praise_state)
        parcel.writeString(follow_state)
        parcel.writeString(video_url)
        parcel.writeString(app_url)
        parcel.writeString(bd_client_id)
        parcel.writeString(app_url_more)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(author_name)
        parcel.writeString(price)
        parcel.writeString(operator_time)
        parcel.writeString(user_name)
    }

    /**
     * Returning 0 reports that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
