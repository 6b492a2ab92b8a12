package cn.com.ralriren.zhoukou.data.model.bean

/**
 * 栏目分类
 */
data class TabTitleResponse(

        /**
         * 唯一识别码
         */
        var unique_code: String = "",
        /**
         * 编码
         */
        var code: String = "",
        /**
         * 中文名
         */
        var name: String = "",
        /**
         * 排序
         */
        var torder: String = "",
        /**
         * 用户识别码
         */
        var user_unique_code: String = "",
        /**
         * 城市识别码
         */
        var region_city_id: String = "",
        var uuid: Boolean = false,
        var partner_id:String="",
        /**
         * 来源 Url
         */
        var service_source_url: String="",
        var other_type: String="")
