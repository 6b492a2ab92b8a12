package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ServiceModuleResponse(
        var type: String,
        var title: String,
        var contentObj: AttentionResponse,
        var contentObjList: ArrayList<VideoRecommendResponse>?) : BaseCustomViewModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeString(title)
        // contentObj is written inline with no null marker, so createFromParcel reads it with
        // AttentionResponse.CREATOR right after title and before the list flag.
        contentObj.writeToParcel(parcel, flags)
        // A leading 0/1 flag marks whether the list is present, followed by its size
        if (contentObjList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentObjList!!.size)
            // Each element is written inline, so every element reader must consume exactly what
            // its writer wrote or later elements shift.
            for (info in contentObjList!!) info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceModuleResponse> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val type = readString()
                val title = readString()
                val contentObj = AttentionResponse.CREATOR.createFromParcel(parcel)
                // An empty list (flag 1, size 0) comes back as an empty list, not null.
                val infoList = if (readInt() == 0) null else readInt().let { size ->
                    ArrayList<VideoRecommendResponse>(size).apply {
                        repeat(size) { add(VideoRecommendResponse.CREATOR.createFromParcel(parcel)) }
                    }
                }
                ServiceModuleResponse(type, title, contentObj, infoList)
            }

            override fun newArray(size: Int) = Array<ServiceModuleResponse?>(size) { null }
        }
    }
}
