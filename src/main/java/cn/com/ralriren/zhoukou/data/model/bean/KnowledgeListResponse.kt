/*
 * Holds one knowledge entry and its nested children, and lets the whole tree pass through an
 * Android Parcel. writeToParcel writes 22 scalar fields (15 strings, 7 ints) in declaration order,
 * then the child count and each child recursively. The Parcel constructor reads back exactly that
 * sequence, so any field added, removed or reordered must change in both places together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeListResponse(
        val unique_code: String = "",
        val name: String = "",
        val poster: String = "",
        val h5_url: String = "",
        val describes: String = "",
        val status: Int = 0,
        val torder: Int = 0,
        val is_recommend: Int = 0,
        val recommend_torder: Int = 0,
        val recommend_poster: String = "",
        val recommend_poster_type: Int = 0,
        val region_province_id: String = "",
        val region_city_id: String = "",
        val region_area_id: String = "",
        val region_city_name: String = "",
        val partner_id: String = "",
        val is_share: Int = 0,
        val share_poster: String = "",
        val share_title: String = "",
        val share_h5_url: String = "",
        val app_id: String = "",
        val type: Int = 0,
        val childList: List<KnowledgeListResponse>
) : BaseCustomViewModel(), Parcelable {
    /**
     * Fields are read strictly in the order writeToParcel writes them; each readString result is
     * forced non-null with !!, so a parcel carrying a null string there throws instead of building
     * the object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            // child count followed by each child's own parcel data
            parcel.readInt().let { size ->
                ArrayList<KnowledgeListResponse>(size).apply {
                    repeat(size) {
                        // Going back through CREATOR rebuilds the tree depth-first: a child that
                        // has children of its own reads its whole subtree before the next sibling
                        // starts.
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            }
    ) {
    }

    /**
     * A leaf becomes 22 values followed by a count of 0; a node with two children writes 2
     * instead, then each child's full record, nested the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(h5_url)
        parcel.writeString(describes)
        parcel.writeInt(status)
        parcel.writeInt(torder)
        parcel.writeInt(is_recommend)
        parcel.writeInt(recommend_torder)
        parcel.writeString(recommend_poster)
        parcel.writeInt(recommend_poster_type)
        parcel.writeString(region_province_id)
        parcel.writeString(region_city_id)
        parcel.writeString(region_area_id)
        parcel.writeString(region_city_name)
        parcel.writeString(partner_id)
        parcel.writeInt(is_share)
        parcel.writeString(share_poster)
        parcel.writeString(share_title)
        parcel.writeString(share_h5_url)
        parcel.writeString(app_id)
        parcel.writeInt(type)
        // The count must come right after type, because the constructor reads it immediately after
        // the last Int field.
        parcel.writeInt(childList.size)
        for (child in childList) {
            child.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KnowledgeListResponse> {
        override fun createFromParcel(parcel: Parcel): KnowledgeListResponse {
            return KnowledgeListResponse(parcel)
        }

        override fun newArray(size: Int): Array<KnowledgeListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
