/*
 * Moves a titled search result group and its list of BookResponse records between Android
 * components by hand-written Parcel serialization. writeToParcel writes the name, the type, the
 * list size and then each book, and CREATOR reads them back in exactly that order, so the two
 * sides must always change together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ReadSearchResponse(
    var name: String,
    var type: Int,
    var list: ArrayList<BookResponse>
) : BaseCustomViewModel() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadSearchResponse> {
            override fun createFromParcel(parcel: Parcel): ReadSearchResponse {
                val name = parcel.readString()!!
                val type = parcel.readInt()
                // The size prefix says how many book records follow; an empty list writes 0 and
                // reads back as an empty ArrayList.
                val size = parcel.readInt()
                val list = ArrayList<BookResponse>(size).apply {
                    repeat(size) {
                        add(BookResponse.CREATOR.createFromParcel(parcel))
                    }
                }
                return ReadSearchResponse(name, type, list)
            }

            override fun newArray(size: Int): Array<ReadSearchResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        list.also {
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
