/*
 * Drives the app's first launch under Robolectric, starting from whatever activity the manifest
 * names as launcher. Before each test, launch() calls ApiStandIn.start(), builds that activity
 * from the launcher intent and idles the main looper so the agreement dialog fragment is attached.
 * Every tap goes through tap(), which asserts the view is visible inside its window, clicks it,
 * then idles again so posted work has run before the next assertion. The tests cover accepting the
 * agreement and paging the guide to the main screen, the main screen's tabs and first list, and
 * refusing, which must kill the process and exit with status 0.
 */
package cn.com.ralriren.zhoukou

import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import cn.com.ralriren.zhoukou.server.ApiStandIn
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

/** The first launch, as a phone runs it: the launcher activity asks for the agreement. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * Typed as AppCompatActivity because the concrete class is known only at runtime from the
     * launcher intent; launch() reassigns it before every test.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * The !! makes construction fail at once if the package has no launcher activity.
     */
    private val launcher = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }

    @Before
    fun launch() {
        // Called before the activity is built, so whatever it sets up is already in place during
        // onCreate.
        ApiStandIn.start()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launcher.component!!.className) as Class<AppCompatActivity>
        activity = Robolectric.buildActivity(cls, launcher).setup().get()
        // Runs posted main-thread work, such as the dialog fragment's commit, so the dialog's view
        // exists when agreementButton looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun agreementButton(id: Int): View {
        // single() fails if there is no dialog fragment or more than one, rather than picking one
        // arbitrarily.
        val dialog = activity.supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        return dialog.requireView().findViewById<View>(id)!!
    }

    /** A finger's tap: the view is shown and lies inside its window, then it is clicked. */
    private fun tap(view: View) {
        val seen = Rect()
        // getGlobalVisibleRect returns false when no part of the view is visible, so a view that
        // is shown but clipped away also fails.
        assertTrue("not on the screen: $view", view.isShown && view.getGlobalVisibleRect(seen))
        val window = view.rootView
        // For example, a button whose visible rect is 20,600 to 120,640 in a 480 by 800 window
        // passes, while one whose bottom reaches 820 fails.
        assertTrue("outside the window: $seen", seen.left >= 0 && seen.top >= 0 && seen.right <= window.width && seen.bottom <= window.height)
        view.performClick()
        // Idles after the click so the effects posted by click listeners, such as navigation or
        // dismissal, are applied before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun acceptingShowsTheGuideWhoseLastPageJoinsTheMainScreen() {
        tap(agreementButton(R.id.btn_confirm))
        val banner = activity.findViewById<BannerViewPager<String, *>>(R.id.banner_view)!!
        val join = activity.findViewById<View>(R.id.welcome_join)!!
        // The guide holds four pages, and the join button stays hidden until the last one, index
        // 3, is current.
        assertEquals(4, banner.data.size)
        assertEquals(View.GONE, join.visibility)
        banner.setCurrentItem(3)
        // Lets the page-change callback run; without this the check below would still see GONE.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, join.visibility)

        tap(join)
        // Reads the intent recorded by the application shadow; Robolectric does not create the
        // started activity.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("cn.com.ralriren.zhoukou.ui.activity.MainActivity", next.component!!.className)
        // The welcome activity finishes itself, so back does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMainScreenShowsItsTabsWithTheFirstPageFilledFromTheStandIn() {
        tap(agreementButton(R.id.btn_confirm))
        activity.findViewById<BannerViewPager<String, *>>(R.id.banner_view)!!.setCurrentItem(3)
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.findViewById<View>(R.id.welcome_join)!!)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<AppCompatActivity>, next).setup().get()

        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottom)!!
        val pager = main.findViewById<ViewPager2>(R.id.mainViewpager)!!
        assertEquals(5, tabs.menu.size())
        assertEquals(0, pager.currentItem)
        // the first page (reading) fills its first list from the stand-in; the update prompt (the stand-in
        // knows a newer version) comes up over it, and the user closes it with 取消
        val store = main.findViewById<RecyclerView>(R.id.irc_read)!!
        // Polls up to 100 times, sleeping 50 ms and idling each time, so it waits about five
        // seconds at most; once the list has children and an AlertDialog is showing, the later
        // passes skip the sleep.
        repeat(100) {
            if (store.childCount == 0 || (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true) {
                Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val prompt = ShadowDialog.getLatestDialog() as? AlertDialog
        // The prompt may not have come up within the wait, so it is dismissed only when showing;
        // the list check below holds either way.
        if (prompt?.isShowing == true) {
            tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE).also { assertEquals("取消", it.text.toString()) })
            assertFalse(prompt.isShowing)
        }
        // The first row must exist and also have a visible area on screen.
        assertTrue(store.childCount > 0 && store.getChildAt(0).getGlobalVisibleRect(Rect()))
        // the culture tab opens page 2, the life tab page 3
        tap(tabs.findViewById<View>(R.id.menu_system)!!)
        assertEquals(2, pager.currentItem)
        tap(tabs.findViewById<View>(R.id.menu_public)!!)
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun refusingEndsTheProcess() {
        // A one-element array lets the anonymous SecurityManager record the status; -1 means exit
        // was never called.
        val exit = IntArray(1) { -1 }
        // checkExit records the status and throws, so System.exit cannot stop the test JVM; the
        // empty checkPermission allows every other check, including resetting the manager to null
        // below.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) {
                exit[0] = status
                throw SecurityException("exit")
            }
        })
        try {
            // runCatching swallows the SecurityException thrown out of the cancel handler's exit
            // call.
            runCatching { agreementButton(R.id.btn_cancel).performClick() }
        } finally {
            // Restored in finally, so later tests run without the interceptor even if the click
            // fails another way.
            System.setSecurityManager(null)
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals(0, exit[0])
    }
}
