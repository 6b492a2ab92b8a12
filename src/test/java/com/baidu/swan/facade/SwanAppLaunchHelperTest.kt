package com.baidu.swan.facade

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.apps.runtime.Swan
import com.baidu.swan.facade.init.SwanAppInitHelper
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.baidu.swan.facade.provider.SwanHostInfoProvider
import com.baidu.swan.host.core.SwanHostInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwanAppLaunchHelperTest {

    @Before
    fun init() {
        val app = RuntimeEnvironment.getApplication()
        SwanAppInitHelper.initContext(app)
        SwanAppInitHelper.onApplicationCreate(app)
        SwanAppInitHelper.tryInitModules()
    }

    @Test
    fun serviceTileSchemeReachesRuntime() {
        // The service tiles build "{head}://swan/{app_id}" and hand it to the launcher.
        val scheme = String.format(SchemeConfig.getSchemeHead() + "://swan/%s", "tileApp42")
        SwanAppLaunchHelper.launch("$scheme/pages/index?from=tile")
        val app = Swan.get().app
        assertEquals("tileApp42", app.appId)
        assertEquals("$scheme/pages/index?from=tile", app.launchScheme)
        assertTrue(Swan.get().hasAppOccupied())
    }

    @Test
    fun foreignSchemeIsDropped() {
        SwanAppLaunchHelper.launch(SchemeConfig.getSchemeHead() + "://swan/first")
        SwanAppLaunchHelper.launch("https://swan/other")
        SwanAppLaunchHelper.launch(SchemeConfig.getSchemeHead() + "://swan")
        assertEquals("first", Swan.get().appId)
    }

    @Test
    fun hostInfoCarriesSchemeHeader() {
        val info = SwanHostInfo.with(SwanHostInfoProvider.createSwanHostInfo())
        assertTrue(info.valid)
        assertEquals(SchemeConfig.getSchemeHead(), info.scheme)
        assertEquals("1.0.0", info.searchHeaderMsgJo.getString("sdk_ver"))
    }
}
