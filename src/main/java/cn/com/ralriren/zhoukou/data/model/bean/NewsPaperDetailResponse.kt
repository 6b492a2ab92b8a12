/*
 * Parcels a newspaper detail as one BookResponse followed by two size-prefixed lists of
 * BookCatalogResponse, with list before newspaperList. createFromParcel consumes values strictly
 * in write order. Both lists use the same count-then-items layout, so swapping the order on either
 * side breaks decoding.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

//报纸详情信息
data class NewsPaperDetailResponse(
    var newspaper: BookResponse,
    var list: ArrayList<BookCatalogResponse>,
    var newspaperList: ArrayList<BookCatalogResponse>
) : BaseCustomViewModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        newspaper.writeToParcel(parcel, flags)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }

        // This second count is written only after every item of the first list, so the reader
        // finds it right where list ends; an empty list writes just 0.
        parcel.writeInt(newspaperList.size)
        newspaperList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsPaperDetailResponse> {
        override fun createFromParcel(parcel: Parcel): NewsPaperDetailResponse {
            val newspaper = BookResponse.CREATOR.createFromParcel(parcel)
            // Presizing the list avoids regrowth; a count of 0 gives an empty list and the loop is
            // skipped.
            val listSize = parcel.readInt()
            val list = ArrayList<BookCatalogResponse>(listSize)
            for (i in 0 until listSize) {
                list.add(BookCatalogResponse.CREATOR.createFromParcel(parcel))
            }
            val newspaperListSize = parcel.readInt()
            val newspaperList = ArrayList<BookCatalogResponse>(newspaperListSize)
            for (i in 0 until newspaperListSize) {
                newspaperList.add(BookCatalogResponse.CREATOR.createFromParcel(parcel))
            }
            return NewsPaperDetailResponse(newspaper,list,newspaperList)
        }

        override fun newArray(size: Int): Array<NewsPaperDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
