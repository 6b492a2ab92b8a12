/*
 * Wraps LoadSir pages for a view: register the view, then switch between loading, error, empty and
 * content. showError and showEmpty set their text through setCallBack before calling showCallback,
 * so the message is in place when the page appears.
 */
package cn.com.ralriren.zhoukou.app.ext

import android.view.View
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.EmptyCallback
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/** Registers the view with LoadSir; a tap on the error or empty page runs [callback]. */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    @Suppress("UNCHECKED_CAST")
    val loadService = LoadSir.getDefault().register(this) { callback.invoke() } as LoadService<Any>
    // Starts on the content, so the view stays visible until another state is shown.
    loadService.showSuccess()
    return loadService
}

@JvmName("loadServiceInitOf")
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

/** Puts [message] into the error page; an empty message keeps the page's own text. */
fun LoadService<*>.setErrorText(message: String) {
    setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.error_text)?.let { tv ->
            if (tv.getTag(R.id.error_text) == null) tv.setTag(R.id.error_text, tv.text)
            tv.text = if (message.isNotEmpty()) message else tv.getTag(R.id.error_text) as CharSequence
        }
    }
}

fun LoadService<*>.showError(message: String = "") {
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

@JvmName("showErrorOf")
fun showError(loadService: LoadService<*>, message: String = "") = loadService.showError(message)

fun LoadService<*>.showEmpty(message: String = "") {
    // With no message, the empty page is left as last set, so an earlier custom text stays.
    if (message.isNotEmpty()) {
        setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_empty)?.text = message
        }
    }
    showCallback(EmptyCallback::class.java)
}

@JvmName("showEmptyOf")
fun showEmpty(loadService: LoadService<*>, message: String = "") = loadService.showEmpty(message)
