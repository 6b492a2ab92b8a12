/*
 * Parent Parcelable for the model beans, with default no-op parcelling.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 实体基类：Parcelable，子类按需覆盖 writeToParcel / describeContents
 */
open class BaseCustomViewModel : Parcelable {
    /**
     * Writes nothing; subclasses replace it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
