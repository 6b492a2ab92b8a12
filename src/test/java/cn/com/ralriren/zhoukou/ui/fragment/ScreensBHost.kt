package cn.com.ralriren.zhoukou.ui.fragment

import cn.com.ralriren.ext.lastNavTime
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.viewmodel.awaitNext
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import cn.com.ralriren.zhoukou.server.ApiStandIn
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test host for screens B: the app's nav graph started at one destination, the API at the stand-in. */
class ScreensBHost : AppCompatActivity() {
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        graph.startDestination = intent.getIntExtra("start", 0)
        host.navController.setGraph(graph, intent.getBundleExtra("args"))
    }

    /** Shows [page] inside the nav host as a pager shows its pages (main tabs, orphan pages). */
    fun <F : Fragment> page(page: F): F {
        host.childFragmentManager.beginTransaction().add(host.id, page).commitNow()
        idle()
        return page
    }

    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    val destination: String
        get() = resources.getResourceEntryName(host.navController.currentDestination!!.id)

    companion object {
        /** Starts the stand-in and the key-value store (before a test sets the cached user). */
        fun prepare() {
            ApiStandIn.start()
            MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
        }

        fun open(destination: Int, args: Bundle? = null): ScreensBHost {
            lastNavTime = 0L // a fresh screen: no tap just before (the double-tap guard)
            prepare()
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, ScreensBHost::class.java).putExtra("start", destination).putExtra("args", args)
            return Robolectric.buildActivity(ScreensBHost::class.java, intent).setup().get().also { idle() }
        }

        /** Registers [phone] at the stand-in and logs in as the login screen does; the user is cached. */
        fun login(phone: String): LoginResponse {
            prepare()
            val vm = RequestLoginRegisterViewModel()
            vm.loginCodeResult.awaitNext { vm.sendCode(phone) }
            val state = vm.loginResult.awaitNext { vm.registerAndLogin(phone, ApiStandIn.smsCode(phone)) }
            return (state as ResultState.Success).data.also { CacheUtil.setUser(it); appViewModel.userinfo.value = it }
        }

        /** Rows the list shows once the stand-in has answered (0 if it never fills). */
        fun rows(list: RecyclerView): Int {
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            return list.adapter?.itemCount ?: 0
        }

        /** Whether the page shows the list's empty state. */
        fun shownEmpty(page: Fragment): Boolean =
            idleUntil { page.view?.rootView?.findViewById<android.view.View>(R.id.tv_empty)?.isShown == true }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds (answers come from other threads). */
        fun idleUntil(done: () -> Boolean): Boolean {
            repeat(600) {
                idle()
                if (done()) return true
                Thread.sleep(25)
            }
            return false
        }

        /** Logs out as the settings' exit does. */
        fun logout() {
            prepare()
            CacheUtil.setUser(null)
            appViewModel.userinfo.value = null
        }

        /** Text of the last toast, also of toasts that show a custom view. */
        fun lastToast(): String? {
            idle()
            return ShadowToast.getTextOfLatestToast()
                ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }

        /** Presses the positive button of the last dialog. */
        fun confirmDialog() {
            when (val d = ShadowDialog.getLatestDialog()) {
                is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
        }

        fun lastDialogMessage(): String? =
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
