// Stand-in for the reader's toastOnUi helper: shows a short toast on the main thread.
package io.legado.app.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toastOnUi(message: CharSequence?) {
    val context = requireContext().applicationContext
    val show = { Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}
