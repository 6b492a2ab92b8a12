/*
 * Mutable holder for a named entry with ids, ordering, visibility flags and ClassifyResponse
 * children.
 */
package cn.com.ralriren.zhoukou.data.model.bean

data class SystemResponse(
    var children: ArrayList<ClassifyResponse>,
    var courseId: Int,
    var id: Int,
    var name: String,
    var order: Int,
    var parentChapterId: Int,
    var userControlSetTop: Boolean,
    var visible: Int
)
