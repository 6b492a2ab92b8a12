package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

/**
 * 京东商品价格返回类
 * skuId    int	是	京东商品skuId
 * jdPrice    Number	是	京东价
 * price    Number	是	零营价
 * priceDesc    String	是	价格类型
 * marketPrice    Number	是	市场价
 * lyPrice    Number	是	澜贸价
 * tax    String	是	税金
 * taxPrice    String	是	无忧购后的商品税后价
 * nakedPrice    String	是	无忧购后的商品裸价
 */
data class JdPriceResponse(var skuId:Int = 0,
                           val jdPrice:Double = 0.0,
                           val price:Double = 0.0,
                           val priceDesc:String = "",
                           val marketPrice:Double = 0.0,
                           val lyPrice:Double = 0.0,
                           val tax:String = "",
                           val taxPrice:String = "",
                           val nakedPrice:String = ""
):Serializable
