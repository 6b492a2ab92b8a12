package cn.com.ralriren.zhoukou.app.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil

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
    activity?.let { messageDialog(it, message, title, okText, ok, cancelText, cancel) }
}

private fun messageDialog(
    context: Context, message: String, title: String, okText: String, ok: () -> Unit,
    cancelText: String, cancel: () -> Unit
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(okText) { _, _ -> ok.invoke() }
    if (cancelText.isNotEmpty()) {
        builder.setNegativeButton(cancelText) { _, _ -> cancel.invoke() }
    }
    builder.show()
}

/** Runs [action] for a logged-in user; anyone else is sent to the login page. */
fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    if (CacheUtil.isLogin()) {
        action(this)
    } else {
        navigateAction(R.id.action_to_loginFragment)
    }
}

@JvmName("jumpByLoginOf")
fun jumpByLogin(nav: NavController, action: (NavController) -> Unit) = nav.jumpByLogin(action)

/** Goes back one page, then runs [action]. */
fun NavController.jumpByUp(action: (NavController) -> Unit) {
    navigateUp()
    action(this)
}

@JvmName("jumpByUpOf")
fun jumpByUp(nav: NavController, action: (NavController) -> Unit) = nav.jumpByUp(action)
