/*
 * Holds one item's MeItemType, its position and an untyped payload.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import cn.com.ralriren.zhoukou.data.model.enums.MeItemType

data class MeItemEntity(var itemType : MeItemType ,var itemPosition : Int,var data : Any)
