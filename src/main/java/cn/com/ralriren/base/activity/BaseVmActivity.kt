package cn.com.ralriren.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.getVmClazz
import cn.com.ralriren.network.manager.NetState
import cn.com.ralriren.network.manager.NetworkStateManager

/**
 * Activity base: creates [mViewModel] from the generic parameter, shows or dismisses the loading
 * dialog on its loadingChange events, and forwards network-state changes.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /** The content view (the VB variants inflate their binding here). */
    abstract fun initDataBind(): View

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initDataBind())
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this, Observer {
            onNetworkStateChanged(it)
        })
    }

    open fun onNetworkStateChanged(netState: NetState) {}

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInActivity(this, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observeInActivity(this, Observer { dismissLoading() })
    }

    /** Also shows the loading dialog of other ViewModels' requests. */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInActivity(this, Observer { showLoading(it) })
            viewModel.loadingChange.dismissDialog.observeInActivity(this, Observer { dismissLoading() })
        }
    }
}
