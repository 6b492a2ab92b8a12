// Stand-in for the reader's dialog layout helpers (the no-arg forms the app calls from onStart).
package io.legado.app.utils

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Full width at the bottom of the screen. */
fun DialogFragment.setLayout() {
    dialog?.window?.run {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
    }
}

/** The whole screen. */
fun DialogFragment.setMLayout() {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/** Centred, most of the screen's width. */
fun DialogFragment.setCenterLayout() {
    dialog?.window?.run {
        setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
    }
}
