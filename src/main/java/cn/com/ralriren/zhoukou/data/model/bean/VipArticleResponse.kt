/*
 * Wraps a total count and a list of JournalResponse articles, and makes the pair Parcelable.
 * Writing stores the total, then the list size, then each article through its own writeToParcel.
 * The Parcel constructor reads them back in that same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VipArticleResponse(
        var total: Int,
        var article: ArrayList<JournalResponse>) : BaseCustomViewModel(), Parcelable {
    /**
     * For example, total 10 with two articles is written as int 10, int 2, then two article
     * payloads. For size 0 the loop is skipped and the list is empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // list is stored as its size followed by each element
            parcel.readInt().let { size ->
                ArrayList<JournalResponse>(size).apply {
                    var i = 0
                    while (i != size) {
                        add(JournalResponse.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(article.size)
        for (response in article) {
            // Each article is written inline, with no null marker or class name. It must therefore
            // be read back with JournalResponse.CREATOR directly.
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipArticleResponse> {
        override fun createFromParcel(parcel: Parcel): VipArticleResponse {
            return VipArticleResponse(parcel)
        }

        override fun newArray(size: Int): Array<VipArticleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
