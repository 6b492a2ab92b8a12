package cn.com.ralriren.zhoukou.app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.ParseException

class DatetimeUtilTest {
    @Test
    fun formatsAndParsesInThePattern() {
        val date = DatetimeUtil.formatDate(DatetimeUtil.DATE_PATTERN, "2024-03-05")
        assertEquals("2024-03-05 00:00:00", DatetimeUtil.formatDate(date, DatetimeUtil.DATE_PATTERN_SS))
        assertEquals("2024-03-05", DatetimeUtil.formatDate(date.time, DatetimeUtil.DATE_PATTERN))
        assertTrue(DatetimeUtil.nows.after(date))
    }

    @Test(expected = ParseException::class)
    fun aDateInAnotherPatternIsRefused() {
        DatetimeUtil.formatDate(DatetimeUtil.DATE_PATTERN, "05/03/2024")
    }
}
