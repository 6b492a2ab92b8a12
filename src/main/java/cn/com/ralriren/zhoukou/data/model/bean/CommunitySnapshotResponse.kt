/*
 * Holds a community snapshot record of seventeen strings plus a list of snapshot types, and moves
 * it between Android components through a Parcel. writeToParcel writes the strings in declaration
 * order, then the list size, then each element. The secondary constructor reads them back in that
 * same order, so any added, removed or reordered field must change both sides together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CommunitySnapshotResponse(
    var unique_code: String,
    var title: String,
    var detail_poster: String,
    var poster: String,
    var text_description: String,
    var speech_description: String,
    var scanning_code_position: String,
    var region_province_id: String,
    var region_city_id: String,
    var region_area_id: String,
    var region_street_id: String,
    var types: String = "卫生问题,停车秩序,店外经营,堆物堆料,违规广告,积雨积雪,其他",
    var region_code: String,
    var region_name: String,
    var is_enable: String,
    var operator_time: String,
    var customer_service_weixin: String,
    var typeList: ArrayList<SnapshotTypeResponse>
) : Parcelable {

    /**
     * Each readString is followed by !!, so a parcel that holds a null string at any of these
     * positions throws a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // element count followed by the elements, without per-element null markers
        parcel.readInt().let { size ->
            ArrayList<SnapshotTypeResponse>(size).apply {
                // Each element is rebuilt by SnapshotTypeResponse's own creator, which must read
                // exactly what its writeToParcel wrote, or every later read goes out of step; a
                // size of 0 yields an empty list.
                repeat(size) { add(SnapshotTypeResponse.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(detail_poster)
        parcel.writeString(poster)
        parcel.writeString(text_description)
        parcel.writeString(speech_description)
        parcel.writeString(scanning_code_position)
        parcel.writeString(region_province_id)
        parcel.writeString(region_city_id)
        parcel.writeString(region_area_id)
        parcel.writeString(region_street_id)
        parcel.writeString(types)
        parcel.writeString(region_code)
        parcel.writeString(region_name)
        parcel.writeString(is_enable)
        parcel.writeString(operator_time)
        parcel.writeString(customer_service_weixin)
        // For a list of two types this writes 2, then the two element records, which is what the
        // reading constructor's loop expects.
        parcel.writeInt(typeList.size)
        for (response in typeList) {
            response.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<CommunitySnapshotResponse> {
        override fun createFromParcel(parcel: Parcel): CommunitySnapshotResponse {
            return CommunitySnapshotResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommunitySnapshotResponse?> {
            // The array starts filled with nulls for the caller to fill.
            return arrayOfNulls(size)
        }
    }

}
