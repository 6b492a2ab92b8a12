/*
 * Holds a user's coin count, rank, id and name. These are written to a Parcel as int, string, int,
 * string, and createFromParcel reads them back in that same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CoinInfoResponse(
		var coinCount: Int,
		var rank: String,
		var userId: Int,
		var username: String
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(coinCount)
		dest.writeString(rank)
		dest.writeInt(userId)
		dest.writeString(username)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoinInfoResponse> = object : Parcelable.Creator<CoinInfoResponse> {
			// Reading out of that order would shift every later value into the wrong property.
			override fun createFromParcel(parcel: Parcel): CoinInfoResponse {
				return CoinInfoResponse(
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<CoinInfoResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
