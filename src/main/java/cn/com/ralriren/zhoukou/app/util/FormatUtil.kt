package cn.com.ralriren.zhoukou.app.util

object FormatUtil {

    /** A whole amount without ".0" (12.0 -> "12"); any other amount as it is (12.5 -> "12.5"). */
    fun doubleTrans(num: Double): String =
        if (num == Math.rint(num) && !num.isInfinite()) num.toLong().toString() else num.toString()

    /** A mainland mobile number: 11 digits starting with 13..19. */
    fun isMobileNO(mobiles: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(mobiles)
}
