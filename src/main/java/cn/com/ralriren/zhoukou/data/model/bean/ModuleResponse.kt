/*
 * Holds one resource ID string plus seven optional content lists and copies them into an Android
 * Parcel and back. writeToParcel writes the ID first. It then writes each list in constructor
 * order as a presence flag, an element count and the elements. CREATOR.createFromParcel reads the
 * same sequence and passes the results positionally to the constructor. The two sides share only
 * the Parcel's read position, so the field order, flag and count must stay identical in both, or
 * every later field is read from the wrong offset.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every list defaults to null, and parcelling keeps null distinct from an empty list.
 */
data class ModuleResponse(
        var resourcesIds: String="",//资料ID
        var tvProgramList: ArrayList<TvProgramResponse>?=null,
        var dailyRequiredList: ArrayList<DailyRequiredResponse>?=null,
        var bookList: ArrayList<BookResponse>?=null,
        var journalList: ArrayList<BookResponse>?=null,
        var serviceList: ArrayList<VideoRecommendResponse>?=null,
        var fmProgramList: ArrayList<FmProgramResponse>?=null,
        var newsPaperList: ArrayList<NewPaperResponse>?=null
) : BaseCustomViewModel(){
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The ID is written first, and createFromParcel asserts it reads back non-null, which
        // holds because the property is a non-null String.
        out.writeString(resourcesIds)
        // Example: a null list writes just 0, an empty list writes 1 then 0, and a two-item list
        // writes 1, 2 and both items.
        if (tvProgramList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(tvProgramList?.size!!)
            for (rs in tvProgramList!!){
                // Each element writes its own fields inline with no separator, so the reader
                // depends on that element's CREATOR consuming exactly what this call wrote.
                rs.writeToParcel(out,flags)
            }
        }
        if (dailyRequiredList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(dailyRequiredList?.size!!)
            for (rs in dailyRequiredList!!){
                rs.writeToParcel(out,flags)
            }
        }
        if (bookList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(bookList?.size!!)
            for (rs in bookList!!){
                rs.writeToParcel(out,flags)
            }
        }
        if (journalList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(journalList?.size!!)
            for (rs in journalList!!){
                rs.writeToParcel(out,flags)
            }
        }
        if (serviceList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(serviceList?.size!!)
            for (rs in serviceList!!){
                rs.writeToParcel(out,flags)
            }
        }
        if (fmProgramList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(fmProgramList?.size!!)
            for (rs in fmProgramList!!){
                rs.writeToParcel(out,flags)
            }
        }
        if (newsPaperList==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(newsPaperList?.size!!)
            for (rs in newsPaperList!!){
                // The newspaper list is written last, so a new field must be added at the same
                // position here and in createFromParcel.
                rs.writeToParcel(out,flags)
            }
        }
    }

    /**
     * The companion is named CREATOR, the name the Parcelable mechanism looks up when rebuilding
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<ModuleResponse> {
        override fun createFromParcel(parcel: Parcel): ModuleResponse {
            // Arguments are evaluated left to right, so each inline block reads its slice of the
            // Parcel in the order writeToParcel wrote it, matching the constructor's parameters.
            return ModuleResponse(
                    parcel.readString()!!,
                    if (parcel.readInt()==0){
                        // A 0 flag means the list was null when written, and no count follows it.
                        null
                    }else{
                        val count = parcel.readInt()
                        // The list is pre-sized with the written count, and the loop then appends
                        // exactly that many elements.
                        val obj= ArrayList<TvProgramResponse>(count)
                        for (j in 0 until  count){
                            obj.add(TvProgramResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    },
                    if (parcel.readInt()==0){
                        null
                    }else{
                        val count = parcel.readInt()
                        val obj= ArrayList<DailyRequiredResponse>(count)
                        for (j in 0 until  count){
                            obj.add(DailyRequiredResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    },
                    if (parcel.readInt()==0){
                        null
                    }else{
                        val count = parcel.readInt()
                        val obj= ArrayList<BookResponse>(count)
                        for (j in 0 until  count){
                            obj.add(BookResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    },
                    if (parcel.readInt()==0){
                        null
                    }else{
                        val count = parcel.readInt()
                        // journalList uses BookResponse as its element type, like bookList, so the
                        // same CREATOR rebuilds both lists.
                        val obj= ArrayList<BookResponse>(count)
                        for (j in 0 until  count){
                            obj.add(BookResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    },
                    if (parcel.readInt()==0){
                        null
                    }else{
                        val count = parcel.readInt()
                        val obj= ArrayList<VideoRecommendResponse>(count)
                        for (j in 0 until  count){
                            obj.add(VideoRecommendResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    },
                    if (parcel.readInt()==0){
                        null
                    }else{
                        val count = parcel.readInt()
                        val obj= ArrayList<FmProgramResponse>(count)
                        for (j in 0 until  count){
                            obj.add(FmProgramResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    },
                    if (parcel.readInt()==0){
                        null
                    }else{
                        val count = parcel.readInt()
                        val obj= ArrayList<NewPaperResponse>(count)
                        for (j in 0 until  count){
                            obj.add(NewPaperResponse.CREATOR.createFromParcel(parcel))
                        }
                        obj
                    })
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ModuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
