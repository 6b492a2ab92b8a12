/*
 * One test round-trips a CUID through CuidData's encoded form. The other asks CuidImpl for the
 * device's own CUID, then checks that SwanCuid returns the same value and reports no trust-chain
 * CUID.
 */
package com.baidu.swan.cuid

import com.baidu.searchbox.common.runtime.AppRuntime
import com.baidu.swan.cuid.impl.CuidImpl
import com.baidu.swan.cuid.manager.CuidData
import com.baidu.swan.cuid.manager.SwanCuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CuidImplTest {

    @Test
    fun enCuidRoundTripsAndEmptyIsInvalid() {
        val data = CuidData.fromCuid("ABC|0")
        assertTrue(data.valid)
        assertEquals("ABC|0", CuidData.fromEnCuid(data.enCuid).cuid)
        assertFalse(CuidData.fromCuid("").valid)
    }

    @Test
    fun selfCuidIsCachedWithoutTrustChain() {
        AppRuntime.init(RuntimeEnvironment.getApplication())
        val cuid = CuidImpl().cuid!!
        // The self-made CUID ends in "|0", the same suffix as the sample given to fromCuid above.
        assertTrue(cuid.endsWith("|0"))
        assertEquals(cuid, SwanCuid.getCuid())
        assertFalse(SwanCuid.hasTrustChainCuid())
    }
}
