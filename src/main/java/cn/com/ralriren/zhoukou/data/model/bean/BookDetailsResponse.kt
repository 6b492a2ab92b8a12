/*
 * Pairs one BookResponse with a list of catalog entries for passing through a Parcel. The book is
 * written first, then the entry count, then each entry in BookCatalogResponse's format.
 * createFromParcel reads them back in the same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BookDetailsResponse(
    var book: BookResponse,
    var list: ArrayList<BookCatalogResponse>
) : BaseCustomViewModel(), Parcelable {
    companion object CREATOR : Parcelable.Creator<BookDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): BookDetailsResponse {
            return BookDetailsResponse(
                with(parcel) { BookResponse.CREATOR.createFromParcel(parcel) },
                arrayListOf<BookCatalogResponse>().apply {
                    // The leading count tells the reader how many entries follow; a count of 0
                    // gives an empty list.
                    repeat(parcel.readInt()) {
                        add(BookCatalogResponse.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<BookDetailsResponse?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            book.writeToParcel(parcel, flags)
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
