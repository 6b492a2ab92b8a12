/*
 * Holds a list of AttentionResponse and a list of MediaResponse and writes them to an Android
 * Parcel as two sequences, each starting with its count, articles first. writeToParcel and the
 * CREATOR companion must keep this order. The creator sizes each ArrayList from the count it
 * reads, so an empty list takes up only a single zero Int.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TopResponse (
        var articleList :ArrayList<AttentionResponse>,
        var medialist :ArrayList<MediaResponse>
        ):Parcelable {
    companion object CREATOR:Parcelable.Creator<TopResponse>{
        override fun createFromParcel(parcel: Parcel): TopResponse {
            // A count of 0 skips the loop and gives an empty list, and the media count is read
            // right after it.
            val s1=  parcel.readInt()
            val articles= ArrayList<AttentionResponse>(s1)
            for (i in 0 until s1 ) {
                articles.add(AttentionResponse.createFromParcel(parcel))
            }
            val s2=  parcel.readInt()
            val medias= ArrayList<MediaResponse>(s2)
            for (i in 0 until s2 ) {
                medias.add(MediaResponse.createFromParcel(parcel))
            }
            return TopResponse(articles,medias)
        }
        override fun newArray(size: Int): Array<TopResponse?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here, articles count and items followed by media count and items, must match the
     * reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(articleList.size)
        for(article in articleList){
            article.writeToParcel(dest,flags)
        }
        dest.writeInt(medialist.size)
        for(media in medialist) {
            media.writeToParcel(dest,flags)
        }

    }

}
