/*
 * Holds one page of reading-club records with its paging counters, and moves it through a Parcel.
 * The writer emits five ints, then the record count, then each record through its own
 * writeToParcel. createFromParcel reads the same sequence and rebuilds the list with
 * ReadingGroupResponse.CREATOR.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

//周口 - 读书社团详情 - 社团
data class CityReadingClubResponse(
	var total: Int,
	var size: Int,
	var current: Int,
	var searchCount: Boolean,
	var pages: Int,
	var records: ArrayList<ReadingGroupResponse>
) : BaseCustomViewModel() {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(total)
		parcel.writeInt(size)
		parcel.writeInt(current)
		// The flag travels as an int: true as 1 and false as 0. The reader maps any non-zero value
		// back to true.
		parcel.writeInt(if (searchCount) 1 else 0)
		parcel.writeInt(pages)
		// This count prefix tells the reader how many records follow. An empty list writes 0 and
		// reads back as an empty list.
		parcel.writeInt(records.size)
		records.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CityReadingClubResponse> = object : Parcelable.Creator<CityReadingClubResponse> {
			override fun createFromParcel(parcel: Parcel): CityReadingClubResponse {
				return CityReadingClubResponse(
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt() != 0,
					parcel.readInt(),
					ArrayList<ReadingGroupResponse>().apply {
						val size = parcel.readInt()
						for (i in 0 until size) {
							add(ReadingGroupResponse.CREATOR.createFromParcel(parcel))
						}
					}
				)
			}

			override fun newArray(size: Int): Array<CityReadingClubResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
