package cn.com.ralriren.zhoukou.data.model.bean

import kotlinx.parcelize.Parcelize

/**
 * 支付下单参数（微信 / 支付宝）
 */
@Parcelize
data class PayOrderResponse(
    val packageValue: String,
    val orderid: String,
    val appid: String,
    val sign: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val code: String,
    val zfbStr: String
) : BaseCustomViewModel()
