/*
 * Holds one service guide (title, handling unit, address, phone, working hours, acceptance
 * conditions, required materials and procedures), next to its unique code, and passes it through a
 * Parcel as nine strings. The Parcel constructor, reached through CREATOR, reads the nine values
 * in exactly the order writeToParcel writes them.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 办事指南
 */
data class WorkGuideDataBean(
    var unique_code: String = "",
    var title: String = "",
    var unit: String = "",
    var address: String = "",
    var phone: String = "",
    var work_time: String = "",
    var acceptance_conditions: String = "",
    var application_materials: String = "",
    var handling_procedures: String = ""
) : BaseCustomViewModel() {
    /**
     * A null string in the parcel becomes empty, so readers of these fields never see null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Any new field needs a write here and a read at the same index in the constructor above, or
     * later fields shift by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique_code)
        parcel.writeString(title)
        parcel.writeString(unit)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(work_time)
        parcel.writeString(acceptance_conditions)
        parcel.writeString(application_materials)
        parcel.writeString(handling_procedures)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WorkGuideDataBean> {
        override fun createFromParcel(parcel: Parcel): WorkGuideDataBean = WorkGuideDataBean(parcel)

        override fun newArray(size: Int): Array<WorkGuideDataBean?> = arrayOfNulls(size)
    }
}
