/*
 * Holds one recommended video item as 28 string fields and makes it Parcelable, so it can travel
 * inside Android Parcels such as Intent extras or Bundles. writeToParcel writes the fields in
 * constructor order, and the Parcel constructor reads them back by position in that same order.
 * The two lists must therefore stay aligned. CREATOR is the entry point the platform calls to
 * rebuild an instance, and it simply delegates to the Parcel constructor.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频推荐响应实体
 * 属性太多，就不一一添加注释了
 */
data class VideoRecommendResponse(
        var unique_code: String,
        val name: String,
        val id: String,
        val title: String,
        val poster: String,
        val detail_poster: String,
        val unified_cate_code: String,
        val is_charge: String,
        val content: String,
        val sale_price: String,
        val start_time: String,
        val end_time: String,
        val street_name: String,
        val activity_time: String,
        val region_city_name: String,
        val com_num: String,
        val follow_num: String,
        val author_unique_code: String,
        val res_code: String,
        val video_unique_code: String,
        val video_poster: String,
        val video_url: String,
        val isShowAuthor: String,
        val author_poster: String,
        val author_name: String,
        val torFOriginal: String,
        val praise_state: String,
        val follow_state: String) : BaseCustomViewModel(), Parcelable {
    /**
     * Reads the 28 strings purely by position, so the order must match writeToParcel exactly. A
     * new field has to be added at the same position in both places. If any string in the parcel
     * is null, the !! throws a NullPointerException and no object is built.
     */
    constructor(parcel: Parcel) : this(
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
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * Each write's position is the field's slot for the reading constructor; for example, title is
     * the fourth string written and the fourth one read back. The flags argument is not used
     * because every field is a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(poster)
        parcel.writeString(detail_poster)
        parcel.writeString(unified_cate_code)
        parcel.writeString(is_charge)
        parcel.writeString(content)
        parcel.writeString(sale_price)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(street_name)
        parcel.writeString(activity_time)
        parcel.writeString(region_city_name)
        parcel.writeString(com_num)
        parcel.writeString(follow_num)
        parcel.writeString(author_unique_code)
        parcel.writeString(res_code)
        parcel.writeString(video_unique_code)
        parcel.writeString(video_poster)
        parcel.writeString(video_url)
        parcel.writeString(isShowAuthor)
        parcel.writeString(author_poster)
        parcel.writeString(author_name)
        parcel.writeString(torFOriginal)
        parcel.writeString(praise_state)
        parcel.writeString(follow_state)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the platform looks up a static CREATOR field to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<VideoRecommendResponse> {
        override fun createFromParcel(parcel: Parcel): VideoRecommendResponse {
            return VideoRecommendResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the caller fills it.
         */
        override fun newArray(size: Int): Array<VideoRecommendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
