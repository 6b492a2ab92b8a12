/*
 * Bundles a combined search result, a list of articles and a list of authors, so it can be passed
 * in a Parcel. Each list is written as its size followed by each element's own writeToParcel
 * output. createFromParcel reads a size and then that many elements through the element type's
 * CREATOR, articles first and authors second.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchComprehensiveResponse(
        var resultList: ArrayList<ArticleAs> ,
        var authorList: ArrayList<MediaResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count written before the items tells the reader where the article list ends and the
     * author list begins. An empty list writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultList.size)
        resultList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(authorList.size)
        authorList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchComprehensiveResponse> = object : Parcelable.Creator<SearchComprehensiveResponse> {
            // Elements are read straight through each element type's CREATOR, so every element
            // must consume exactly what its writeToParcel wrote. For example, with sizes 2 and 0,
            // two ArticleAs records are read, then 0, which gives an empty authorList.
            override fun createFromParcel(parcel: Parcel): SearchComprehensiveResponse {
                val resultListSize = parcel.readInt()
                val resultList = ArrayList<ArticleAs>(resultListSize)
                for (i in 0 until resultListSize) {
                    resultList.add(ArticleAs.CREATOR.createFromParcel(parcel))
                }

                val authorListSize = parcel.readInt()
                val authorList = ArrayList<MediaResponse>(authorListSize)
                for (i in 0 until authorListSize) {
                    authorList.add(MediaResponse.CREATOR.createFromParcel(parcel))
                }

                return SearchComprehensiveResponse(resultList ,authorList )
            }

            override fun newArray(size: Int): Array<SearchComprehensiveResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
