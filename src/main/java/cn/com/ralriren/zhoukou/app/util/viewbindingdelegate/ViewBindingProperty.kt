package cn.com.ralriren.zhoukou.app.util.viewbindingdelegate

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A view binding held by a delegate until [clear]. */
interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T> {
    @MainThread
    fun clear()
}

/**
 * Binds on first read and keeps the binding while the fragment's view lives; it is dropped when
 * that view is destroyed, so the next view gets a fresh binding.
 */
class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    private val viewBinder: (F) -> T
) : ViewBindingProperty<F, T> {

    private var viewBinding: T? = null

    @MainThread
    override fun getValue(thisRef: F, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val binding = viewBinder(thisRef)
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The view's onDestroy comes before the fragment's onDestroyView: clear after it.
                Handler(Looper.getMainLooper()).post { clear() }
            }
        })
        viewBinding = binding
        return binding
    }

    @MainThread
    override fun clear() {
        viewBinding = null
    }
}

/** Binds the fragment's view through the binding class's static bind(View). */
inline fun <F : Fragment, reified T : ViewBinding> F.viewBindingFragment(): ViewBindingProperty<F, T> {
    val bind = T::class.java.getMethod("bind", android.view.View::class.java)
    return viewBindingFragment { fragment: F -> bind.invoke(null, fragment.requireView()) as T }
}
