package cn.com.ralriren.zhoukou.app.util.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 通过viewBinder生成 ViewBinding的委托Fragment
 */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty(viewBinder)

/**
 * 使用vbFactory生成 ViewBinding的委托给Fragment
 */
fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView
): ViewBindingProperty<F, T> = viewBindingFragment { fragment: F -> vbFactory(viewProvider(fragment)) }

/**
 * 使用vbFactory和RootId生成 ViewBinding的委托Fragment
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(
    vbFactory: (View) -> T,
    viewBindingRootId: Int
):
        ViewBindingProperty<Fragment, T> =
    viewBindingFragment { fragment: Fragment -> vbFactory(fragment.requireView().findViewById(viewBindingRootId)) }
