package cn.com.ralriren.zhoukou.app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormatUtilTest {
    @Test
    fun doubleTransDropsOnlyAZeroFraction() {
        assertEquals("12", FormatUtil.doubleTrans(12.0))
        assertEquals("12.5", FormatUtil.doubleTrans(12.5))
    }

    @Test
    fun isMobileNOWantsElevenDigitsFrom13To19() {
        assertTrue(FormatUtil.isMobileNO("13812345678"))
        assertFalse(FormatUtil.isMobileNO("12812345678"))
        assertFalse(FormatUtil.isMobileNO("1381234567"))
        assertFalse(FormatUtil.isMobileNO("1381234567a"))
    }
}
