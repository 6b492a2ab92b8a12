/*
 * Bundles coin info with a paged list of shared articles for parcelling. The coin info goes
 * through its own writer and CREATOR, while the page goes through Java serialization.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareResponse(
        var coinInfo: CoinInfoResponse,
        var shareArticles: ApiPagerResponse<ArrayList<ArticleResponse>>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        coinInfo.writeToParcel(this, flags)
        writeSerializable(shareArticles)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareResponse> {
            override fun createFromParcel(parcel: Parcel) = ShareResponse(
                    CoinInfoResponse.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as ApiPagerResponse<ArrayList<ArticleResponse>>)

            override fun newArray(size: Int) = Array<ShareResponse?>(size) { null }
        }
    }
}
