/*
 * Holds one product line of an order: its codes, name, image, quantity, four unit prices, the
 * total paid and timestamps. It converts this line to and from an Android Parcel. writeToParcel
 * writes the fields in constructor order, and createFromParcel reads them back by position in that
 * same order. Adding, removing or reordering a field therefore needs the same change in both
 * places.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class JdOrdersCommodityListResponse(
    var uniqueCode:String,//   订单唯一码
    val orderCode:String, //   订单号
    val jdOrderCode:String, //   京东订单号
    val skuId:String, //   京东商品id
    val name:String, //   商品名称
    val imagePath:String, //   图片地址
    val number:Int, //   购物数量
    val jdPrice:Double, //   京东价格
    val price:Double, //   零营价格
    val marketPrice:Double, //   市场价格
    val payPrice:Double, //   支付价格
    val paySumPrice:Double, //   支付总价格(数量*支付价格)
    val createTime:String, //   创建时间
    val updateTime:String //   更新时间
):BaseCustomViewModel(){

    companion object CREATOR : Parcelable.Creator<JdOrdersCommodityListResponse> {
        /**
         * The read sequence must match the write: six strings, one int, five doubles, then two
         * strings. Each string read is forced non-null with !!, so a null string in the parcel
         * throws a NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): JdOrdersCommodityListResponse {
            return JdOrdersCommodityListResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size filled with nulls, for unparceling arrays.
         */
        override fun newArray(size: Int): Array<JdOrdersCommodityListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in constructor order, which createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uniqueCode)
        dest.writeString(orderCode)
        dest.writeString(jdOrderCode)
        dest.writeString(skuId)
        dest.writeString(name)
        dest.writeString(imagePath)
        dest.writeInt(number)
        dest.writeDouble(jdPrice)
        dest.writeDouble(price)
        dest.writeDouble(marketPrice)
        dest.writeDouble(payPrice)
        // The total is written as stored and is not recomputed from number and payPrice. For
        // example, 3 × 19.9 = 59.7 holds only if the source value already agrees.
        dest.writeDouble(paySumPrice)
        dest.writeString(createTime)
        dest.writeString(updateTime)

    }


}
