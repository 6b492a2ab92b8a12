/*
 * Plain holder for a region entry: key, name, full name, version, service and app codes, all
 * defaulting to empty strings.
 */
package cn.com.ralriren.zhoukou.data.model.bean

data class RegionListResponse(
        var unique_code: String = "",  //主键
        var name: String = "",      // 区域名称
        var fullName: String = "",      // 全名称
        var app_number: String = "",      // 版本号
        var service_code: String = "",      // 服务号
        var app_code: String = ""      // app编号
)
