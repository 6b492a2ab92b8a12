/*
 * Opens the main screen through ScreenHost, finds the service list on the PublicNumberFragment
 * page, taps its first tile and checks the app id the Swan runtime then holds.
 */
package com.baidu.swan.facade

import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.life.PublicNumberFragment
import com.baidu.swan.apps.runtime.Swan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwanAppLaunchHelperTest {

    /** 生活's first service tile (生活服务 1, a mini program) launches it: the runtime gets the tile's app id. */
    @Test
    fun serviceTileLaunchReachesRuntime() {
        val host = ScreenHost.open(R.id.mainfragment)
        val tiles = host.page(PublicNumberFragment()).requireView().findViewById<RecyclerView>(R.id.irc_my_service)!!
        // idleUntil's result is asserted, so the test stops here if the list never gets a child,
        // rather than failing later on getChildAt(0).
        assertTrue(idleUntil { tiles.childCount > 0 })
        tiles.getChildAt(0).tap()
        assertEquals("swanapp01", Swan.get().app.appId)
    }
}
