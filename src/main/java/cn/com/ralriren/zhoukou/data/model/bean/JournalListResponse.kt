/*
 * Carries one detail book plus books grouped under string keys, and flattens both into a Parcel
 * and back. writeToParcel and the CREATOR's createFromParcel must walk the same sequence: the
 * detail record, the key count, then for each key its name, its book count and its book records.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JournalListResponse(
    var detail: BookResponse,
    var list: Map<String, ArrayList<BookResponse>>
) : BaseCustomViewModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        detail.writeToParcel(dest, flags)
        run {
            dest.writeInt(list.size)
            // Each entry is written as key, count, then records. For two keys where the first
            // holds three books, the parcel reads: 2, first key, 3, three records, second key, its
            // count and its records.
            list.forEach {
                dest.writeString(it.key)
                dest.writeInt(it.value.size)
                it.value.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JournalListResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): JournalListResponse? {
                return JournalListResponse(
                    BookResponse.CREATOR.createFromParcel(source),
                    // keys are read as-is from the parcel, so a null key is kept
                    mutableMapOf<String?, ArrayList<BookResponse>>().apply {
                        // Reads the key count written first. Entries are put in the order they
                        // were written, and mutableMapOf keeps insertion order.
                        repeat(source.readInt()) {
                            put(
                                source.readString(),
                                ArrayList<BookResponse>().apply {
                                    repeat(source.readInt()) {
                                        add(BookResponse.CREATOR.createFromParcel(source))
                                    }
                                }
                            )
                        }
                    } as Map<String, ArrayList<BookResponse>>
                )
            }

            override fun newArray(size: Int): Array<JournalListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
