/*
 * Holds one welfare entry with its display, recommendation and sharing settings plus three lists
 * of child entries, and lets it travel through an Android Parcel. The Parcel constructor reads
 * exactly what writeToParcel writes, in the same order: nineteen scalar fields mixing strings and
 * ints, then the small, medium and large lists, each as a count followed by that many
 * ChildSmallListResponse bodies. Adding, removing or reordering a field needs the same change on
 * both sides, or every later read is shifted.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Defaults on the int fields only matter for direct construction, since the Parcel constructor
 * passes every argument.
 */
class VipWelfareListResponse(var unique_code: String, //福利编码
                             val parent_code: String, //父级编码
                             val name: String, //福利名称
                             val poster: String, //福利海报
                             val h5_url: String, //h5地址
                             val is_recommend: Int,  //是否需要显示到首页 0-否 1-是
                             val recommend_poster: String,  //首页推荐海报
                             val recommend_torder: Int = 0,  //首页推荐排序
                             val recommend_poster_type: Int = 0,  //0 与内部h5一样 1 广告样式
                             val is_share: Int = 0,  //是否显示到分享列表  0-否 1-是
                             val share_poster: String,  //分享海报图地址
                             val share_title: String,  //标题
                             val share_h5_url: String,  //外部H5地址
                             val app_id: String, //微信appId
                             val welfare_type: Int = 0,  //0 基础福利 1 扩展福利
                             val type: Int = 0,  //设置 0 展示 1 扩展福利 2 视频福利
                             val create_time: String, //创建时间
                             val update_time: String, //更新时间
                             val reading_room_code: String, //阅学空间编码
                             val childSmallList: ArrayList<ChildSmallListResponse>,
                             val childMediumList: ArrayList<ChildSmallListResponse>,
                             val childLargeList: ArrayList<ChildSmallListResponse>
) : BaseCustomViewModel(), Parcelable {

    // Reads are positional, so the sequence of readString and readInt calls must match the
    // parameter types one for one.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ChildSmallListResponse>().apply {
            // The count was written just before its items; for example a stored 2 makes the loop
            // call the child CREATOR twice, consuming both bodies before the medium list's count
            // is read, while a 0 gives an empty list.
            val count = parcel.readInt()
            for (index in 0 until count) {
                add(ChildSmallListResponse.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<ChildSmallListResponse>().apply {
            val count = parcel.readInt()
            for (index in 0 until count) {
                add(ChildSmallListResponse.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<ChildSmallListResponse>().apply {
            val count = parcel.readInt()
            for (index in 0 until count) {
                add(ChildSmallListResponse.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(parent_code)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(h5_url)
        parcel.writeInt(is_recommend)
        parcel.writeString(recommend_poster)
        parcel.writeInt(recommend_torder)
        parcel.writeInt(recommend_poster_type)
        parcel.writeInt(is_share)
        parcel.writeString(share_poster)
        parcel.writeString(share_title)
        parcel.writeString(share_h5_url)
        parcel.writeString(app_id)
        parcel.writeInt(welfare_type)
        parcel.writeInt(type)
        parcel.writeString(create_time)
        parcel.writeString(update_time)
        parcel.writeString(reading_room_code)
        // The size goes first so the reader knows how many bodies follow; each child writes itself
        // without a class name, which is why the reader uses ChildSmallListResponse.CREATOR
        // directly.
        parcel.writeInt(childSmallList.size)
        childSmallList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(childMediumList.size)
        childMediumList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(childLargeList.size)
        childLargeList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this CREATOR when unparceling the type; newArray returns a null-filled
    // array of the requested size.
    companion object CREATOR : Parcelable.Creator<VipWelfareListResponse> {
        override fun createFromParcel(parcel: Parcel): VipWelfareListResponse {
            return VipWelfareListResponse(parcel)
        }

        override fun newArray(size: Int): Array<VipWelfareListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
