/*
 * Carries one article's details as an Android Parcelable so the whole object can be written to and
 * rebuilt from a Parcel. writeToParcel writes every property in declaration order, and the
 * articleAss list is written as a count followed by each ArticleAs in its own format. The Parcel
 * constructor reads the values back in exactly that order, so adding, removing or reordering a
 * property means changing both methods the same way. The CREATOR companion object is the entry
 * point Android uses to rebuild instances and arrays.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are non-null Strings except articleAss and update_time, which is a Long.
 */
data class ArticleDetailsResponse(
        val air_time: String,
        val articleAss: List<ArticleAs>,
        val article_type: String,
        val author: String,
        val author_name: String,
        val start_time:String,
        val street_name:String,
        val end_time:String,
        val region_city_name:String,
        val author_poster: String,
        val author_unique_code: String,
        val cate_code: String,
        val cate_name: String,
        val content: String,
        val describes: String,
        val follow_state: String,
        val id: String,
        val instruction: String,
        val isImageArticle: String,
        val isShowAuthor: String,
        val issue: String,
        val keywords: String,
        val poster: String,
        val praise_state: String,
        val share_url: String,
        val title: String,
        val torFOriginal: String,
        val type: String,
        val unique_code: String,
        val update_time: Long,
        val update_time_string: String,
        val year: String
) : Parcelable {
    /**
     * Each string is read with !!, so a null or missing string at any position throws
     * NullPointerException. Parcels written by writeToParcel avoid this because the properties are
     * non-null types.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            // item count followed by each item, without per-item null markers
            List(parcel.readInt()) { ArticleAs.CREATOR.createFromParcel(parcel) },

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
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(air_time)
        // The size goes first so that List(parcel.readInt()) on the read side knows how many
        // ArticleAs records follow. For example, two items write the int 2 and then two records.
        // An empty list writes only 0.
        parcel.writeInt(articleAss.size)
        for (articleAs in articleAss) {
            articleAs.writeToParcel(parcel, flags)
        }
        parcel.writeString(article_type)
        parcel.writeString(author)
        parcel.writeString(author_name)
        parcel.writeString(start_time)
        parcel.writeString(street_name)
        parcel.writeString(end_time)
        parcel.writeString(region_city_name)
        parcel.writeString(author_poster)
        parcel.writeString(author_unique_code)
        parcel.writeString(cate_code)
        parcel.writeString(cate_name)
        parcel.writeString(content)
        parcel.writeString(describes)
        parcel.writeString(follow_state)
        parcel.writeString(id)
        parcel.writeString(instruction)
        parcel.writeString(isImageArticle)
        parcel.writeString(isShowAuthor)
        parcel.writeString(issue)
        parcel.writeString(keywords)
        parcel.writeString(poster)
        parcel.writeString(praise_state)
        parcel.writeString(share_url)
        parcel.writeString(title)
        parcel.writeString(torFOriginal)
        parcel.writeString(type)
        parcel.writeString(unique_code)
        // This is the only Long value. It must stay between unique_code and update_time_string to
        // match where readLong sits in the constructor.
        parcel.writeLong(update_time)
        parcel.writeString(update_time_string)
        parcel.writeString(year)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ArticleDetailsResponse {
            return ArticleDetailsResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. Android fills the slots
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ArticleDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
