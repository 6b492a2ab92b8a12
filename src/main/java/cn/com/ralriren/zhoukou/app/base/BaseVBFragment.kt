/*
 * Fragment base that inflates its view from the ViewBinding type VB by reflection. It keeps one
 * LoadingDialog per view, which is dropped when that view is destroyed.
 */
package cn.com.ralriren.zhoukou.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.com.ralriren.base.fragment.BaseVmFragment
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.getVmClazz

/** Fragment base of the app: its view is the ViewBinding VB; shows the loading dialog. */
abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var binding: VB

    private var loadingDialog: LoadingDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val clazz = getVmClazz<Class<VB>>(this, 1)
        // Uses the three-argument inflate with attachToParent false, because the fragment
        // framework adds the returned root to container itself.
        binding = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun showLoading(message: String) {
        (loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }).show(message)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Cleared so a later view builds a new dialog instead of reusing this one.
        loadingDialog = null
        super.onDestroyView()
    }
}
