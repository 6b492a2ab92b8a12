package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelled as ten strings in constructor order, then the program list. CREATOR must read them
 * back in exactly this sequence.
 */
data class FmProgramResponse(var radio_name: String,
                             val start_time: String,
                             val program_name: String,
                             val end_time: String,
                             val radio_poster: String,
                             val poster: String,
                             val radio_url: String,
                             val show_name: String,
                             val unique_code: String,
                             val com_num: String,
                             val programList: ArrayList<ProgramListResponse>) :
        BaseCustomViewModel() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.radio_name)
        dest.writeString(this.start_time)
        dest.writeString(this.program_name)
        dest.writeString(this.end_time)
        dest.writeString(this.radio_poster)
        dest.writeString(this.poster)
        dest.writeString(this.radio_url)
        dest.writeString(this.show_name)
        dest.writeString(this.unique_code)
        dest.writeString(this.com_num)
        // Count first, then each program in order
        dest.writeInt(this.programList.size)
        for (program in this.programList) {
            program.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FmProgramResponse> = object : Parcelable.Creator<FmProgramResponse> {
            override fun createFromParcel(source: Parcel): FmProgramResponse = FmProgramResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let { count ->
                        ArrayList<ProgramListResponse>(count).apply {
                            // Reads as many programs as the count says, e.g. 3 means three
                            // consecutive programs, into a list presized to that count.
                            repeat(count) { add(parcelableCreator<ProgramListResponse>().createFromParcel(source)) }
                        }
                    })

            override fun newArray(size: Int): Array<FmProgramResponse?> = arrayOfNulls(size)
        }
    }
}
