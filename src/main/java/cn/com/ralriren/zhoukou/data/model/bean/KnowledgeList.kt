/*
 * Wraps a list of KnowledgeColumn items and flattens it into an Android Parcel and back.
 * writeToParcel stores the count and then each column's own data. The Parcel constructor reads
 * them back in that same order through KnowledgeColumn.CREATOR.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeList(
    var knowledgeColumn: ArrayList<KnowledgeColumn>
) : BaseCustomViewModel(), Parcelable {

    // Parcel layout: element count followed by each column's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<KnowledgeColumn>(size).apply {
                repeat(size) {
                    add(KnowledgeColumn.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the constructor can size the list and knows how many columns to
        // read; an empty list writes just 0.
        parcel.writeInt(knowledgeColumn.size)
        for (column in knowledgeColumn) {
            column.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KnowledgeList> {
        override fun createFromParcel(parcel: Parcel): KnowledgeList {
            return KnowledgeList(parcel)
        }

        override fun newArray(size: Int): Array<KnowledgeList?> {
            return arrayOfNulls(size)
        }
    }


}
