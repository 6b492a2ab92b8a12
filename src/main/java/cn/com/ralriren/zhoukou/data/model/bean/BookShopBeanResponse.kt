/*
 * Holds a BookShopListResponse list as one Java-Serializable object.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import java.io.Serializable

data class BookShopBeanResponse(
        var bookShopListResponse:ArrayList<BookShopListResponse>
): Serializable
