package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

//商品库存
data class JdStockBean(
        val skuId: Int = 0, //商品SKUId
        val areaId: String,         //地址
        val stockStateId: Int = 0, //库存状态编号
        val remainNum: Int = 0, //库存数量
        val stockStateDesc: String //库存状态名称
): Serializable
