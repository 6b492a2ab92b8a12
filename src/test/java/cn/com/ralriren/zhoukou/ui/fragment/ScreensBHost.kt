package cn.com.ralriren.zhoukou.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.server.ApiStandIn
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
            prepare()
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, ScreensBHost::class.java).putExtra("start", destination).putExtra("args", args)
            return Robolectric.buildActivity(ScreensBHost::class.java, intent).setup().get().also { idle() }
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds (answers come from other threads). */
        fun idleUntil(done: () -> Boolean): Boolean {
            repeat(200) {
                idle()
                if (done()) return true
                Thread.sleep(25)
            }
            return false
        }

        fun lastDialogMessage(): String? =
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
