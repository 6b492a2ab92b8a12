/*
 * Returns a synchronized lazy delegate that inflates the binding with the activity's
 * layoutInflater on first read. It optionally passes the root to setContentView, so the content is
 * set only once the binding is first accessed.
 */
package cn.com.ralriren.zhoukou.app.util.viewbindingdelegate

import android.view.LayoutInflater
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * 自动执行inflate的ViewBinding委托ComponentActivity
 */
fun <T : ViewBinding> ComponentActivity.viewBindingActivity(
    bindingInflater: (LayoutInflater) -> T,
    setContentView: Boolean = false
): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    bindingInflater.invoke(layoutInflater).also {
        if (setContentView) setContentView(it.root)
    }
}
