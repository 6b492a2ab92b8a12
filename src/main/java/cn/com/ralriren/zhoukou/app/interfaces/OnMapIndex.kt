/*
 * Callback that reports an Int position together with a Baidu map search PoiInfo.
 */
package cn.com.ralriren.zhoukou.app.interfaces

import com.baidu.mapapi.search.core.PoiInfo

interface OnMapIndex {
    fun callBack(position: Int, poiInfo: PoiInfo)
}
