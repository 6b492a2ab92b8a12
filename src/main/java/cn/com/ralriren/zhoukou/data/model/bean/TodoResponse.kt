package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import cn.com.ralriren.zhoukou.app.util.DatetimeUtil

data class TodoResponse(
        var completeDate: Long,
        var completeDateStr: String,
        var content: String,
        var date: Long,
        var dateStr: String,
        var id: Int,
        var priority: Int,
        /**
        状态，1 为已完成
         */
        var status: Int,
        var title: String,
        var type: Int,
        var userId: Int

) : Parcelable {
    /**
     * 是否完成
     */
    fun isDone(): Boolean {
             return status ==1  ||DatetimeUtil.nows.time  > DatetimeUtil.formatDate(DatetimeUtil.DATE_PATTERN, dateStr).time
    }


    /**
     * The write order must match the read order in createFromParcel, which follows the
     * constructor's parameter order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(completeDate)
        parcel.writeString(completeDateStr)
        parcel.writeString(content)
        parcel.writeLong(date)
        parcel.writeString(dateStr)
        parcel.writeInt(id)
        parcel.writeInt(priority)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodoResponse> {
        override fun createFromParcel(parcel: Parcel): TodoResponse {
            // Each read must match the type written at the same position. Swapping two Ints or two
            // Strings would still run but would mix up the fields silently.
            return TodoResponse(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<TodoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
