/*
 * Groups a list of articles under a category id and name and copies them through a Parcel. The
 * articles go first, as a count followed by each article's own fields, then the cid and the name.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NavigationResponse(
        var articles: ArrayList<ArticleResponse>,
        var cid: Int,
        var name: String
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No null flag comes before the count, so articles must be non-null, as its property type
        // already requires.
        out.writeInt(articles.size)
        for (rs in articles){
            rs.writeToParcel(out,flags)
        }
        out.writeInt(cid)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NavigationResponse> {
        override fun createFromParcel(parcel: Parcel): NavigationResponse {
            // The articles are read before cid and name to mirror the write order; swapping these
            // steps would misread every value.
            val count = parcel.readInt()
            val articles = ArrayList<ArticleResponse>(count)
            for (j in 0 until  count){
                articles.add(ArticleResponse.CREATOR.createFromParcel(parcel))
            }
            return NavigationResponse(articles,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
