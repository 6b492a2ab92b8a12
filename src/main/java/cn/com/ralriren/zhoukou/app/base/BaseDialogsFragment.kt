package cn.com.ralriren.zhoukou.app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Dialog base: the dialog's view is layoutId; subclasses set it up in onFragmentCreated. */
abstract class BaseDialogsFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun show(manager: FragmentManager, tag: String?) {
        kotlin.runCatching {
            // a dialog shown twice replaces the earlier one
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }
    }
}
