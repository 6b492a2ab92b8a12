/*
 * One Robolectric test drives the booster and sees its effects only through the shadow log under
 * the stats manager's tag, so it depends on that tag and on the exact texts of both messages.
 */
package com.baidu.cpu.booster.service

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The booster service: fetched as the one manager, a start reaches the stats hooks, an empty business is refused. */
@RunWith(RobolectricTestRunner::class)
class CpuBoosterManagerTest {
    @Test
    fun startReachesStatsAndEmptyBusinessIsRefused() {
        val booster = CpuBoosterFetcher().service
        assertSame(CpuBoosterManager.getInstance(), booster)

        booster.startBooster(RuntimeEnvironment.getApplication(), "feed", 500)
        // ShadowLog keeps the log calls made during the test; mapping them to their messages lets
        // containsAll find both lines whatever else was logged, and the list's text becomes the
        // failure message.
        val logs = ShadowLog.getLogsForTag("CpuStatsManager-Booster").map { it.msg }
        assertTrue(logs.toString(), logs.containsAll(listOf("init: business = feed, timeOut = 500", "notify: result = 0")))

        // runCatching turns the throw into a Result, so the assertion sees the exception object
        // instead of the test failing.
        val refused = runCatching { booster.startBooster(RuntimeEnvironment.getApplication(), "") }
        assertTrue(refused.exceptionOrNull() is RuntimeException)
    }
}
