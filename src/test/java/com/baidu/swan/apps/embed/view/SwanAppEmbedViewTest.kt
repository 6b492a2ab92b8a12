/*
 * Loads two scheme URLs into two embed views on one activity. It then checks which view the frame
 * manager holds and which app id each view and the Swan runtime report. Each URL is SchemeConfig's
 * head plus "://swan/" and the app id, with an optional page path after it.
 */
package com.baidu.swan.apps.embed.view

import android.app.Activity
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.apps.embed.SwanEmbedFrameManager
import com.baidu.swan.apps.runtime.Swan
import com.baidu.swan.facade.init.SwanAppInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwanAppEmbedViewTest {

    @Test
    fun schemeLoadsIntoItsOwnEmbedViewAndReplacesTheBoundOne() {
        SwanAppInitHelper.initContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = SwanAppEmbedView(activity)
        val second = SwanAppEmbedView(activity)

        first.loadApp(SchemeConfig.getSchemeHead() + "://swan/embedA/pages/index", activity)
        assertSame(first, SwanEmbedFrameManager.getInstance().embedView)
        assertEquals("embedA", first.launchAppId)
        // The second view has loaded nothing yet, so its launch id is still empty.
        assertEquals("", second.launchAppId)

        second.loadApp(SchemeConfig.getSchemeHead() + "://swan/embedB", activity)
        // Loading into the second view rebinds the manager to it, replacing the first view.
        assertSame(second, SwanEmbedFrameManager.getInstance().embedView)
        assertEquals("embedB", Swan.get().appId)
    }
}
