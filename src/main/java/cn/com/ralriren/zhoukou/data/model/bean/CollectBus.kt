/*
 * Pairs an id with a collected flag; both can change after construction.
 */
package cn.com.ralriren.zhoukou.data.model.bean

class CollectBus(id: Int, isCollect: Boolean) {
	var id = id
	var collect = isCollect
}
