/*
 * Holds one order record (prices, codes, integer status fields, timestamps, a commodity list, a
 * track detail and an extend list) and flattens it to and from an Android Parcel. writeToParcel
 * writes every field in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so a change to one side must be mirrored in the other. Commodities and the track
 * detail go through their own parcel code, while extend entries use Java serialization.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的订单记录列表item
 */
data class RecordsOrderResponse(
    val uniqueCode: String,
    val userCode: String,
    val originalPrice: Double,
    val discountPrice: Double,
    val payPrice: Double,
    val freightPrice: Double,
    val orderCode: String,
    val tradeCode: String,
    val payWay: Int,
    val orderType: Int,
    val state: Int,
    val payPlatform: Int,
    val createTime: String,
    val updateTime: String,
    val jdOrderCode: String,
    val appPlatform: Int,
    val orderAmount: Double,
    var jdOrdersCommodityList: ArrayList<JdOrdersCommodityListResponse>,
    var jdOrderTrackDetail: JdOrderTrackDetailResponse,
    var jdOrdersExtendList: ArrayList<BookShopListResponse>
) : BaseCustomViewModel() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordsOrderResponse> = object : Parcelable.Creator<RecordsOrderResponse> {
            override fun createFromParcel(source: Parcel): RecordsOrderResponse {
                // The `!!` throws NullPointerException if a null string arrives; the non-null
                // String properties written by writeToParcel avoid that.
                val uniqueCode = source.readString()!!
                val userCode = source.readString()!!
                val originalPrice = source.readDouble()
                val discountPrice = source.readDouble()
                val payPrice = source.readDouble()
                val freightPrice = source.readDouble()
                val orderCode = source.readString()!!
                val tradeCode = source.readString()!!
                val payWay = source.readInt()
                val orderType = source.readInt()
                val state = source.readInt()
                val payPlatform = source.readInt()
                val createTime = source.readString()!!
                val updateTime = source.readString()!!
                val jdOrderCode = source.readString()!!
                val appPlatform = source.readInt()
                val orderAmount = source.readDouble()
                // Lists are stored as a count followed by the elements
                val commodityCount = source.readInt()
                // A zero count gives an empty list and skips the loop. A negative count from a
                // malformed parcel makes the ArrayList constructor throw IllegalArgumentException.
                val commodityList = ArrayList<JdOrdersCommodityListResponse>(commodityCount)
                for (i in 0 until commodityCount) {
                    commodityList.add(JdOrdersCommodityListResponse.CREATOR.createFromParcel(source))
                }
                // The track detail is written with no null marker or count, so it must be read
                // exactly between the two lists.
                val trackDetail = JdOrderTrackDetailResponse.CREATOR.createFromParcel(source)
                val extendCount = source.readInt()
                val extendList = ArrayList<BookShopListResponse>(extendCount)
                for (i in 0 until extendCount) {
                    // A ClassCastException is thrown if the entry does not deserialize to
                    // BookShopListResponse; this mirrors writeSerializable in writeToParcel.
                    extendList.add(source.readSerializable() as BookShopListResponse)
                }
                return RecordsOrderResponse(
                    uniqueCode, userCode, originalPrice, discountPrice,
                    payPrice, freightPrice, orderCode, tradeCode,
                    payWay, orderType, state, payPlatform,
                    createTime, updateTime, jdOrderCode, appPlatform,
                    orderAmount, commodityList,
                    trackDetail,
                    extendList
                )
            }

            // The slots start as null and are filled later by whoever asked for the array.
            override fun newArray(size: Int): Array<RecordsOrderResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueCode)
        dest.writeString(userCode)
        dest.writeDouble(originalPrice)
        dest.writeDouble(discountPrice)
        dest.writeDouble(payPrice)
        dest.writeDouble(freightPrice)
        dest.writeString(orderCode)
        dest.writeString(tradeCode)
        dest.writeInt(payWay)
        dest.writeInt(orderType)
        dest.writeInt(state)
        dest.writeInt(payPlatform)
        dest.writeString(createTime)
        dest.writeString(updateTime)
        dest.writeString(jdOrderCode)
        dest.writeInt(appPlatform)
        dest.writeDouble(orderAmount)
        // For two commodities, this writes 2 and then two nested records, so the reader loops
        // twice.
        dest.writeInt(jdOrdersCommodityList.size)
        for (commodity in jdOrdersCommodityList) {
            commodity.writeToParcel(dest, flags)
        }
        // Written after the commodity list and before the extend count, matching the read order.
        jdOrderTrackDetail.writeToParcel(dest, flags)
        dest.writeInt(jdOrdersExtendList.size)
        for (extend in jdOrdersExtendList) {
            dest.writeSerializable(extend)
        }
    }
}
