/*
 * Holds one culture-and-tourism detail record, with its scenic-spot and article fields and a
 * nested list of recommended records, and makes it Parcelable by hand. writeToParcel writes every
 * String field in declaration order, then isLibraryCate, then the child count and each child in
 * turn. CREATOR.createFromParcel reads the same sequence back and recurses for the children.
 * Parcel stores no field names, so both methods must keep exactly the same order and types.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 文旅详情页面
 */
data class CulturalResponse(
    var unique_code: String = "",
    var name: String = "",
    var poster: String = "",//海报
    var cross_poster: String = "",//横版海报
    var res_code: String = "",
    var scenic_season: String = "",//最佳游玩季节
    var scenic_time: String = "",//游玩时间约
    var scenic_type_name: String = "",//景点类型
    var scenic_region_name: String = "",//所属地区
    var res_poster: String = "",
    var title: String = "",
    var content: String = "",//内容
    var isImageArticle: String = "",
    var cate_name: String = "",//来源
    var update_time_string: String = "",//发布时间字符串
    var isShowAuthor: String = "",
    var author_unique_code: String = "",
    var author_poster: String = "",
    var author_name: String = "",
    var torFOriginal: String = "",
    var address: String = "",//地址
    var open_time: String = "",//开放时间
    var panoramic_link: String = "",//VR链接
    var region_city_name: String = "",//所在区域
    var isLibraryCate: Int = 0,//是否新闻栏目 0不是
    var child: ArrayList<CulturalResponse>//更多推荐
) : BaseCustomViewModel() {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the data format; a new field must go at the matching position in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unique_code)
        dest.writeString(name)
        dest.writeString(poster)
        dest.writeString(cross_poster)
        dest.writeString(res_code)
        dest.writeString(scenic_season)
        dest.writeString(scenic_time)
        dest.writeString(scenic_type_name)
        dest.writeString(scenic_region_name)
        dest.writeString(res_poster)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(isImageArticle)
        dest.writeString(cate_name)
        dest.writeString(update_time_string)
        dest.writeString(isShowAuthor)
        dest.writeString(author_unique_code)
        dest.writeString(author_poster)
        dest.writeString(author_name)
        dest.writeString(torFOriginal)
        dest.writeString(address)
        dest.writeString(open_time)
        dest.writeString(panoramic_link)
        dest.writeString(region_city_name)
        dest.writeInt(isLibraryCate)
        // The count goes before the children so the reader knows how many nested records to
        // consume. For example, two leaf children write 2, then two full records that each end
        // with a count of 0.
        dest.writeInt(child.size)
        // Each child writes its own fields and its own children, so nesting can be any depth,
        // bounded only by the call stack.
        child.forEach {
            it.writeToParcel(dest, flags)
        }
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CulturalResponse> = object : Parcelable.Creator<CulturalResponse> {
            override fun createFromParcel(source: Parcel): CulturalResponse {
                // readString returns a nullable value; !! throws NullPointerException if the
                // parcel holds a null at this position.
                val unique_code = source.readString()!!
                val name = source.readString()!!
                val poster = source.readString()!!

                val cross_poster = source.readString()!!
                val res_code = source.readString()!!
                val scenic_season = source.readString()!!

                val scenic_time = source.readString()!!
                val scenic_type_name = source.readString()!!
                val scenic_region_name = source.readString()!!

                val res_poster = source.readString()!!
                val title = source.readString()!!
                val content = source.readString()!!

                val isImageArticle = source.readString()!!
                val cate_name = source.readString()!!
                val update_time_string = source.readString()!!

                val isShowAuthor = source.readString()!!
                val author_unique_code = source.readString()!!
                val author_poster = source.readString()!!

                val author_name = source.readString()!!
                val torFOriginal = source.readString()!!
                val address = source.readString()!!

                val open_time = source.readString()!!
                val panoramic_link = source.readString()!!
                val region_city_name = source.readString()!!

                // These two Int fields are read with readInt to match the two writeInt calls,
                // first the flag and then the child count.
                val isLibraryCate = source.readInt()
                val size = source.readInt()

                // The list capacity is preset from the count; a count of 0 yields an empty list
                // and no recursion.
                val child = ArrayList<CulturalResponse>(size)
                repeat(size) {
                    // This calls createFromParcel on the same parcel, so each child consumes all
                    // its fields and its own children before the next child starts.
                    child.add(createFromParcel(source))
                }
                // The arguments are positional and must follow the constructor's parameter order,
                // with child last.
                return CulturalResponse(
                    unique_code, name, poster, cross_poster, res_code, scenic_season,
                    scenic_time, scenic_type_name, scenic_region_name, res_poster, title, content,
                    isImageArticle, cate_name, update_time_string, isShowAuthor, author_unique_code,
                    author_poster, author_name, torFOriginal, address, open_time, panoramic_link,
                    region_city_name, isLibraryCate, child
                )
            }

            // Parcel calls this to allocate typed arrays; the slots start as null until filled.
            override fun newArray(size: Int): Array<CulturalResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
