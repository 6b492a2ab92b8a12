/*
 * A Dialog built in code, with a centred spinner above a message. show(message) reuses the same
 * window and only updates its text.
 */
package cn.com.ralriren.zhoukou.app.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The loading dialog of the base Activity/Fragment: a spinner and a message. */
internal class LoadingDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // 24dp in pixels; at density 2.0 that is 48.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
        })
    }

    fun show(message: String) {
        messageView.text = message
        // When the dialog is already showing, only the text changes, so repeated calls do not show
        // it again.
        if (!isShowing) show()
    }
}
