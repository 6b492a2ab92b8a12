/*
 * Holds one life-service entry, with its display, share and link fields and three lists of child
 * items, and lets it be passed between Android components through a Parcel. writeToParcel flattens
 * the fields in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order. Each list is written through LifeServiceChildrenResponse's own writeToParcel and read
 * back through its CREATOR.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

//unique_code - 栏目关联标识
//id - ID
//name - 名称
//poster - 封面
//h5_url - H5地址
//app_id - 小程序标识
//describes - 描述
//is_share - 是否分享
//share_poster - 分享封面
//share_title - 分享标题
//children - 子列表
data class LifeServiceResponse(
    var unique_code: String = "",
    var id: String = "",
    var name: String = "",
    var poster: String = "",
    var h5_url: String = "",
    var app_id: String = "",
    var describes: String = "",
    var is_share: String = "",
    var share_poster: String = "",
    var share_title: String = "",
    var isShowAuthor: String="",
    //    0-专题，1-H5，2-视频，3-图片，4-文章,5-文件,6-音频,7-小程序
    var type: Int,
    var isShow: Boolean = false,
    var isfalg:Boolean=false,
    /**
     * 数据列表（特殊App使用）包括：法规公示、政务要闻、城市资讯、民生服务
     */
    var other_code:String="",
    var life_unique_code: String="",
    var third_unique_code:String="",
    var children: ArrayList<LifeServiceChildrenResponse>,
    var authorRelList: ArrayList<LifeServiceChildrenResponse>,
    var articleDataList: ArrayList<LifeServiceChildrenResponse>
) :
    BaseCustomViewModel(),
    Parcelable {

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position, so any field added or moved must change in both places at once.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(h5_url)
        parcel.writeString(app_id)
        parcel.writeString(describes)
        parcel.writeString(is_share)
        parcel.writeString(share_poster)
        parcel.writeString(share_title)
        parcel.writeString(isShowAuthor)
        parcel.writeInt(type)
        // Booleans go out as ints, true as 1 and false as 0, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (isfalg) 1 else 0)
        parcel.writeString(other_code)
        parcel.writeString(life_unique_code)
        parcel.writeString(third_unique_code)
        // Each list is written as its size followed by the items
        parcel.writeInt(children.size)
        for (item in children) {
            // Each child must read back exactly the bytes it writes here, or the next list's size
            // would be read from the wrong place.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(authorRelList.size)
        for (item in authorRelList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(articleDataList.size)
        for (item in articleDataList) {
            item.writeToParcel(parcel, flags)
        }

    }

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LifeServiceResponse> {
            override fun createFromParcel(parcel: Parcel): LifeServiceResponse {
                // Arguments are positional, so the twelfth value read becomes type and the next
                // two become isShow and isfalg; the !! makes a null string read from the parcel
                // throw instead of being stored.
                return LifeServiceResponse(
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
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ArrayList<LifeServiceChildrenResponse>().apply {
                        // The size is read once before looping, so a stored 2 yields two children
                        // and a stored 0 yields an empty list.
                        repeat(parcel.readInt()) { add(LifeServiceChildrenResponse.CREATOR.createFromParcel(parcel)) }
                    },
                    ArrayList<LifeServiceChildrenResponse>().apply {
                        repeat(parcel.readInt()) { add(LifeServiceChildrenResponse.CREATOR.createFromParcel(parcel)) }
                    },
                    ArrayList<LifeServiceChildrenResponse>().apply {
                        repeat(parcel.readInt()) { add(LifeServiceChildrenResponse.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }

            // Gives a null-filled array of the requested size for Parcelable arrays.
            override fun newArray(size: Int): Array<LifeServiceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
