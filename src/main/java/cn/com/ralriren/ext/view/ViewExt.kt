/*
 * Shorthands that hide or show a view and read a TextView's text as a String.
 */
package cn.com.ralriren.ext.view

import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.textString(): String {
    return text.toString()
}
