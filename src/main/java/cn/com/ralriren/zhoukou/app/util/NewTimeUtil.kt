/*
 * Turns a past epoch-millisecond timestamp into a Chinese relative-time label by dividing the
 * elapsed seconds down through minutes, hours, days, 30-day months and 12-month years.
 */
package cn.com.ralriren.zhoukou.app.util

object NewTimeUtil {

    fun convert(startDate: Long): String {
        var longResult = (System.currentTimeMillis() - startDate) / 1000

        if (longResult < 60) {
            return longResult.toString() + " 秒前"
        }

        longResult /= 60

        if (longResult < 60) {
            return longResult.toString() + "分钟前"
        }

        longResult /= 60

        if (longResult < 24) {
            return longResult.toString() + "小时前"
        }

        longResult /= 24

        // Each division truncates, so 400 days gives 13 months and then "1年前"; a startDate in the
        // future gives negative seconds.
        return if (longResult < 30) {
            longResult.toString() + "天前"
        } else {
            longResult /= 30
            if (longResult < 12) {
                longResult.toString() + "月前"
            } else {
                (longResult / 12).toString() + "年前"
            }
        }
    }
}
