/*
 * Holds one entry of a book shop list: commodity and user codes, quantity, timestamps, nested
 * price, book, area-check and stock objects, and delivery address fields.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments. jdCheckArea and
 * jdStock start as null, while jdPrice and jdBook start as new instances. Java serialization also
 * writes these nested objects, so their types must be Serializable too.
 */
data class BookShopListResponse(
        var uniqueCode: String = "",
        var commodityId: String = "",
        var commodityName: String = "",
        var userUniqueCode: String = "",
        var commodityNum: Int = 0,
        var updateTime:String="",
        var createTime:String="",
        var jdPrice: JdPriceResponse = JdPriceResponse(),
        var jdBook: BookShopResponse = BookShopResponse(),
        var jdCheckArea: JdCheckAreaResponse? = null,
        var jdStock: JdStockBean?= null,
        var publishers:String="",
        var papers:String= "",
        var batchNo: String="",
        var isbn:String= "",
        var author: String="",
        var phone:String= "",
        var video_type: String="",
        var isSelected: Int = 2,
        var provinceName: String="",
        val cityName:String="",
        val countyName:String="",
        val townName:String="",
        val address:String="",
        val consignee:String="",
        var id: Int = 0,
        var isStock: Boolean=true
): Serializable
