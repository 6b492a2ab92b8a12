/*
 * Base for fragments bound to a ViewModel. Each time a view is created, it fetches the
 * fragment-scoped ViewModel named by the first class type argument, runs initView and
 * createObserver, hooks the loading-dialog events to showLoading and dismissLoading, and then runs
 * initData. On the first resume of each view, it runs lazyLoadData and starts forwarding
 * network-state changes to onNetworkStateChanged.
 */
package cn.com.ralriren.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.getVmClazz
import cn.com.ralriren.network.manager.NetState
import cn.com.ralriren.network.manager.NetworkStateManager

/**
 * Fragment base: creates [mViewModel] from the generic parameter, runs initView, createObserver
 * and initData when the view is created, and lazyLoadData once on the first resume of each view.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Reset for each new view, so a view rebuilt from the back stack loads its data again.
     */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    abstract fun initView(savedInstanceState: Bundle?)

    /** Loads the data when the page is first shown. */
    open fun lazyLoadData() {}

    open fun createObserver() {}

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // STARTED is accepted too, since the lifecycle may not report RESUMED yet while onResume
        // runs.
        if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (isFirst) {
                isFirst = false
                lazyLoadData()
                // Registered once per view and tied to the view's lifecycle, so it ends with that
                // view and a rebuilt view registers again.
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
                    onNetworkStateChanged(it)
                })
            }
        }
    }

    open fun onNetworkStateChanged(netState: NetState) {}

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun registerDefUIChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer { showLoading(it) })
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer { dismissLoading() })
    }

    /** Also shows the loading dialog of other ViewModels' requests. */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observers use the view's lifecycle owner, so call this only while the view exists, for
        // example from initView or createObserver.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInFragment(this, Observer { showLoading(it) })
            viewModel.loadingChange.dismissDialog.observeInFragment(this, Observer { dismissLoading() })
        }
    }
}
