/*
 * Groups five lists of reading-page content and copies them through an Android Parcel.
 * writeToParcel writes each list as its size followed by its items, in the order reading groups,
 * advertising, knowledge store, read universal, knowledge column. CREATOR rebuilds the lists with
 * the matching item creators in that same order. Each item writes itself into the shared parcel,
 * so each item type's own layout must also match its creator, or every later list is misread.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ReadResponse(
    var readingGroupList: ArrayList<ReadingGroupResponse>,//导读组
    var advertisingList: ArrayList<AdvertisingResponse>,//广告位
    var knowledgeStoreList: ArrayList<KnowledgeStoreResponse>,
    var readUniversalList: ArrayList<KnowledgeColumn>,
    var knowledgeColumnList: ArrayList<KnowledgeColumn>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix is what tells the reader where this list ends; an empty list writes only
        // 0.
        parcel.writeInt(readingGroupList.size)
        readingGroupList.forEach {
            it.writeToParcel(parcel, flags)
        }


        parcel.writeInt(advertisingList.size)
        advertisingList.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(knowledgeStoreList.size)
        knowledgeStoreList.forEach {
            it.writeToParcel(parcel, flags)
        }

        // readUniversalList and knowledgeColumnList both hold KnowledgeColumn, so swapping their
        // order on one side would not fail but would swap their contents.
        parcel.writeInt(readUniversalList.size)
        readUniversalList.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(knowledgeColumnList.size)
        knowledgeColumnList.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<ReadResponse> {
        override fun createFromParcel(parcel: Parcel): ReadResponse {
            val readingGroupListCount = parcel.readInt()
            val readingGroupList = ArrayList<ReadingGroupResponse>(readingGroupListCount)
            // With a count of 0 the loop does not run and the list stays empty.
            for (i in 0 until readingGroupListCount) {
                readingGroupList.add(ReadingGroupResponse.CREATOR.createFromParcel(parcel))
            }
            val count1 = parcel.readInt()
            val advertisingList = ArrayList<AdvertisingResponse>(count1)
            for (i in 0 until count1) {
                // The !! makes a null from AdvertisingResponse's creator throw here rather than
                // put null in the list.
                advertisingList.add(AdvertisingResponse.CREATOR.createFromParcel(parcel)!!)
            }
            val count2 = parcel.readInt()
            val knowledgeStoreList = ArrayList<KnowledgeStoreResponse>(count2)
            for (i in 0 until count2) {
                knowledgeStoreList.add(KnowledgeStoreResponse.CREATOR.createFromParcel(parcel))
            }

            val count3 = parcel.readInt()
            val readUniversalList = ArrayList<KnowledgeColumn>(count3)
            for (i in 0 until count3) {
                readUniversalList.add(KnowledgeColumn.CREATOR.createFromParcel(parcel))
            }

            val count4 = parcel.readInt()
            val knowledgeColumnList = ArrayList<KnowledgeColumn>(count4)
            for (i in 0 until count4) {
                knowledgeColumnList.add(KnowledgeColumn.CREATOR.createFromParcel(parcel))
            }
            return ReadResponse(
                readingGroupList,
                advertisingList,
                knowledgeStoreList,
                readUniversalList,
                knowledgeColumnList
            )
        }

        override fun newArray(size: Int): Array<ReadResponse?> {
            return arrayOfNulls(size)
        }
    }


}
