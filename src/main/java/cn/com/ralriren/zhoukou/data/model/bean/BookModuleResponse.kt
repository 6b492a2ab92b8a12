/*
 * Carries one titled content module (type, title, an AttentionResponse and an optional
 * BookResponse list) between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the same field order: two strings, the inline
 * AttentionResponse, a null marker, then the list size and items. Changing one side without the
 * other corrupts every later read.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BookModuleResponse(
        var type:String,
        var title:String,
        var contentObj: AttentionResponse,
        var contentObjList:ArrayList<BookResponse>?) :BaseCustomViewModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookModuleResponse> = object : Parcelable.Creator<BookModuleResponse> {
            override fun createFromParcel(parcel: Parcel): BookModuleResponse = BookModuleResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    AttentionResponse.CREATOR.createFromParcel(parcel),
                    // a 0 marker means the list was written as null; otherwise the size precedes the items
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<BookResponse>(size).apply { repeat(size) { add(BookResponse.CREATOR.createFromParcel(parcel)) } }
                    })
            override fun newArray(size: Int): Array<BookModuleResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        // Written inline without a class name, so the reader must call AttentionResponse.CREATOR
        // directly rather than readParcelable.
        contentObj.writeToParcel(out, flags)
        // For example, a two-book list writes 1, 2, then two book records, while a null list
        // writes only 0.
        out.writeInt(if (contentObjList == null) 0 else 1)
        if(contentObjList != null){
            contentObjList?.size?.let { out.writeInt(it) }
            contentObjList?.forEach{it.writeToParcel(out,flags)}
        }
    }
}
