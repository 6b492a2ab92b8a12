/*
 * Activity base that builds its content view from the ViewBinding type VB by reflection. It keeps
 * one LoadingDialog, created on first use, for showLoading and dismissLoading.
 */
package cn.com.ralriren.zhoukou.app.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.com.ralriren.base.activity.BaseVmActivity
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.getVmClazz

/** Activity base of the app: inflates the ViewBinding VB as content view and shows the loading dialog. */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var binding: VB

    private var loadingDialog: LoadingDialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View {
        val clazz = getVmClazz<Class<VB>>(this, 1)
        // Calls VB's static inflate(LayoutInflater) reflectively; the null receiver works because
        // the method is static.
        binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        return binding.root
    }

    override fun showLoading(message: String) {
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(message)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the Activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
