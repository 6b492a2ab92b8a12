/*
 * Holds one address record (region ids and names, recipient, phone, a flag, timestamps and an
 * owner code) and lets Android carry it in a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR hands each incoming Parcel to the private constructor, which reads them back
 * in that same order.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DefaultAddressResponse(
  var uniqueCode: String,
  var provinceId: Int,
  var cityId: Int,
  var countyId: Int,
  var townId: Int,
  var address: String,
  var consignee: String,
  var phone: String,
  var isTacitly: Int,
  var updateTime: String,
  var createTime: String,
  var userUniqueCode: String,
  var provinceName: String,
  var cityName: String,
  var countyName: String,
  var townName: String
) : Parcelable {
  /**
   * Each read must match writeToParcel position for position, since a Parcel has no field names.
   * readString()!! throws if a slot holds null; the written strings come from non-null properties.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(uniqueCode)
    parcel.writeInt(provinceId)
    parcel.writeInt(cityId)
    parcel.writeInt(countyId)
    parcel.writeInt(townId)
    parcel.writeString(address)
    parcel.writeString(consignee)
    parcel.writeString(phone)
    // The flag travels as a plain Int, so its value is kept exactly as the server or caller set
    // it.
    parcel.writeInt(isTacitly)
    parcel.writeString(updateTime)
    parcel.writeString(createTime)
    parcel.writeString(userUniqueCode)
    parcel.writeString(provinceName)
    parcel.writeString(cityName)
    parcel.writeString(countyName)
    parcel.writeString(townName)
  }

  /**
   * Zero marks that the Parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DefaultAddressResponse> {
    override fun createFromParcel(parcel: Parcel): DefaultAddressResponse {
      return DefaultAddressResponse(parcel)
    }

    /**
     * Gives an array of nulls for the framework to fill when it unparcels many addresses.
     */
    override fun newArray(size: Int): Array<DefaultAddressResponse?> {
      return arrayOfNulls(size)
    }
  }
}
