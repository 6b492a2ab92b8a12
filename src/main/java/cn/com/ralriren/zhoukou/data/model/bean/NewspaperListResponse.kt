/*
 * Holds one newspaper program entry as eleven string fields and moves it through an Android
 * Parcel. writeToParcel writes the fields in declaration order. createFromParcel passes eleven
 * reads positionally to the constructor, so the parcel layout is exactly the parameter order.
 * Reordering, adding or removing a field needs the same edit in all three places.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NewspaperListResponse(var start_tim3: String,
                                 val year: String,
                                 val program_name: String,
                                 val name: String,
                                 val end_time: String,
                                 val poster: String,
                                 val unique_code: String,
                                 var isShowAuthor: String,
                                 val source_url: String,
                                 val detail_id: String = "",
                                 val introduction: String) : BaseCustomViewModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(start_tim3)
            writeString(year)
            writeString(program_name)
            writeString(name)
            writeString(end_time)
            writeString(poster)
            writeString(unique_code)
            writeString(isShowAuthor)
            writeString(source_url)
            // detail_id is always written, so its default value applies only to objects built in
            // code, never to ones restored from a parcel.
            writeString(detail_id)
            writeString(introduction)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewspaperListResponse> {
        override fun createFromParcel(parcel: Parcel): NewspaperListResponse {
            // Arguments map by position: the first read fills start_tim3, the eighth fills
            // isShowAuthor and the eleventh fills introduction. Each !! assumes the writer stored
            // a non-null string, which holds for these non-null properties; a null would throw.
            return NewspaperListResponse(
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
                parcel.readString()!!
                )
        }

        override fun newArray(size: Int): Array<NewspaperListResponse?> {
            return arrayOfNulls(size)
        }

    }
}
