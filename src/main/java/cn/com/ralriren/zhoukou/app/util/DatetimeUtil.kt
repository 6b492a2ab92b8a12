package cn.com.ralriren.zhoukou.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DatetimeUtil {

    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DATE_PATTERN_SS = "yyyy-MM-dd HH:mm:ss"

    /** The current time. */
    val nows: Date
        get() = Date()

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    fun formatDate(time: Long, pattern: String): String = formatDate(Date(time), pattern)

    /** Parses [dateStr] in [pattern]; throws ParseException when it does not match. */
    fun formatDate(pattern: String, dateStr: String): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr)!!
}
