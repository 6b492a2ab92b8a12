package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TheReadingResponse(var name: String, val type: Int = 0, val list: List<BookResponse>) : BaseCustomViewModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        // The count goes ahead of the books so the reader knows how many to read back. With an
        // empty list it writes 0 and the read loop is skipped.
        parcel.writeInt(list.size)
        list.forEach{
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<TheReadingResponse> {
        override fun createFromParcel(parcel: Parcel): TheReadingResponse {
            return TheReadingResponse(
                    parcel.readString(),
                    parcel.readInt(),
                    mutableListOf<BookResponse>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size){
                            // Each book reads straight from the shared parcel, so it must use up
                            // exactly what its writeToParcel wrote, or every later item shifts.
                            add(BookResponse.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<TheReadingResponse?> {
            return arrayOfNulls(size)
        }
    }

}
