/*
 * Single-method callback that carries only an author_unique_code string to its implementer.
 */
package cn.com.ralriren.zhoukou.app.interfaces

interface OnFocus {
    fun callBack(author_unique_code: String)
}
