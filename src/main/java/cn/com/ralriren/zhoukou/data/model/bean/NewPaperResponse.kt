/*
 * Flattens a titled newspaper list into an Android Parcel and rebuilds it. writeToParcel emits the
 * type, the title, the nested AttentionResponse, and then a size-prefixed run of
 * NewspaperListResponse records. The CREATOR companion reads them back in the same order, so any
 * change on one side must be mirrored on the other.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

//报纸列表
data class NewPaperResponse(var type: String,
                            var title: String,
                            var contentObj: AttentionResponse,
                            var contentObjList: ArrayList<NewspaperListResponse>) : BaseCustomViewModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        contentObj.writeToParcel(parcel, flags)
        // The count tells the reader how many records follow; for two items the parcel holds 2,
        // then both records back to back.
        parcel.writeInt(contentObjList.size)
        contentObjList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewPaperResponse> {
        override fun createFromParcel(parcel: Parcel): NewPaperResponse {
            // The !! relies on writeToParcel storing these non-null properties, and a null here
            // would throw.
            val type = parcel.readString()!!
            val title = parcel.readString()!!
            val contentObj = AttentionResponse.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val contentObjList = ArrayList<NewspaperListResponse>(size)
            for (i in 0 until size) {
                contentObjList.add(NewspaperListResponse.CREATOR.createFromParcel(parcel))
            }
            return NewPaperResponse(type,title,contentObj,contentObjList)
        }

        override fun newArray(size: Int): Array<NewPaperResponse?> {
            return arrayOfNulls(size)
        }

    }
}
