package cn.com.ralriren.zhoukou.ui.fragment

import cn.com.ralriren.ext.lastNavTime
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.app.appViewModel
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.network.apiService
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.LoginResponse
import cn.com.ralriren.zhoukou.server.ApiStandIn
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Test host: the app's nav graph started at one destination, the API pointed at the stand-in. */
class ScreenHost : AppCompatActivity() {
    lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.xml.main_navigation)
        graph.startDestination = intent.getIntExtra("start", R.id.loginFragment)
        nav.setGraph(graph, intent.getBundleExtra("args"))
    }

    /** The current destination's id name. */
    val destination: String get() = resources.getResourceEntryName(nav.currentDestination!!.id)

    /** Shows [page] (a tab or pager page) inside the current screen, as its pager would, resumed. */
    fun <F : Fragment> page(page: F): F {
        val root = screen.requireView() as android.view.ViewGroup
        if (root.id == View.NO_ID) root.id = View.generateViewId()
        screen.childFragmentManager.beginTransaction().add(root.id, page).commitNow()
        idle()
        return page
    }

    /** The fragment now shown. */
    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    companion object {
        /** Starts the stand-in and the key-value store (before a test sets the cached user). */
        fun prepare() {
            ApiStandIn.start()
            MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
        }

        /** Opens [destination] with [args], started and resumed, against a running stand-in. */
        fun open(destination: Int, args: Bundle? = null): ScreenHost = start(destination, args).get()

        /** As [open], but hands back the activity's controller (to recreate it, as a rotation does). */
        fun start(destination: Int, args: Bundle? = null): ActivityController<ScreenHost> {
            lastNavTime = 0L // a fresh screen: no tap just before (the double-tap guard)
            prepare()
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ScreenHost::class.java)
                .putExtra("start", destination).putExtra("args", args)
            val controller = Robolectric.buildActivity(ScreenHost::class.java, intent).setup()
            idle()
            return controller
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds (network answers come from other threads). */
        fun idleUntil(done: () -> Boolean): Boolean {
            repeat(600) {
                idle()
                if (done()) return true
                Thread.sleep(25)
            }
            return false
        }

        /** The message of the last dialog shown, or null. */
        fun lastDialogMessage(): String? {
            val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
            return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }

        /** Presses the positive button of the last dialog. */
        fun confirmDialog() {
            when (val d = ShadowDialog.getLatestDialog()) {
                is androidx.appcompat.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                is android.app.AlertDialog -> d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
        }

        /** Rows the list shows once the stand-in has answered (0 if it never fills). */
        fun rows(list: RecyclerView): Int {
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            return list.adapter?.itemCount ?: 0
        }

        /** Whether the page shows the list's empty state. */
        fun shownEmpty(page: Fragment): Boolean =
            idleUntil { page.view?.rootView?.findViewById<View>(R.id.tv_empty)?.isShown == true }

        /** Logs [phone] in by code through the stand-in (registering it); a [vip] user first buys VIP. */
        fun login(phone: String, vip: Boolean = false): LoginResponse = runBlocking {
            prepare()
            apiService.getMsgCode(phone)
            var user = apiService.getLoginCode(mapOf("phone" to phone, "code" to ApiStandIn.smsCode(phone), "type" to "5")).data
            if (vip) {
                apiService.getVipOrder(mapOf("user_unique_code" to user.user_unique_code))
                ApiStandIn.markPaid(ApiStandIn.orderCodes(user.user_unique_code).last())
                user = apiService.getUserData(user.user_unique_code).data
            }
            CacheUtil.setUser(user)
            appViewModel.userinfo.value = user
            user
        }

        /** Logs out as the settings' exit does. */
        fun logout() {
            prepare()
            CacheUtil.setUser(null)
            appViewModel.userinfo.value = null
        }

        /** The text of the last toast: the app's ToastUtils shows its text in a view of its own. */
        fun lastToast(): String? = idle().let { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
            ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> (v as? TextView ?: v.findViewById<TextView>(android.R.id.message))?.text?.toString() }

        fun View.tap() {
            performClick()
            idle()
        }
    }
}
