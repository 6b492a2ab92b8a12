/*
 * Callback that gives its implementer both an author_unique_code string and an Int index.
 */
package cn.com.ralriren.zhoukou.app.interfaces

interface OnFocusIndex {
    fun callBack(author_unique_code: String, index: Int)
}
