package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 积分商品
 */
@Parcelize
data class IntegralShopResponse(
    var unique_code: String,
    var name: String,
    var introduce: String,
    var mall_name: String,
    var poster: String,
    var app_user_name: String,
    var phone: String,
    var order_code: String,
    var order_type: Int,
    var create_time: String,
    var pay_status: Int,
    var pay_type: Int,
    var pay_time: String,
    var redeem_code: String,
    var ordersExtend: OrdersExtendResponse,
    var price: Double,
    var integral: Int,
    var is_buy: Int,
    var pay_integral: Int,
    var pay_price: Double,
    var inventory: Int,
    var sales: String,
    var type: Int,
    var use_rules: String,
    var cate_code: String,
    var cate_name: String,
    var max_number: Int,
    var is_enable: String
) : Parcelable
