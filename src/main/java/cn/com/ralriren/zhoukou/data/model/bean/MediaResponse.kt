package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaResponse(
    var author_unique_code: String, //频道号
    var author_poster: String,      //自媒体头像
    var author_name: String,        //自媒体名称
    var instruction: String,   //简介
    var isShowAuthor : String ,     //1 显示 0 不显示
    var follow_num : String         //关注人数
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, since reordering either side
     * shifts every string into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(author_unique_code)
        out.writeString(author_poster)
        out.writeString(author_name)
        out.writeString(instruction)
        out.writeString(isShowAuthor)
        out.writeString(follow_num)
    }

    companion object CREATOR : Parcelable.Creator<MediaResponse> {
        override fun createFromParcel(parcel: Parcel): MediaResponse {
            // Reads the six strings back in exactly the order writeToParcel wrote them.
            return MediaResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
