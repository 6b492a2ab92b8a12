/*
 * Shows an AlertDialog with a title, a message and an OK button from an Activity or a Fragment.
 * Both entry points go through messageDialog, which builds the dialog and adds the optional cancel
 * button.
 */
package cn.com.ralriren.zhoukou.app.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A message dialog; the cancel button shows only when [cancelText] is given. */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    okText: String = "确定",
    onClickListener: () -> Unit = {},
    cancelText: String = "",
    cancel: () -> Unit = {}
) {
    messageDialog(this, message, title, okText, onClickListener, cancelText, cancel)
}

fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    okText: String = "确定",
    ok: () -> Unit = {},
    cancelText: String = "",
    cancel: () -> Unit = {}
) {
    // A Fragment with no Activity attached has nothing to show the dialog on, so nothing appears.
    activity?.let { messageDialog(it, message, title, okText, ok, cancelText, cancel) }
}

private fun messageDialog(
    context: Context, message: String, title: String, okText: String, ok: () -> Unit,
    cancelText: String, cancel: () -> Unit
) {
    // Each button runs its lambda on click, and AlertDialog closes itself after a button is
    // clicked.
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(okText) { _, _ -> ok.invoke() }
    if (cancelText.isNotEmpty()) {
        builder.setNegativeButton(cancelText) { _, _ -> cancel.invoke() }
    }
    builder.show()
}
