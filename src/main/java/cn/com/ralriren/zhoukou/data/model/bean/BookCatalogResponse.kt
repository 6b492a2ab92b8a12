/*
 * Holds one catalog entry and its nested child entries as a tree, and lets it be passed through an
 * Android Parcel. writeToParcel writes the 20 string fields in declaration order, then isTry as an
 * int, then the child count followed by each child written the same way. createFromParcel reads
 * back in exactly that order, so any added, removed or reordered field must change both methods
 * together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The children list makes each entry a tree node; a leaf keeps the default empty list, which is
 * parcelled as a count of 0.
 */
data class BookCatalogResponse(
    var id: String = "",
    var title: String = "",
    var name: String = "",
    var poster: String = "",
    var author: String = "",
    var columns_id: String = "",
    var columns: String = "",
    var describes: String = "",
    var year: String = "",
    var issue: String = "",
    var detail_id: String = "",
    var type: String = "",
    var qr_code: String = "",
    var text_epub_url: String = "",
    var epubfilepath: String = "",
    var author_poster: String = "",
    var isShowAuthor: String = "",
    var content: String = "",
    var posterz: String = "",
    var chapter: String = "",
    var isTry: Boolean = false,
    var children: ArrayList<BookCatalogResponse> = ArrayList()
) : BaseCustomViewModel(), Parcelable {

    /**
     * The companion object is named CREATOR so that the Parcelable framework can find the static
     * CREATOR field it needs to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BookCatalogResponse> {
        override fun createFromParcel(parcel: Parcel): BookCatalogResponse {
            return BookCatalogResponse(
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
                parcel.readInt() != 0,
                arrayListOf<BookCatalogResponse>().apply {
                    // The child count comes before the children, so with a count of 2 this makes
                    // two recursive reads, and each one consumes its child's whole subtree before
                    // the next begins.
                    repeat(parcel.readInt()) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BookCatalogResponse?> {
            // Gives an array of the requested size with every slot null, as the Creator contract
            // expects.
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(poster)
        parcel.writeString(author)
        parcel.writeString(columns_id)
        parcel.writeString(columns)
        parcel.writeString(describes)
        parcel.writeString(year)
        parcel.writeString(issue)
        parcel.writeString(detail_id)
        parcel.writeString(type)
        parcel.writeString(qr_code)
        parcel.writeString(text_epub_url)
        parcel.writeString(epubfilepath)
        parcel.writeString(author_poster)
        parcel.writeString(isShowAuthor)
        parcel.writeString(content)
        parcel.writeString(posterz)
        parcel.writeString(chapter)
        // The Boolean goes in as 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (isTry) 1 else 0)
        parcel.writeInt(children.size)
        children.forEach {
            // Recursion nests as deep as the tree.
            it.writeToParcel(parcel, flags)
        }
    }
}
