/*
 * Holds one page of results with totals, page size, current page, page count and a list of
 * KnowledgeStoreResponse records, and makes it parcelable. The records go into the Parcel as a
 * count followed by each record's own writeToParcel output, and the constructor reads them back
 * through KnowledgeStoreResponse.CREATOR.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DesignedZoneResponse(

  var total: Int,
  var size: Int,
  var current: Int,
  var searchCount: Boolean,
  var pages: Int,
  var records: ArrayList<KnowledgeStoreResponse>

) : BaseCustomViewModel(), Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readInt(),

    // Records are stored as a count followed by each entry
    ArrayList<KnowledgeStoreResponse>().apply {
      // This local size hides the page-size property and counts down the stored entries; a count
      // of 3 makes three createFromParcel calls, and 0 leaves the list empty.
      var size = parcel.readInt()
      while (size != 0) {
        add(KnowledgeStoreResponse.CREATOR.createFromParcel(parcel))
        size--
      }
    }
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(total)
    parcel.writeInt(size)
    parcel.writeInt(current)
    parcel.writeInt(if (searchCount) 1 else 0)
    parcel.writeInt(pages)

    // The count must come before the entries because the reader uses it to know how many records
    // to read.
    parcel.writeInt(records.size)
    for (response in records) {
      response.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DesignedZoneResponse> {
    override fun createFromParcel(parcel: Parcel): DesignedZoneResponse {
      return DesignedZoneResponse(parcel)
    }

    override fun newArray(size: Int): Array<DesignedZoneResponse?> {
      return arrayOfNulls(size)
    }
  }
}
