/*
 * Holds one book product record with its descriptive strings and a nested price object, and is
 * Serializable so it can be written whole with Java serialization.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing JSON key leaves
 * an empty string. The JSON key "package" is a Kotlin keyword and is mapped to packageX.
 * Serialization fails unless JdPriceResponse is Serializable too.
 */
data class BookShopResponse(
    var contentDesc: String = "",
    var imagePath: String = "",
    var name: String = "",
    var nappintroduction: String = "",
    var productFeatures: String = "",
    var sku: String = "",
    var spuId: String = "",

    @SerializedName("package")
    var packageX: String = "",
    var packNum: String = "",
    var publishTime: String = "",
    var publishers: String = "",
    var papers: String = "",

    var batchNo: String = "",
    var isbn: String = "",
    var author: String = "",
    var video_type: String = "",
    var jdPrice: JdPriceResponse = JdPriceResponse()
):Serializable
