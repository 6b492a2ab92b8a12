/*
 * Models one paid order record, covering price, payment status, validity span and channel data, as
 * a childless node for a BaseNode adapter tree that can also travel through Android Parcelable.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties; id alone is var, so it
 * can be reassigned after construction.
 */
@Parcelize
data class PrepaidListResponse(
    var id: Int,
    val unique_code: String,
    val user_unique_code: String,
    val app_user_name: String,
    val price: Double,
    val phone: String,
    val tradeno: String,
    val pay_status: Int,
    val pay_time: String,
    val effective_days: Int,
    val start_time: String,
    val end_time: String,
    val pay_way: Int,
    val pay_platform: Int,
    val orderid: String,
    val create_time: String,
    val update_time: String,
    val partner_id: String, //合作商ID
    val partner_pid: String,
    val channel_id: String,
    val channel_type: Int,
    val chooseEnv: Int,
    val app_platform: Int,
    val vip_price_code: String,
    val vip_price_type: Int,
    val vip_price_name: String,
    val poster: String
) : BaseNode(), Parcelable {

    // 没有子节点
    override val childNode: MutableList<BaseNode>?
        get() = null
}
