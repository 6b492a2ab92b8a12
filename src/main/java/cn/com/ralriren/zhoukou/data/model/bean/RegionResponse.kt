package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

/**
 *  区域模型
 */
data class RegionResponse(
        var unique_code: String = "",  //主键
        var tv_unique_code: String = "",  //内部
        var region_code: String = "",
        var isShowAuthor: String = "",      // 是否显示   1显示 0不显示
        var user_unique_code: String = "",
        var program_type: String = "",
        var parent_code: String = "",      // 父级Id
        var name: String = "",      // 区域名称
        var type: String = "",
        var  hotArea:ArrayList<HotAreaResponse> = arrayListOf(),
        var children: ArrayList<RegionResponse> = arrayListOf()
): Serializable
