package cn.com.ralriren.zhoukou.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.server.ApiStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** The fragment now shown. */
    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    companion object {
        /** Opens [destination] with [args], started and resumed, against a running stand-in. */
        fun open(destination: Int, args: Bundle? = null): ScreenHost {
            ApiStandIn.start()
            val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScreenHost::class.java)
                .putExtra("start", destination).putExtra("args", args)
            val activity = Robolectric.buildActivity(ScreenHost::class.java, intent).setup().get()
            idle()
            return activity
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds (network answers come from other threads). */
        fun idleUntil(done: () -> Boolean): Boolean {
            repeat(200) {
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

        fun View.tap() {
            performClick()
            idle()
        }
    }
}
