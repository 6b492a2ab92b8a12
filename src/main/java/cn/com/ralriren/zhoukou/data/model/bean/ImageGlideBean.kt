/*
 * Holds an image address with its width and height, and parcels them as one string then two ints.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 已加载图片的尺寸
 */
data class ImageGlideBean(
    var url: String = "",
    var width: Int = 0,
    var height: Int = 0
) : BaseCustomViewModel() {
    /**
     * width is read before height, as written; swapping either side would exchange the two
     * dimensions, so 300 x 200 would come back as 200 x 300.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageGlideBean> {
        override fun createFromParcel(parcel: Parcel): ImageGlideBean = ImageGlideBean(parcel)

        override fun newArray(size: Int): Array<ImageGlideBean?> = arrayOfNulls(size)
    }
}
