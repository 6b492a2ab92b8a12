package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *Describe 快捷搜索
 */
data class SearchResponse(
        var id: Int,
        var link: String,
        var name: String,
        var unique_code: String,
        var update_time: String,
        var order: Int,
        var visible: Int) : Parcelable {
    /**
     * Writes must stay in the same order createFromParcel reads them: id, link, name, unique_code,
     * update_time, order, visible.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(link)
        writeString(name)
        writeString(unique_code)
        writeString(update_time)
        writeInt(order)
        writeInt(visible)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SearchResponse(readInt(), readString(), readString(), readString(), readString(), readInt(), readInt())
            }

            override fun newArray(size: Int) = Array<SearchResponse?>(size) { null }
        }
    }
}
