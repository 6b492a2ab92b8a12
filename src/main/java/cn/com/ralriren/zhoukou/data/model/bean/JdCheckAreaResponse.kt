package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

/**
 * 京东校验地址服务返回类
 * skuId    int	是	京东商品skuId
 * isAreaRestrict    boolean	是	true=区域+，false=非区域+
 */
data class JdCheckAreaResponse(
    var skuId:Int = 0,
    var isAreaRestrict:Boolean = false
):Serializable
