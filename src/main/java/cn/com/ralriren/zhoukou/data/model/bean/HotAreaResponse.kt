/*
 * Holds one hot-area entry as strings that all default to empty, so it can be built with no
 * arguments, and it travels by Java serialization.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

data class HotAreaResponse(
        var program_type: String = "",
        var hot_unique_code: String = "",
        var unique_code: String = "",
        var parent_code: String = "",
        var region_code: String = "",
        var name: String = "",
        var type: String = "",
        var poster: String = "",
        var isShowAuthor: String = "",
) :
        Serializable
