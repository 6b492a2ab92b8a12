/*
 * Carries an order's waybill codes and its tracking steps, and converts both lists to and from an
 * Android Parcel. writeToParcel writes each list as its size followed by each element's own parcel
 * form, with waybill codes first and tracking steps second. The CREATOR reads back in that same
 * order and uses each size to know how many element reads to make. Both sides must stay in step,
 * because a changed order or a missing count would misread every value that follows.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单详情
 * waybillCode:[{"code":"运单号","type":"运单号"}]
 * orderTrack: [
{"id":"0725161516220454756101","operatorTime":"2016-07-25 16:15:16","state":"您的订单已由本人签收，感谢您选择由[{'orgCode'=>'027'}]承运，期待再次为您服务","operator":"快递员"},
{"id":"0725150230635236804801","operatorTime":"2016-07-25 15:02:30","state":"[100005]：派件已在处理期间。","operator":"客户服务部"},
{"id":"0725102856225096801201","operatorTime":"2016-07-25 10:28:57","state":"您的货已到达[{'orgCode'=>'027'}]。配送员[100005]正在处理中，将在2小时内安排您收货","operator":"客户服务部"},
{"id":"0723154417971606820200","operatorTime":"2016-07-23 15:44:18","state":"上一站["武汉转运中心E"]已发货，下一站[{'startOrgCode'=>'027','orgCode'=>'027','city'=>'武汉中心','endStationCode'=>'027'}]。","operator":"客户服务部"},
{"id":"0723003156660662505100","operatorTime":"2016-07-23 00:31:57","state":"已到达【【武汉】转运中心E】","operator":"客户服务部"},
{"id":"0723003003760617155500","operatorTime":"2016-07-23 00:30:03","state":"已离开【【仙桃】转运中心】，正发往【【武汉】转运中心E】","operator":"客户服务部"},
{"id":"0722063921554236300900","operatorTime":"2016-07-22 06:39:22","state":"已到达【【仙桃】转运中心】","operator":"客户服务部"},
{"id":"0722063516288293405900","operatorTime":"2016-07-22 06:35:16","state":"已离开【【武汉】转运中心E】，正发往【【仙桃】转运中心】","operator":"客户服务部"},
{"id":"0721190925464702704101","operatorTime":"2016-07-21 19:09:25","state":"商品已由[武汉中转发货]于2016-07-21 19:09在[【武汉】转运中心E]发出，正发往[【仙桃】转运中心]","operator":"客户服务部"},
{"id":"0721190603610856805600","operatorTime":"2016-07-21 19:06:03","state":"已到达【【武汉】转运中心E】","operator":"客户服务部"},
{"id":"0721190150082876004400","operatorTime":"2016-07-21 19:01:50","state":"正在以【快递】方式为您运输","operator":"客户服务部"},
{"id":"0720225322455647204100","operatorTime":"2016-07-20 22:53:22","state":"上一站[北京转运部]已发货，下一站[{'startOrgCode'=>'027','orgCode'=>'027','city'=>'武汉中心','endStationCode'=>'027'}]。","operator":"客户服务部"},
{"id":"0720165249465272041101","operatorTime":"2016-07-20 16:52:50","state":"已在【北京转运部】发货","operator":"客户服务部"},
{"id":"0720165210691073106300","operatorTime":"2016-07-20 16:52:11","state":"已揽件","operator":"快递员"},
{"id":"0720161339651087106000","operatorTime":"2016-07-20 16:13:39","state":"订单已提交，等待系统确认","operator":"客户服务部"}
]
 */
data class JdOrderTrackDetailResponse(var waybillCode:ArrayList<WaybillCodeResponse>,val orderTrack:ArrayList<OrderTrackResponse>):BaseCustomViewModel(){
    companion object CREATOR : Parcelable.Creator<JdOrderTrackDetailResponse> {
        override fun createFromParcel(parcel: Parcel): JdOrderTrackDetailResponse {
            // The count written first by writeToParcel. For two waybill entries and three track
            // steps, the parcel holds 2, then two waybill records, then 3, then three track
            // records.
            val wayBillSize:Int = parcel.readInt()
            // The capacity is preset to the count that was read, so the list does not grow while
            // it is filled.
            val waybillCode:ArrayList<WaybillCodeResponse> = ArrayList(wayBillSize)
            (0 until wayBillSize).mapTo(waybillCode) { WaybillCodeResponse.createFromParcel(parcel) }

            // Parcel reads are positional, so this count is only valid after every waybill element
            // has been consumed.
            val orderTrackSize:Int = parcel.readInt()
            val orderTrack:ArrayList<OrderTrackResponse> = ArrayList(orderTrackSize)
            (0 until orderTrackSize).mapTo(orderTrack) { OrderTrackResponse.createFromParcel(parcel) }

            return JdOrderTrackDetailResponse(waybillCode,orderTrack)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * when a parcel holds an array of these objects.
         */
        override fun newArray(size: Int): Array<JdOrderTrackDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means no special contents, such as file descriptors, are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size is written before the elements so that createFromParcel knows how many to read.
        // An empty list writes only 0.
        waybillCode.let {
            dest.writeInt(it.size)
            it.forEach {

                it.writeToParcel(dest,flags)
            }
        }
        // The tracking steps go after the waybill codes to match the read order in
        // createFromParcel.
        orderTrack.let {
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest,flags)
            }
        }

    }
}
