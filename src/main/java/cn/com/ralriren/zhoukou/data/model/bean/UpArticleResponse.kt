/*
 * Holds one article record with its category, audit, author, app and timing fields, and lets it
 * move between Android components as a Parcelable. writeToParcel flattens all 28 fields in one
 * fixed order, and CREATOR reads them back in that same order to rebuild an equal instance, so the
 * two lists must stay in step.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are mutable, and the String fields are declared non-null, which createFromParcel
 * relies on.
 */
data class UpArticleResponse(
    var unique_code: String,
    var poster: String,
    var title: String,
    var content: String,
    var describes: String,
    var original: String,
    var keywords: String,
    var cate_code: String,
    var cate_name: String,
    var source_url: String,
    var audit_type: Int,
    var audit_msg: String,
    var author_unique_code: String,
    var author_name: String,
    var author_poster: String,
    var user_unique_code: String,
    var app_name: String,
    var app_poster: String,
    var expect_start_time_str: String,
    var expect_end_time_str: String,
    var is_online: Int,
    var is_enable : Int,
    var partner_id: String,
    var partner_pid: String,
    var create_time: Long,
    var update_time: Long,
    var app_number: String,
    var region_city_id: String
) : BaseCustomViewModel() {



    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format: Ints at positions 11, 21 and 22, Longs at 25 and 26,
     * Strings elsewhere. Moving, adding or dropping a line here without the same change in
     * createFromParcel shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(poster)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(describes)
        parcel.writeString(original)
        parcel.writeString(keywords)
        parcel.writeString(cate_code)
        parcel.writeString(cate_name)
        parcel.writeString(source_url)
        parcel.writeInt(audit_type)
        parcel.writeString(audit_msg)
        parcel.writeString(author_unique_code)
        parcel.writeString(author_name)
        parcel.writeString(author_poster)
        parcel.writeString(user_unique_code)
        parcel.writeString(app_name)
        parcel.writeString(app_poster)
        parcel.writeString(expect_start_time_str)
        parcel.writeString(expect_end_time_str)
        parcel.writeInt(is_online)
        parcel.writeInt(is_enable)
        parcel.writeString(partner_id)
        parcel.writeString(partner_pid)
        parcel.writeLong(create_time)
        parcel.writeLong(update_time)
        parcel.writeString(app_number)
        parcel.writeString(region_city_id)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpArticleResponse> = object : Parcelable.Creator<UpArticleResponse> {
            // Each !! asserts a non-null string. Because every String field is non-null,
            // writeToParcel never writes null, so these reads hold for data it wrote.
            override fun createFromParcel(parcel: Parcel): UpArticleResponse = UpArticleResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<UpArticleResponse?> = arrayOfNulls(size)
        }
    }
}
